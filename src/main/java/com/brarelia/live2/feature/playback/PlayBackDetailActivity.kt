/*
 * Plays back a recorded live stream for the room id passed in the launch extras. initData asks
 * LivingVm for the room info, plays the first record's video in the GSY player and fills in the
 * anchor header. initView wires up sharing, closing and the rounded anchor panel. Sharing needs
 * liveRoomInfo, which is set only after room info loads, and it reuses a cached poster URL and a
 * single share pop. The lifecycle callbacks pause, resume and release the player and the
 * orientation helper, and Back leaves landscape before it closes the screen.
 */
package com.brarelia.live2.feature.playback

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.activity.BaseActivity
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.data.live.LiveRoomInfo
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveActivityPlayBackDetailBinding
import com.brarelia.live2.feature.living.LivingVm
import com.brarelia.live2.feature.living.pop.LiveSharePop
import com.brarelia.network.ext.vmObserver
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.brarelia.module.api.user.UserApi

@Route(path = "/live/PlayBackDetailActivity")
class PlayBackDetailActivity : BaseActivity<LveActivityPlayBackDetailBinding>() {

    private var orientation: OrientationUtils? = null
    private val liveViewModel by lazy { ViewModelProvider(this).get(LivingVm::class.java) }
    private var liveRoomInfo: LiveRoomInfo? = null
    var posterUrl: String? = null
    private val v by lazy { this }
    private var sharePop: LiveSharePop? = null

    override fun initView(bundle: Bundle?, intent: Bundle?) {
        ImmersionBar.with(this).statusBarView(binding.videoTitleLine).statusBarColor(R.color.black).init()
        initVideo()
        binding.ivShare.setOnClickListener {
            // A poster URL that was already fetched is reused. Otherwise the poster is requested
            // only once room info has arrived, and the result is cached so later taps skip the
            // request. A tap before room info loads does nothing.
            posterUrl?.let { it1 -> share(it1) } ?: let {
                liveRoomInfo?.let {
                    liveViewModel.getPoster { t ->
                        posterUrl = t
                        share(t)
                    }
                }
            }
        }
        binding.ivClosePlay.setOnClickListener {
            finish()
        }
        binding.lveClAnchorInfo.let {
            Shapee.with(it)
                .solid(color("#4d000000"))
                .corners(DisplayUtil.dp(25f))
                .build()
        }
    }

    override fun initData(bundle: Bundle?, intent: Bundle?) {
        intent?.run {
            // With no liveRoomId extra, nothing is queried or observed.
            val liveRoomId = getString("liveRoomId")
            liveRoomId?.let {
                liveViewModel.setLiveId(it)
                liveViewModel.queryRoomInfo()
                liveViewModel.roomInfoLiveData.vmObserver(this@PlayBackDetailActivity) {
                    onError {
                        ToastUtils.showShort(it.errorMsg)
                    }
                    onLoading {
                    }
                    onSuccess {
                        binding.ivShare.visibility = View.VISIBLE
                        val recordList = it.liveRecordInfo
                        if (!recordList.isNullOrEmpty()) {
                            // Only the first record is played. A null first entry leaves the
                            // player idle and shows no pop-up.
                            recordList[0]?.let { first ->
                                val isM3u8 = first.videoUrl.endsWith("m3u8", true) || first.videoUrl.endsWith("hls", true)
                                binding.video.setUp(first.videoUrl, !isM3u8, "")
                                binding.video.startPlayLogic()
                            }
                        } else {
                            // A null or empty record list shows a pop-up with only a confirm
                            // button, and confirming closes the activity. Debug builds also name
                            // the missing field.
                            ConfirmPopV2.build {
                                hideTitle()
                                setContentStr(if (AppUtils.isAppDebug()) "该次直播找不到播放记录\n返回字段[liveRecordInfo]为null" else "该次直播找不到播放记录")
                                hideCancelItem()
                                setConfirmClick { pop ->
                                    pop.dismiss()
                                    finish()
                                }
                            }.show()
                        }
                        // This runs whether or not a record exists, so sharing still works on the
                        // no-record path.
                        setUserInfo(it.liveRoomInfo)
                    }
                }
            }
        }
    }


    /**
     * 设置播主信息
     */
    private fun setUserInfo(info: LiveRoomInfo) {
        // Storing the info here is what lets share and the poster request proceed.
        this.liveRoomInfo = info
        Glide.with(this).load(info.headUrl).circleCrop().into(binding.ivAvatar)
        binding.tvAnchorName.text = info.userName
        binding.tvHits.text = "热力值：${info.integral}"
    }

    private fun initVideo() {
        binding.video.run {
            titleTextView.visibility = View.GONE
            // 屏幕旋转处理
            orientation = OrientationUtils(v, this)
            // 全屏Icon的ICON
            fullscreenButton.setOnClickListener {
                orientation?.let { o ->
                    LogUtils.i("screenType:${o.screenType}")
                    o.resolveByClick()
                }
            }
            backButton.gone()
        }
    }


    internal fun share(posterUrl: String) {
        liveRoomInfo?.run {
            // The pop is built once, with the values from the first share. Later calls reuse it,
            // so a different posterUrl passed later is not applied.
            if (sharePop == null) {
                sharePop = LiveSharePop.obtain(binding.root.context, coverUrl, posterUrl, title, UserApi.userId(), liveId)
            }
            sharePop?.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground closes any open share pop and pauses the video. onResume resumes
        // the video.
        sharePop?.dismiss()
        binding.video.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.video.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases every video held by GSYVideoManager, not only this screen's player, and
        // then detaches the orientation listener.
        GSYVideoManager.releaseAllVideos()
        orientation?.releaseListener()
        if (orientation != null) orientation = null
    }

    override fun onBackPressed() {
        orientation?.run {
            // In landscape, Back only returns to portrait and consumes the event. Otherwise the
            // activity finishes and the player's callbacks are cleared.
            if (screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                resolveByClick()
                return
            }
        }
        super.onBackPressed()
        binding.video.setVideoAllCallBack(null)
    }
}
