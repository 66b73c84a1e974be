/*
 * Lists the brands that can join a live, grouped by brand level, and returns the chosen ones to
 * the caller. The list is requested in initData and set into MeetingAdapter on success. The
 * adapter keeps each brand's selection on the entity itself, so confirm only has to walk the data
 * the adapter holds.
 */
package com.brarelia.live2.feature.meeting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveActivityMeetingBinding
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.network.ext.vmObserver

/**
 * Picks the meeting members (brands, grouped by brand level) of a live. "完成" returns the ids of
 * the selected brands as a string ArrayList in extra MEETING_MEMBERS.
 */
class MeetingActivity : CommonActivity<LveActivityMeetingBinding>() {

    companion object {
        const val MEETING_MEMBERS = "meetingMembers"
    }

    private val vm by lazy { ViewModelProvider(this)[MeetingViewModel::class.java] }
    private val adapter by lazy { MeetingAdapter(this) }

    override fun initTitle() {
        super.initTitle()
        actionBar.apply {
            setLeftIcon { finish() }
            setCenterText("选择参会人")
            // Only 完成 returns a result; the left icon finishes without setting one.
            setRightText("完成", textColor = R.color.main_color) { confirm() }
        }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding.lveMeetingRv.layoutManager = LinearLayoutManager(this)
        binding.lveMeetingRv.adapter = adapter
        // An error only shows a toast, and the list keeps its current items.
        vm.meetingLive.vmObserver(this) {
            onSuccess {
                adapter.setList(it)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        vm.queryMeetingMembers()
    }

    private fun confirm() {
        // Selection is kept on the brand entities by MeetingAdapter's tags.
        val list = ArrayList<String>()
        // Levels with a null child list are skipped; ids are added level by level, in adapter
        // order.
        adapter.data.forEach { level ->
            level.child?.filter { it.isSelected }?.forEach { list.add(it.id) }
        }
        // With nothing selected the screen stays open and no result is set.
        if (list.isEmpty()) {
            ToastUtils.showShort("未选中任何参会人")
            return
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putStringArrayListExtra(MEETING_MEMBERS, list)
        })
        finish()
    }

    override val shouldActionBar: Boolean
        get() = true
}
