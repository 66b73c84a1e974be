/*
 * Shows light-makeup presets in a list, with a seek bar for the selected preset's strength, and
 * applies each change to the face renderer. Subclasses supply the seek bar, binder and layout
 * manager through BeautyPopupAdaptive. The first show call wires listeners and fills the list. The
 * selected index is kept in BeautyHelper, so a new popup reopens on the last choice.
 */
package com.brarelia.live.pop.popup.adaptive

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.faceunity.FURenderer
import com.faceunity.OnFUControlListener
import com.faceunity.fulivedemo.ui.seekbar.AppSeekBar
import com.brarelia.live.R
import com.brarelia.live.domain.BeautyBoxEntity
import com.brarelia.live.domain.BeautyHelper
import com.brarelia.live.domain.LightMakeupData
import com.brarelia.live.ui.adapter.items.BeautyBoxClickObserver

import me.drakeet.multitype.MultiTypeAdapter

import com.brarelia.live.pop.BasePopupWindow

abstract class LightMakeupPopup(context: Context, private val render: FURenderer):BasePopupWindow(context),BeautyPopupAdaptive {
    private lateinit var rvBody: RecyclerView
    /**
     * Because it is lazy, the subclass's createSeekBar runs on first access, not while this
     * constructor's init runs.
     */
    private val seekBar by lazy { createSeekBar() }
    private val lightMakeupAdapter = MultiTypeAdapter()
    private val lightMakeupData: MutableList<BeautyBoxEntity> = ArrayList()
    private val lightMakeupBinder by lazy { createBeautyItemViewBinder() }

    var observer:BeautyBoxClickObserver? = null
    /**
     * Read once from BeautyHelper. The setter writes it back and updates seek bar visibility.
     * First-time setup in show never assigns it, so show calls setSeekBar itself.
     */
    private var lightMakeupLastPosition = BeautyHelper.lastLightMakeupPosition
        set(value) {
            field = value
            BeautyHelper.lastLightMakeupPosition = field
            //如果是原图，不显示拖动条
            setSeekBar(value)
        }

    init {
        initView()
    }

    private fun initView() {
        rvBody = findViewById(R.id.rv_light_makeup)
    }

    private fun setData() {
        seekBar.setAppSeekBarListener(object : AppSeekBar.OnAppSeekBarListener {
            override fun onProgressChange(value: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress is divided by 100, so 40 is stored as 0.4f, and the updated item is
                    // re-applied to the renderer.
                    lightMakeupData[lightMakeupLastPosition].value = value * 1.0f / 100
                    val item = lightMakeupData[lightMakeupLastPosition]
                    BeautyHelper.onBeautyItemClick(render as OnFUControlListener, item)
                    //更新数据
                    lightMakeupAdapter.notifyItemChanged(lightMakeupLastPosition)
                }
            }
        })

        lightMakeupBinder.onItemClick.addObserver(object :BeautyBoxClickObserver{
            override fun onClick(position: Int, t: BeautyBoxEntity) {
                // Tapping the already selected item does nothing. State 0 marks the selection and
                // 1 the rest. Both the old and new rows are refreshed before the position moves.
                if (lightMakeupLastPosition != position) {
                    lightMakeupData[lightMakeupLastPosition].state = 1
                    lightMakeupData[position].state = 0
                    BeautyHelper.updateSeekBar(seekBar, t)
                    BeautyHelper.onBeautyItemClick(render as OnFUControlListener, t)
                    lightMakeupAdapter.notifyItemChanged(lightMakeupLastPosition)
                    lightMakeupAdapter.notifyItemChanged(position)
                    // This goes through the setter, which saves the choice and hides the seek bar
                    // when position 0 is picked.
                    lightMakeupLastPosition = position
                }
            }

            override fun onLockClick(position: Int, t: BeautyBoxEntity) {
                observer?.onLockClick(position,t)
            }

        })
        rvBody.layoutManager = createLayoutManager()
        lightMakeupAdapter.register(BeautyBoxEntity::class.java,lightMakeupBinder)
        lightMakeupAdapter.items = lightMakeupData
        rvBody.adapter = lightMakeupAdapter
    }

    fun show() {
        // An empty list means first use. Listeners and the adapter are attached, presets are
        // copied in, and the saved position is marked selected with its strength shown.
        if (lightMakeupData.isEmpty()) {
            setData()
            lightMakeupData.addAll(LightMakeupData.lightMakeupData)
            lightMakeupData[lightMakeupLastPosition].state = 0
            BeautyHelper.updateSeekBar(seekBar, lightMakeupData[lightMakeupLastPosition])
            //如果是原图，不显示拖动条
            setSeekBar(lightMakeupLastPosition)
        }
        // Every show refreshes all rows, including repeat shows, so entries changed elsewhere are
        // redrawn.
        updateData()
        setBackground(android.R.color.transparent)
        showPopupWindow()
    }

    fun updateData() {
        lightMakeupAdapter.notifyDataSetChanged()
    }

    private fun setSeekBar(position: Int) {
        // INVISIBLE rather than GONE keeps the seek bar's space in the layout.
        seekBar.setSeekBarVisible(if (position == 0) View.INVISIBLE else View.VISIBLE)
    }
}
