/*
 * Shows a popup with three tabs of beauty settings (skin, face shape, filter) that share one seek
 * bar and apply each change to the FURenderer through BeautyHelper.onBeautyItemClick. Each tab
 * keeps its own list, adapter, binder and selected index, and only the active tab's list is
 * visible. The first call to show wires the listeners and binders, then fills the lists from
 * BeautyData and FilterData. Moving the bar writes value/100 into the selected entity of the
 * current tab, and the reset control restores the defaults for the skin or shape tab after a
 * confirmation dialog. The filter index is kept in BeautyHelper.lastFilterPosition, and index 0
 * hides the seek bar.
 */
package com.brarelia.live.pop.popup.adaptive

import android.content.Context
import android.view.View
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.faceunity.FURenderer
import com.faceunity.fulivedemo.ui.seekbar.AppSeekBar
import com.brarelia.live.R
import com.brarelia.live.domain.BeautyBoxEntity
import com.brarelia.live.domain.BeautyData
import com.brarelia.live.domain.BeautyHelper
import com.brarelia.live.domain.FilterData
import com.brarelia.live.pop.PopupDialog
import com.brarelia.live.ui.adapter.items.BeautyBoxClickObserver
import com.brarelia.live.ui.adapter.items.BeautyBoxViewBinder

import me.drakeet.multitype.MultiTypeAdapter

import com.brarelia.live.pop.BasePopupWindow

/**
 * 描述：美颜弹窗，包含美肤、脸型、滤镜三个分类
 */
