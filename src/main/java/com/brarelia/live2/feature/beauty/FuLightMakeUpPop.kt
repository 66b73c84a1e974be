/*
 * Bottom popup that lists light makeup presets in a horizontal row, with a seek bar for the chosen
 * preset's intensity. Picking a row runs the adapter callback, which passes the preset to
 * LightMakeupDataFactory and syncs the bar. Dragging the bar sends new intensities to the same
 * factory.
 */
package com.brarelia.live2.feature.beauty

import android.content.Context
import android.view.View
import android.widget.SeekBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.faceunity.core.utils.DecimalUtils
import com.lxj.xpopup.core.BottomPopupView
import com.brarelia.core_live.fu.FaceOb
import com.brarelia.core_live.fu.factory.LightMakeupDataFactory
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveLayoutBeautyPopBinding

class FuLightMakeUpPop(ctx: Context) : BottomPopupView(ctx) {

    private lateinit var binding: LveLayoutBeautyPopBinding
    private val lightMakeupFactory: LightMakeupDataFactory by lazy { LightMakeupDataFactory.getInstance() }

    private val lightMakeupAdapter: LightMakeupAdapter by lazy { LightMakeupAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.lve_layout_beauty_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = LveLayoutBeautyPopBinding.bind(popupImplView)
        // No refresh is needed because the adapter is attached on the next line.
        lightMakeupAdapter.setData(lightMakeupFactory.getLightMakeUpBeans(), false)
        binding.popRv.adapter = lightMakeupAdapter
        binding.popRecover.root.visibility = View.GONE
        binding.popBottomControl.visibility = View.GONE
        binding.popRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        initListener()
        // Runs after initListener so the callback exists, which syncs the bar to the preselected
        // preset.
        lightMakeupAdapter.select(lightMakeupAdapter.selectIndex)

    }

    private fun initListener() {
        // A null key hides the bar but keeps its space. An intensity of 0.7 gives progress 70.
        lightMakeupAdapter.selectCallback = {
            binding.popProgress.visibility = if (it.key == null) View.INVISIBLE else View.VISIBLE
            lightMakeupFactory.onLightMakeupSelected(it)
            val progress = (it.filterIntensity / 1.0 * 100).toInt()
            binding.popProgress.progress = progress
        }
        binding.popProgress.setOnSeekBarChangeListener(object : SeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Ignores progress set in code, such as by the callback above.
                if (!fromUser) return
                1.0.let {
                    val value = FaceOb.mathUpdateValue(it, progress)
                    // Only a changed intensity reaches the factory.
                    if (!DecimalUtils.doubleEquals(value, lightMakeupFactory.getCurrentLightMakeup().filterIntensity)) {
                        lightMakeupFactory.onLightMakeupIntensityChanged(value)
                    }
                }
            }
        })
    }
}
