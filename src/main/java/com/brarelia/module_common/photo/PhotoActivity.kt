/*
 * Full-screen gallery screen reached through the router path. It reads a list of image URLs and a
 * start index from the launch bundle, builds one PhotoFrag per URL in a ViewPager, and draws a row
 * of dots below it. initView hides the status bar first. initData then either closes the screen
 * when the list is empty, or sets up the pager, jumps to the start page and builds the dots. The
 * selected dot is one shared ImageView that moves to the page's slot on each page change.
 */
package com.brarelia.module_common.photo

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.activity.BaseActivity
import com.brarelia.common.DisplayUtil
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.module_common.R
import com.brarelia.module_common.databinding.ActivityPhotoListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/config/photoDetails")
class PhotoActivity : BaseActivity<ActivityPhotoListBinding>() {

    companion object{
        const val Photo_Path = "/config/photoDetails"
        const val KEY_PHOTO = "photos"
        const val KEY_CURRENT = "photoCurrent"
    }
    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            init()
        }

    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        val photos = jumpBundle?.getStringArrayList(KEY_PHOTO)
        // A null bundle and an empty list are handled the same way: a short toast, a one second
        // wait so it can be read, then finish. The early return leaves the pager without an
        // adapter.
        if(photos.isNullOrEmpty()){
            lifecycleScope.launch {
                ToastUtils.showShort("找不到图片")
                delay(1000)
                finish()
            }
            return
        }

        val fragments = arrayListOf<PhotoFrag>()
        photos.forEach {
            fragments.add(PhotoFrag.newInstance(it))
        }

        // jumpBundle is non-null here because photos was read from it. A missing start index reads
        // as 0, the first page.
        val currentPos = jumpBundle!!.getInt(KEY_CURRENT)
        binding.imgVp.adapter = CommonPagerAdapter(supportFragmentManager, fragments)
        binding.imgVp.currentItem = currentPos
        initIndicator(currentPos,photos.size)
        binding.imgVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtils.i(position)
                with(binding.flIndicator) {
                    // The shared dot is removed and then reinserted at the new index, so the row
                    // keeps one child per page. Android rejects adding a view that already has a
                    // parent. Example with 3 pages starting at 0: [S,N,N] becomes [N,N], then
                    // [N,N,S] when page 2 is selected.
                    if (indexOfChild(selectIndicator) != -1) {
                        removeView(selectIndicator)
                    }
                    addView(selectIndicator, position)

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

    private fun initIndicator(currentPos:Int, size: Int) {
        with(binding.flIndicator) {
            for (i in 0 until  size){
                // Only the start index gets the shared selected dot. Every other index gets a new
                // normal dot with the same size and margins.
                if(currentPos == i){
                   addView(selectIndicator)
                }else{
                    val layoutParams = FlexboxLayout.LayoutParams(DisplayUtil.dp(7).toInt(),
                        DisplayUtil.dp(7).toInt())
                    layoutParams.marginEnd = DisplayUtil.dp(4).toInt()
                    layoutParams.marginStart = DisplayUtil.dp(4).toInt()
                    val iv = ImageView(this@PhotoActivity).apply {
                        setImageResource(R.drawable.shape_indicator_normal)
                        this.layoutParams = layoutParams
                    }
                    addView(iv)
                }
            }
        }
    }

    /**
     * Built once on first use and reused on every page change, so the row never holds more than
     * one selected dot.
     */
    private val selectIndicator by lazy {
        val iv = ImageView(this@PhotoActivity).apply {
            setImageResource(R.drawable.shape_indicator_select)

        }
        val layoutParams = FlexboxLayout.LayoutParams(DisplayUtil.dp(7).toInt(),
            DisplayUtil.dp(7).toInt())
        layoutParams.marginEnd = DisplayUtil.dp(4).toInt()
        layoutParams.marginStart = DisplayUtil.dp(4).toInt()
        iv.layoutParams = layoutParams
        iv
    }
}