abstract class BeautyPopup(context: Context, internal val render: FURenderer) : BasePopupWindow(context),
        BeautyPopupAdaptive {

    /**
     * Only one of the three lists is visible at a time, as chosen by the radio group.
     */
    private lateinit var rvSkin: RecyclerView

    private lateinit var rvShape: RecyclerView

    private lateinit var rvFilter: RecyclerView

    /**
     * Reset control for the skin and shape tabs, hidden on the filter tab.
     * BeautyHelper.updateRecoveryState refreshes it after every value change.
     */
    internal lateinit var clRecover: ConstraintLayout

    /**
     * Selected index into skinData and shapeData, starting at 0. It must be a valid index once the
     * lists are filled, because the seek bar and updateProgress read the entity at this position.
     */
    internal var skinLastPosition = 0
    internal var shapeLastPosition = 0

    internal val skinAdapter = MultiTypeAdapter()

    internal val shapeAdapter = MultiTypeAdapter()

    private val filterAdapter = MultiTypeAdapter()

    /**
     * Starts empty, and show uses the emptiness of skinData to detect its first call.
     */
    internal val skinData: MutableList<BeautyBoxEntity> = mutableListOf()

    internal val shapeData: MutableList<BeautyBoxEntity> = mutableListOf()

    private val filterData: MutableList<BeautyBoxEntity> = mutableListOf()

    /**
     * One bar shared by all tabs. It is re-synced to the selected entity whenever the tab or the
     * selection changes.
     */
    internal lateinit var seekBar: AppSeekBar

    /**
     * A separate binder for each tab lets each click observer change only its own list and index.
     */
    private val skinBinder: BeautyBoxViewBinder by lazy { createBeautyItemViewBinder() }

    private val shapeBinder: BeautyBoxViewBinder by lazy { createBeautyItemViewBinder() }

    private val filterBinder: BeautyBoxViewBinder by lazy { createBeautyItemViewBinder() }

    /**
     * Starts from the value stored in BeautyHelper, so the filter choice carries across popup
     * instances. It must be within the range of FilterData.filterValue.
     */
    private var filterLastPosition = BeautyHelper.lastFilterPosition

    /**
     * One of the companion constants. It decides which list updateProgress and the reset dialog
     * change.
     */
    internal var currentShowType: Int = CURRENT_SKIN

    /**
     * Writes both the local copy and the shared BeautyHelper value so they never diverge.
     */
    private fun setFilterLastPosition(value: Int) {
        filterLastPosition = value
        BeautyHelper.lastFilterPosition = filterLastPosition
    }

    /**
     * Receives only lock clicks, forwarded from all three binders.
     */
    var observer: BeautyBoxClickObserver? = null

    /**
     * Built once and reused, but its callback is replaced on every reset click.
     */
    private val recoverDialog: PopupDialog by lazy {
        PopupDialog(context).apply {
            contentText = "是否将所有参数恢复到默认值？"
        }
    }

    init {
        initView()
    }

    private fun initView() {
        rvSkin = findViewById(R.id.rv_skin)
        rvShape = findViewById(R.id.rv_shape)
        rvFilter = findViewById(R.id.rv_filter)
        clRecover = findViewById(R.id.cl_recover)
        seekBar = createSeekBar()
    }

    /**
     * Runs only once, from the first call to show.
     */
    private fun setClickListener() {

        seekBar.setAppSeekBarListener(object : AppSeekBar.OnAppSeekBarListener {
            // Forwards every change, and updateProgress drops those not made by the user.
            override fun onProgressChange(value: Int, fromUser: Boolean) {
                updateProgress(value, fromUser)
            }

        })

        // Switching tabs shows one list, records the tab in currentShowType, syncs the bar to that
        // tab's selected item and refreshes the reset state.
        findViewById<RadioGroup>(R.id.beauty_radio_group)
                .setOnCheckedChangeListener { _, i ->
                    when (i) {
                        //美肤
                        R.id.beauty_radio_skin_beauty -> {
                            clRecover.visibility = View.VISIBLE
                            rvShape.visibility = View.GONE
                            rvSkin.visibility = View.VISIBLE
                            rvFilter.visibility = View.GONE
                            currentShowType = CURRENT_SKIN

                            BeautyHelper.updateSeekBar(seekBar, skinData[skinLastPosition])
                            BeautyHelper.updateRecoveryState(clRecover, skinData)
                        }
                        //脸型
                        R.id.beauty_radio_face_shape -> {
                            clRecover.visibility = View.VISIBLE
                            rvShape.visibility = View.VISIBLE
                            rvSkin.visibility = View.GONE
                            rvFilter.visibility = View.GONE

                            BeautyHelper.updateSeekBar(seekBar, shapeData[shapeLastPosition])
                            BeautyHelper.updateRecoveryState(clRecover, shapeData)

                            currentShowType = CURRENT_BODY
                        }
                        //滤镜
                        R.id.beauty_radio_filter -> {
                            clRecover.visibility = View.GONE
                            rvFilter.visibility = View.VISIBLE
                            rvSkin.visibility = View.GONE
                            rvShape.visibility = View.GONE

                            // Filter index 0 counts as no filter, so the bar is hidden rather than
                            // synced to it.
                            if(filterLastPosition!=0){
                                BeautyHelper.updateSeekBar(seekBar, filterData[filterLastPosition])
                            }else{
                                seekBar.setSeekBarVisible(View.INVISIBLE)
                            }

                            currentShowType = CURRENT_FILTER
                        }
                    }
                }

        // The confirmation dialog applies the reset only on the positive button, and the negative
        // button does nothing.
        clRecover.setOnClickListener {



            recoverDialog.apply {
                callback = (object : PopupDialog.Callback {
                    override fun onPositiveClick() {
                        // Only skin and shape are handled, because the reset control is hidden on
                        // the filter tab.
                        when (currentShowType) {
                            CURRENT_SKIN -> {
                                // After the stored settings are cleared, each default is pushed to
                                // the renderer one by one, so the renderer ends up matching the
                                // restored list.
                                BeautyHelper.clearSkin()
                                skinData.forEach {
                                    it.value = it.defaultValue
                                    BeautyHelper.onBeautyItemClick(render, it)
                                }
                                // A full refresh, since every row may have changed.
                                skinAdapter.notifyDataSetChanged()
                                BeautyHelper.updateSeekBar(seekBar, skinData[skinLastPosition])
                                BeautyHelper.updateRecoveryState(clRecover, skinData)
                            }
                            CURRENT_BODY -> {
                                BeautyHelper.clearShape()
                                shapeData.forEach {
                                    it.value = it.defaultValue
                                    BeautyHelper.onBeautyItemClick(render, it)
                                }
                                shapeAdapter.notifyDataSetChanged()
                                BeautyHelper.updateSeekBar(seekBar, shapeData[shapeLastPosition])
                                BeautyHelper.updateRecoveryState(clRecover, shapeData)
                            }
                        }
                    }

                    override fun onNegativeClick() {}

                })
            }
                .showPopupWindow()
        }
    }

    /**
     * Converts the bar's integer into a fraction for the selected entity of the current tab. For
     * example, 50 becomes 0.5f. The value is then pushed to the renderer and that row is
     * refreshed.
     */
    internal fun updateProgress(value: Int, fromUser: Boolean) {
        // Ignores changes not made by the user, so syncing the bar in code never writes values
        // back.
        if (!fromUser) return

        if (currentShowType == CURRENT_SKIN) {
            //乘以1.0f转为浮点型，避免整数除法
            skinData[skinLastPosition].value = value * 1.0f / 100

            val beautyData = skinData[skinLastPosition]
            BeautyHelper.onBeautyItemClick(render, beautyData)
            skinAdapter.notifyItemChanged(skinLastPosition)
            BeautyHelper.updateRecoveryState(clRecover, skinData)
        }

        if (currentShowType == CURRENT_BODY) {
            shapeData[shapeLastPosition].value = value * 1.0f / 100

            val beautyData = shapeData[shapeLastPosition]
            BeautyHelper.onBeautyItemClick(render, beautyData)
            shapeAdapter.notifyItemChanged(shapeLastPosition)
            BeautyHelper.updateRecoveryState(clRecover, shapeData)
        }

        // No recovery-state update here, because the filter tab has no reset control.
        if (currentShowType == CURRENT_FILTER) {
            filterData[filterLastPosition].value = value * 1.0f / 100

            val beautyData = filterData[filterLastPosition]
            BeautyHelper.onBeautyItemClick(render, beautyData)
            filterAdapter.notifyItemChanged(filterLastPosition)
        }
    }

    /**
     * Registers the click observers and attaches the adapters to the lists. It runs once, before
     * show adds any data.
     */
    private fun setData() {
        skinBinder.apply {
            onItemClick.addObserver(object : BeautyBoxClickObserver {
                override fun onClick(position: Int, t: BeautyBoxEntity) {
                    // Reselecting the current item does nothing. Otherwise the state flags swap (0
                    // selected, 1 not), both rows redraw and the bar follows the new item.
                    if (skinLastPosition != position) {
                        skinData[skinLastPosition].state = 1
                        skinData[position].state = 0
                        skinAdapter.notifyItemChanged(skinLastPosition)
                        skinAdapter.notifyItemChanged(position)
                        BeautyHelper.updateSeekBar(seekBar, t)
                        skinLastPosition = position
                    }
                }

                override fun onLockClick(position: Int, entity: BeautyBoxEntity) {
                    observer?.onLockClick(position, entity)
                }
            })
        }


        shapeBinder.apply {
            onItemClick.addObserver(object : BeautyBoxClickObserver {
                override fun onClick(position: Int, t: BeautyBoxEntity) {
                    if (shapeLastPosition != position) {
                        shapeData[shapeLastPosition].state = 1
                        shapeData[position].state = 0
                        shapeAdapter.notifyItemChanged(shapeLastPosition)
                        shapeAdapter.notifyItemChanged(position)
                        BeautyHelper.updateSeekBar(seekBar, t)
                        shapeLastPosition = position
                    }
                }

                override fun onLockClick(position: Int, entity: BeautyBoxEntity) {
                    observer?.onLockClick(position, entity)
                }
            })
        }

        // Unlike skin and shape, choosing a filter applies it to the renderer at once and stores
        // the index.
        filterBinder.apply {
            onItemClick.addObserver(object : BeautyBoxClickObserver {

                override fun onClick(position: Int, t: BeautyBoxEntity) {

                    if (filterLastPosition != position) {
                        filterData[filterLastPosition].state = 1
                        filterData[position].state = 0
                        filterAdapter.notifyItemChanged(filterLastPosition)
                        filterAdapter.notifyItemChanged(position)
                        setFilterLastPosition(position)
                        BeautyHelper.updateSeekBar(seekBar, t)
                        BeautyHelper.onBeautyItemClick(render, t)
                    }

                    // Runs even on reselect, so the bar's visibility always matches the index
                    // (hidden for 0).
                    setSeekBar(filterLastPosition)

                }

                override fun onLockClick(position: Int, entity: BeautyBoxEntity) {
                    observer?.onLockClick(position, entity)
                }
            })
        }

        rvSkin.layoutManager = createLayoutManager()
        rvShape.layoutManager = createLayoutManager()
        rvFilter.layoutManager = createLayoutManager()
        skinAdapter.register(BeautyBoxEntity::class.java, skinBinder)
        shapeAdapter.register(BeautyBoxEntity::class.java, shapeBinder)
        filterAdapter.register(BeautyBoxEntity::class.java, filterBinder)
        // Each adapter holds the same list object, so items added later in show appear after a
        // notify.
        skinAdapter.items = skinData
        shapeAdapter.items = shapeData
        filterAdapter.items = filterData
        rvSkin.adapter = skinAdapter
        rvShape.adapter = shapeAdapter
        rvFilter.adapter = filterAdapter
    }

    /**
     * On the first call it wires listeners, loads the lists and marks each stored index as
     * selected, then on every call it refreshes the lists and displays the popup.
     */
    fun show() {
        if (skinData.isEmpty()) {
            setClickListener()
            setData()
            skinData.addAll(BeautyData.skinData)
            shapeData.addAll(BeautyData.shapeData)
            filterData.addAll(FilterData.filterValue)

            // State 0 marks the selected item. All three lists must be non-empty, and each index
            // must be in range.
            skinData[skinLastPosition].state = 0
            shapeData[shapeLastPosition].state = 0
            filterData[filterLastPosition].state = 0

            BeautyHelper.updateSeekBar(seekBar, skinData[skinLastPosition])
            BeautyHelper.updateRecoveryState(clRecover, skinData)
        }
        // Redraws all lists so that values changed while the popup was hidden show up.
        updateData()
        setBackground(android.R.color.transparent)
        showPopupWindow()
    }

    fun updateData() {
        skinAdapter.notifyDataSetChanged()
        shapeAdapter.notifyDataSetChanged()
        filterAdapter.notifyDataSetChanged()
    }

    /**
     * Index 0 hides the bar and any other index shows it. It is used for the filter tab.
     */
    private fun setSeekBar(lastPosition: Int) {
        seekBar.setSeekBarVisible(if (lastPosition == 0) View.INVISIBLE else View.VISIBLE)
    }

    /**
     * Tab identifiers for currentShowType. CURRENT_BODY stands for the face shape tab.
     */
    companion object {
        const val CURRENT_SKIN = 0
        const val CURRENT_BODY = 1
        const val CURRENT_FILTER = 2
    }

}
