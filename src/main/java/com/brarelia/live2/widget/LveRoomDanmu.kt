package com.brarelia.live2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.clickSingle
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.data.live.IMMessage
import com.brarelia.live2.databinding.LveLayoutDanmuBinding
import com.brarelia.live2.feature.living.DanmuAdapter
import com.brarelia.live2.feature.living.pop.LivingDanmuManagePop

/**
 * Event key; subscribers must use this exact string to receive posts.
 */
const val LIVING_CLICK_DANMU = "clickDanmu"

/**
 * Danmu list of the live room. New messages scroll the list to its end unless the anchor has
 * scrolled up; then they are counted in the unread label until it is tapped or the list is back
 * at its end. Tapping a viewer's message opens the blacklist/mute pop for that sender.
 */
class LveRoomDanmu : FrameLayout {

    private lateinit var binding: LveLayoutDanmuBinding

    private val adapter by lazy { DanmuAdapter() }

    private val layoutManager by lazy { LinearLayoutManager(context) }

    private val managePop by lazy { LivingDanmuManagePop.obtain(context) }

    /**
     * True while the anchor looks at older messages, so new ones are only counted.
     */
    private var interrupt = false

    private var notReadNum = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        binding = LveLayoutDanmuBinding.inflate(LayoutInflater.from(context), this, true)
        Shapee.with(binding.lveTvNotReadMsgNum)
            .solid(context.color("#FFFFFF")).corners(DisplayUtil.dp(12f)).build()
        Shapee.with(binding.lveTvConnect)
            .solid(context.color("#4D000000")).corners(DisplayUtil.dp(13f)).build()
        binding.lveTvNotReadMsgNum.gone()
        binding.lveTvConnect.gone()
        binding.lveTvNotReadMsgNum.clickSingle {
            scrollToEnd()
        }
    }

    fun initRv() {
        binding.lveRvDanmu.layoutManager = layoutManager
        binding.lveRvDanmu.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)
            // Only a viewer's message has a sender that can be blacklisted or muted.
            if (item.type == IMMessage.TYPE_SYSTEM_MESSAGE || item.isAnchor() || item.fromUserId.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            managePop.show(view, item)
        }
        binding.lveRvDanmu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val last = layoutManager.findLastCompletelyVisibleItemPosition()
                interrupt = newState != RecyclerView.SCROLL_STATE_IDLE ||
                        (adapter.itemCount > 0 && last < adapter.itemCount - 1)
                if (!interrupt && notReadNum > 0) {
                    scrollToEnd()
                }
            }
        })
    }

    /**
     * show true shows the reconnect label; a tap on it runs block.
     */
    fun setReconnect(show: Boolean, block: (() -> Unit)?) {
        if (show) {
            binding.lveTvConnect.text = "连接失败，点击重新连接"
            binding.lveTvConnect.visible()
            binding.lveTvConnect.clickSingle {
                block?.invoke()
            }
        } else {
            binding.lveTvConnect.gone()
        }
    }

    fun joinSuccess() {
        binding.lveTvConnect.gone()
        addDanmu(
            IMMessage(
                "直播间倡导绿色健康直播，禁止进行政治、色情、吸烟、酗酒等内容。若有违反将给予禁播或永久封号等处罚。",
                null,
                null,
                IMMessage.TYPE_SYSTEM_MESSAGE
            )
        )
    }

    fun addDanmu(m: IMMessage) {
        adapter.addItems(listOf(m))
        if (!interrupt) {
            scrollToEnd()
        } else {
            notReadNum++
            binding.lveTvNotReadMsgNum.text =
                if (notReadNum > DanmuAdapter.MAX_SIZE) "${DanmuAdapter.MAX_SIZE}+条新消息" else "${notReadNum}条新消息"
            binding.lveTvNotReadMsgNum.visible()
        }
    }

    private fun scrollToEnd() {
        interrupt = false
        notReadNum = 0
        binding.lveTvNotReadMsgNum.gone()
        adapter.notifyDataSetChanged()
        if (adapter.itemCount > 0) {
            layoutManager.scrollToPosition(adapter.itemCount - 1)
        }
    }
}
