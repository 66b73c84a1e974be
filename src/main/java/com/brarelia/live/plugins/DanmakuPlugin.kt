/*
 * Shows a live room's chat messages: each message passed to sendDanmaku is appended to a capped
 * LinkedList that backs a RecyclerView adapter, and the list scrolls to its newest item unless the
 * viewer is reading older messages. The interrupt flag is set by scrolling away from the end or by
 * tapping a message. While it is set, new messages are held back and counted on tvNewMessage.
 * Tapping that label, or settling back at the end, calls updateDanmaku to show them. Tapping a
 * message opens a manager popup whose blacklist and mute actions go through UserStateViewModel,
 * and observeState reports the outcome in a toast. onCreateView must run before sendDanmaku or
 * joinGroup, because both reach lateinit views.
 */
package com.brarelia.live.plugins

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.data.live.IMMessage
import com.brarelia.live.R
import com.brarelia.live.pop.popup.DanmuInputPopup
import com.brarelia.live.pop.popup.MangerActionPopup
import com.brarelia.live2.data.model.IMMessageMack
import com.brarelia.live.repo.IMModule
import com.brarelia.live.ui.adapter.items.DanmuAdapter
import com.brarelia.live.ui.adapter.items.OnDanmuClickObserver
import com.brarelia.live.vm.UserStateViewModel
import com.brarelia.network.ext.vmObserver
import razerdp.basepopup.BasePopupWindow
import java.util.LinkedList

/**
 * 弹幕插件
 */
