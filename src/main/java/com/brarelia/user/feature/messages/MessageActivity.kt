/*
 * Routed screen that asks MessageVm for the message types when data is initialised. When that
 * request succeeds, it builds one tab and one pager page per type. Tabs and pages come from the
 * same list, so tab i and page i match.
 */
package com.brarelia.user.feature.messages

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.cui.navigator
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.data.interfaces.ITab
import com.brarelia.data.usr.MessageType
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.databinding.UsrActivityMessageBinding

@Route(path = "/user/MessageActivity")
class MessageActivity : CommonActivity<UsrActivityMessageBinding>() {

    /**
     * The observer is attached when the view model is created. Each success replaces the pager
     * adapter and rebinds the tabs, so a repeated request rebuilds the whole screen.
     */
    val messageVm by initViewModel(MessageVm::class.java) { vm, _ -> with(vm) {
        vmObserver(messageType) {
            onSuccess {
                initCateTab(it)
                initCateVp(it)
            }
        }
    }}

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon {
            finish()
        }
        actionBar.setCenterText("消息")
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Only starts the request; the result reaches the screen through the observer registered
        // above.
        messageVm.messageType()
    }

    fun initCateTab(tabs: List<ITab>) {
        binding.usrMessageTab.navigator(binding.usrMessageVp, tabs)
    }

    fun initCateVp(tabs: List<MessageType>) {
        val fragments = tabs.map {
            // Each page receives only its type id and loads its own messages.
            MessageItemFragment.newInstance(it.typeId)
        }
        val adapter = CommonPagerAdapter(supportFragmentManager, fragments)
        binding.usrMessageVp.adapter = adapter
    }


    override val shouldActionBar: Boolean
        get() = true
}
