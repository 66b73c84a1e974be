/*
 * Shows one message type's list, with pull-to-refresh and load-more. newInstance stores the type
 * id in the arguments. initData reads it and attaches the adapter, lazyLoad requests page 1 on
 * first display, and the refresh and load-more listeners request further pages. The observer reads
 * the view model's page to decide whether results replace or extend the list.
 */
package com.brarelia.user.feature.messages

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.databinding.UsrFragmentMessageItemBinding

class MessageItemFragment : BaseFragment<UsrFragmentMessageItemBinding>() {

    /**
     * Stays 0 if initData receives a null bundle.
     */
    private var messageType = 0L

    val messageVm by initViewModel(MessageVm::class.java) { vm, _ -> with(vm) {
        vmObserver(messageList) {

            onSuccess {
                // Page 1 replaces the list and shows the empty view when nothing came back; later
                // pages are appended.
                if (page == 1) {
                    binding().usrRefresh.finishRefresh()
                    if (it.isEmpty()) {
                        binding().usrRlEmpty.visible()
                    } else {
                        binding().usrRlEmpty.gone()
                    }
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                    binding().usrRefresh.finishLoadMore()
                }
                // Only a page of exactly 10 items keeps load-more on. For example, 7 items marks
                // the end of the list.
                binding().usrRefresh.setNoMoreData(it.size != 10)
            }
        }
    }}

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {

        binding().usrRefresh.setOnRefreshListener {
            messageVm.messageEntity(messageType, 1)
        }

        binding().usrRefresh.setOnLoadMoreListener {
            // No page is passed here, so messageEntity picks the next page itself.
            messageVm.messageEntity(messageType)
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // With no bundle, the list gets neither a layout manager nor an adapter.
        if (jumpBundle == null) return
        messageType = jumpBundle.getLong("messageType")
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
    }

    override fun lazyLoad(): (LazyLoadWrapper.() -> Unit) {
        return {
            loadFirst {
                messageVm.messageEntity(messageType, 1)
            }
        }
    }

    private val rv by lazy {
        binding().usrRvMessage
    }

    val adapter by lazy {
        MessageAdapter()
    }

    companion object {
        fun newInstance(type: Long): MessageItemFragment {
            return MessageItemFragment().apply {
                val bundle = Bundle()
                bundle.putLong("messageType", type)
                arguments = bundle
            }
        }
    }
}