class DanmakuPlugin(
    lifecycle: Lifecycle, pluginViewModelStore: ViewModelStore,
    context: Context, val reconnect: () -> Unit
) : ViewModelPagePlugin(lifecycle, pluginViewModelStore, context) {
    /**
     * 弹幕界面打断
     */
    internal var interrupt = false

    /**
     * 新消息数
     */
    private var cachedMessageSize = 0

    private lateinit var rvDanmaku: RecyclerView
    private lateinit var tvNewMessage: TextView
    private lateinit var tvReconnectDanmaku: TextView

    val userStateViewModel: UserStateViewModel by lazy {
        // Scoped to the hosting activity, so other holders of that activity share this instance;
        // the cast throws if the context is not an AppCompatActivity.
        ViewModelProvider(context as AppCompatActivity)[UserStateViewModel::class.java]
    }

    /**
     * 直播间id
     */
    var chatRoomId: String = ""

    /**
     * 管理操作
     */
    private val managerPopupWindow: MangerActionPopup by lazy {
        MangerActionPopup(context, object : MangerActionPopup.Callback {
            override fun onBlacklistClick(message: IMMessage) {
                // Messages without a sender id are ignored, and the message is kept so the success
                // toast in observeState can name the user.
                val fromUserId = message.fromUserId ?: return
                blacklistMessage = message
                userStateViewModel.changeBlacklist(
                    fromUserId,
                    1,
                    chatRoomId
                )
            }

            override fun onBanedListClick(message: IMMessage) {
                val fromUserId = message.fromUserId ?: return
                this@DanmakuPlugin.banedMessage = message
                userStateViewModel.changeBanedList(
                    fromUserId,
                    1,
                    chatRoomId
                )
            }
        }).apply {
            setPopupGravity(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                Gravity.START or Gravity.BOTTOM
            )
            // Moves the popup by -5 dp on the Y axis relative to the tapped item.
            offsetY = DisplayUtil.dp(-5).toInt()
        }
    }

    /**
     * 弹幕输入窗口
     */
    private val danmuInputPopup: DanmuInputPopup by lazy {
        DanmuInputPopup(context) {
            // The anchor's own message is appended to the local list before it is sent to the room
            // through IMModule.
            sendDanmaku(IMMessageMack.createAnchorDanmuJson(it))
            IMModule.anchorSendDanmu(chatRoomId, it)
        }
    }

    /**
     * 弹幕列表
     */
    internal val danmakuList = LinkedList<IMMessage>()

    /**
     * 弹幕列表Adapter
     */
    private val danmakuAdapter by lazy {
        DanmuAdapter(context).apply {
            // The adapter shares this LinkedList instance, so additions and removals only show
            // after notifyDataSetChanged in updateDanmaku.
            data = danmakuList
            onItemClick.addObserver(object : OnDanmuClickObserver {
                override fun onDanmuClick(view: View, message: IMMessage) {
                    // Pauses auto-refresh so incoming messages do not move the list while the
                    // popup is anchored to the tapped item.
                    interrupt = true
                    managerPopupWindow.message = message
                    managerPopupWindow.showPopupWindow(view)
                }
            })
        }
    }

    /**
     * 布局管理器
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    override fun onCreateView(view: View) {
        tvNewMessage = view.findViewById(R.id.tvNewMessage)
        tvReconnectDanmaku = view.findViewById(R.id.tvReconnectDanmu)
        rvDanmaku = view.findViewById(R.id.rvDanmu)
        ClickUtils.applySingleDebouncing(tvNewMessage) {
            updateDanmaku()
        }
        rvDanmaku.layoutManager = linearLayoutManager
        rvDanmaku.adapter = danmakuAdapter
        rvDanmaku.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastPosition = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps the last fully visible position for the idle check in
                // onScrollStateChanged.
                lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Stays interrupted while scrolling, when no rows are laid out, or when the final
                // item is not fully visible. For example, with 50 items and position 47 last
                // visible, 47 < 49 keeps interrupt true.
                interrupt = linearLayoutManager.childCount <= 0 ||
                        newState != RecyclerView.SCROLL_STATE_IDLE ||
                        lastPosition < linearLayoutManager.itemCount - 1
                // Once the list settles at the end, any messages held back while interrupted are
                // shown.
                if (!this@DanmakuPlugin.interrupt && cachedMessageSize > 0) {
                    updateDanmaku()
                }
            }
        })
        rvDanmaku.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }

    override fun observeState() {
        // The toast names the user from the message saved in the popup callback, not from the
        // state payload.
        userStateViewModel.blacklistState.vmObserver(this) {
            onSuccess {
                ToastUtils.showShort("${blacklistMessage?.name}已被拉黑")
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        userStateViewModel.banedListState.vmObserver(this) {
            onSuccess {
                ToastUtils.showShort("${banedMessage?.name}已被禁言")
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    /**
     * 显示弹幕输入窗口
     */
    fun showDanmakuInput() {
        danmuInputPopup.showPopupWindow()
    }

    fun sendDanmaku(message: IMMessage) {
        LogUtils.d()
        // Removes the oldest message when the list is above 100 before appending, so the list
        // holds at most 101 items.
        if (danmakuList.size > 100) {
            danmakuList.pop()
        }
        danmakuList.addLast(message)
        if (!interrupt) {
            updateDanmaku()
        } else {
            // The counter stops at 99. A value of 98 increments to 99 and shows "99", and any
            // later message shows "99+" without incrementing.
            tvNewMessage.text = if (cachedMessageSize > 98) {
                "99+条新消息"
            } else {
                String.format("%1\$d条新消息", ++cachedMessageSize)
            }
            tvNewMessage.visibility = View.VISIBLE
        }
    }

    /**
     * 刷新弹幕列表并滚动到底部
     */
    private fun updateDanmaku() {
        interrupt = false
        tvNewMessage.visibility = View.GONE
        cachedMessageSize = 0
        // The whole list is refreshed because a head removal and an append may both have happened
        // since the last update.
        danmakuAdapter.notifyDataSetChanged()
        // Jumps to the newest message.
        linearLayoutManager.scrollToPosition(danmakuAdapter.itemCount - 1)
    }

    /**
     * 直播间连接情况
     */
    fun joinGroup(success: Boolean) {
        if (success) {
            // On success, a fixed notice with no sender goes through the normal append path, so it
            // is also held back while interrupted.
            sendDanmaku(
                IMMessage(
                    content = "直播间倡导绿色健康直播，禁止进行政治、色情、吸烟、酗酒等内容。" +
                            "若有违反将给予禁播或永久封号等处罚。",
                    fromUserId = null,
                    name = null,
                    type = "0",
                    userType = 0
                )
            )
            tvReconnectDanmaku.visibility = View.GONE
        } else {
            tvReconnectDanmaku.visibility = View.VISIBLE
            // Each failure installs a new listener that replaces the earlier one and calls the
            // reconnect callback passed to the constructor.
            tvReconnectDanmaku.setOnClickListener {
                reconnect()
            }
        }
    }

    companion object {
        const val MAX_DANMAKU_SIZE = 100
    }

    /**
     * 被加入黑名单的用户信息
     */
    internal var blacklistMessage: IMMessage? = null

    /**
     * 被禁言的用户信息
     */
    internal var banedMessage: IMMessage? = null
}
