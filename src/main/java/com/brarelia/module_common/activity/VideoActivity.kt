/*
 * Plays one video URL with the GSY player and loads the same URL through Glide as its thumbnail.
 * startPlay passes the URL as an extra. onCreate rejects an empty URL, loads the thumbnail, sets
 * up the player and then calls initVideo. initVideo wires the fullscreen and back buttons and
 * starts playback. Lifecycle callbacks pass pause and resume on to the player, and onDestroy
 * releases all players and the orientation listener.
 */
package com.brarelia.module_common.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.module_common.R
import com.brarelia.module_common.databinding.ActivityVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class VideoActivity : AppCompatActivity() {

    companion object {
        private const val KEY_PLAY_URL = "playUrl"

        fun startPlay(context: Context, url: String) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(KEY_PLAY_URL, url)
            context.startActivity(intent)
        }

        /**
         * Silences the ijk player's logging; it is a static call, so it can run before any
         * VideoActivity exists.
         */
        fun initVideoConfig() {
            IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
        }
    }

    lateinit var binding: ActivityVideoBinding

    /**
     * A lazy alias for the activity itself, used as the Context for the thumbnail view, Glide,
     * OrientationUtils and ImmersionBar.
     */
    private val v by lazy { this }
    /**
     * Created in initVideo and released in onDestroy; it is null before setup and after release,
     * and the safe calls handle that.
     */
    private var orientation: OrientationUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarView(binding.videoTitleLine)
            .statusBarColor(R.color.black) //标题栏占位view颜色  背景: 沉浸
            .init()

        // A missing extra becomes an empty string, so a missing URL and an empty one both end the
        // activity with a toast.
        val url: String = intent.getStringExtra(KEY_PLAY_URL) ?: ""
        if (url.isEmpty()) {
            ToastUtils.showShort("播放链接错误:空的播放链接")
            finish()
            return
        }
        // The thumbnail is attached only once Glide delivers a drawable; if loading fails,
        // thumbImageView is never set.
        val imageView = ImageView(v)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(v)
            .asDrawable()
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    imageView.setImageDrawable(resource)
                    binding.video.thumbImageView = imageView
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        // This is true for urls ending in "m3u8" or "hls", ignoring case: "live.M3U8" gives true
        // and "clip.mp4" gives false. Its negation is passed as setUp's cache flag.
        val cahe =
            url.endsWith("m3u8", true) || url.endsWith("hls", true)
        //构建视频地址 可随意设置播放类型
        binding.video.setUp(url, !cahe, "")
        initVideo()
    }

    private fun initVideo() {
        val gsyv = binding.video
        gsyv.titleTextView.visibility = View.GONE
        //外部辅助的旋转，帮助全屏
        orientation = OrientationUtils(v, gsyv)
        // 增加全屏按钮事件监听
        gsyv.fullscreenButton.setOnClickListener {
            // resolveByClick toggles the orientation first, so screenType here already reflects
            // the new state. Switching to portrait shows the placeholder and status bar; switching
            // away hides both.
            orientation?.run {
                LogUtils.i("screenType:$screenType")
                resolveByClick() // 注意：这里必须调用
                if (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) { // 竖屏 时显示
                    binding.videoTitleLine.visible()
                    ImmersionBar.with(v)
                        .statusBarView(binding.videoTitleLine)
                        .statusBarColor(R.color.black) // 黑色
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .init()
                } else {
                    binding.videoTitleLine.gone()
                    ImmersionBar.with(v)
                        .statusBarView(binding.videoTitleLine)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .init()
                }
            }
        }
        // Routed through onBackPressed so this button also leaves landscape first instead of
        // closing at once.
        gsyv.backButton.setOnClickListener {
            onBackPressed()
        }
        //设置开始
        binding.video.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        binding.video.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.video.onVideoResume()
    }

    /**
     * releaseAllVideos stops playback held by GSYVideoManager; the orientation listener is then
     * released and the field cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        if (orientation != null) {
            orientation?.releaseListener()
            orientation = null
        }
    }

    /**
     * In landscape the first back press only rotates back to portrait and is consumed. Otherwise
     * the activity closes and the player's callbacks are cleared.
     */
    override fun onBackPressed() {
        orientation?.let {
            //先返回正常状态
            if (it.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                it.resolveByClick()
                return
            }
        }
        super.onBackPressed()
        binding.video.setVideoAllCallBack(null)
    }

}
