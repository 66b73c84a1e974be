/*
 * Plays back a recorded live session. initData reads the "liveRoomId" extra and asks LiveViewModel
 * for the room; on success it plays the first record's video and fills in the anchor header. The
 * share button reuses a cached poster URL or requests one, and the poster observer caches it and
 * opens a share popup. OrientationUtils handles fullscreen toggling, and its screenType decides
 * whether the landscape or portrait popup is used. The lifecycle callbacks pause, resume and
 * release the player.
 */
package com.brarelia.live.ui.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.activity.BaseActivity
import com.brarelia.common.gone
import com.brarelia.data.live.LiveRoomInfo
import com.brarelia.live.R
import com.brarelia.live.databinding.ActivityPlayBackDetailBinding
import com.brarelia.live.pop.LandscapeSharePopup
import com.brarelia.live.pop.PortraitSharePopup
import com.brarelia.live.pop.SharePopupWindow
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.module.api.user.UserApi
import com.brarelia.network.ext.vmObserver
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import me.jessyan.autosize.internal.CancelAdapt

class PlayBackDetailActivity : BaseActivity<ActivityPlayBackDetailBinding>(), CancelAdapt {

    private val liveViewModel: LiveViewModel by lazy {
        ViewModelProvider(this)[LiveViewModel::class.java]
    }

    private val sharePopup: SharePopupWindow by lazy {
        PortraitSharePopup(this)
    }

    /**
     * Landscape counterpart of sharePopup; share picks it when the player is in landscape.
     */
    private val landDharePopup: SharePopupWindow by lazy {
        LandscapeSharePopup(this)
    }

    private var liveRoomInfo: LiveRoomInfo? = null

    private var orientation: OrientationUtils? = null

    /**
     * Null until the first poster fetch succeeds; once set, later share taps skip the request.
     */
    internal var posterUrl: String? = null

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(binding.videoTitleLine)
            .statusBarColor(R.color.black)
            .init()
        initVideo()

        // With no cached poster, the tap only starts the fetch, and the popup opens later from the
        // fetchLivePosterState observer. Until room info has arrived, liveRoomInfo is null and the
        // tap does nothing.
        binding.ivShare.setOnClickListener {
            posterUrl?.run {
                share(this)
            } ?: let {
                liveRoomInfo?.apply {
                    liveViewModel.fetchLivePoster(liveId)
                }
            }
        }
        binding.ivClosePlay.setOnClickListener {
            finish()
        }

    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Without a room id nothing loads: no request is made and neither observer is registered.
        val liveId =
            jumpBundle?.getString("liveRoomId") ?: return
        liveViewModel.fetchLiveRoomInfo(liveId)

        liveViewModel.liveRoomState.vmObserver(this) {
            onLoading {
                // 正在加载
            }
            onSuccess {
                binding.ivShare.visibility = View.VISIBLE
                // Only the first record is played. A null or empty list leaves the player unset,
                // but the header is still filled.
                if (!it.liveRecordInfo.isNullOrEmpty()) {
                    it.liveRecordInfo?.get(0)?.apply {
                        // Example: a URL ending in ".M3U8" counts as HLS, so setUp receives false
                        // as its second argument; an ".mp4" URL receives true.
                        val isHls = videoUrl.endsWith("m3u8", ignoreCase = true)
                                || videoUrl.endsWith("hls", ignoreCase = true)
                        binding.video.setUp(videoUrl, !isHls, "")
                        binding.video.startPlayLogic()
                    }
                }
                // Runs after the player setup and also stores the room info that share and the
                // share button need.
                setUserInfo(it.liveRoomInfo)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        liveViewModel.fetchLivePosterState.vmObserver(this) {
            onLoading {
                // 正在加载回放海报
            }
            onSuccess {
                posterUrl = it
                share(it)
            }
        }

    }


    @SuppressLint("SetTextI18n")
    private fun setUserInfo(liveRoomInfo: LiveRoomInfo) {
        // Until this assignment runs, share and the share button have no room to work with and do
        // nothing.
        this.liveRoomInfo = liveRoomInfo
        Glide.with(this).load(liveRoomInfo.headUrl).into(binding.ivAvatar)
        binding.tvAnchorName.text = liveRoomInfo.userName
        binding.tvHits.text = "热力值：${liveRoomInfo.integral}"
    }

    private fun initVideo() {
        with(binding.video) {
            titleTextView.visibility = View.GONE
            // Tied to this player view; onDestroy releases its listener and clears the field.
            orientation = OrientationUtils(this@PlayBackDetailActivity, this)
            fullscreenButton.setOnClickListener {
                orientation?.let {
                    LogUtils.i("screenType:${it.screenType}")
                    it.resolveByClick()
                }
            }
            with(backButton) {
                gone()
            }
        }
    }

    /**
     * Builds the share with the room id, the stored user's id, the room cover and the given
     * poster, then shows the popup that matches the current orientation.
     */
    internal fun share(posterUrl: String) {
        liveRoomInfo?.let {
            // screenType 0: landscape
            if (orientation?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                landDharePopup.shareLiveRoom(
                    it.liveId,
                    UserApi.infoApi().obtainDbUsr()?.id.toString(),
                    it.coverUrl,
                    posterUrl
                )
                landDharePopup.showPopupWindow()
            } else {
                sharePopup.shareLiveRoom(
                    it.liveId,
                    UserApi.infoApi().obtainDbUsr()?.id.toString(),
                    it.coverUrl,
                    posterUrl
                )
                sharePopup.showPopupWindow()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Closes both popups so neither stays open while the activity is in the background.
        sharePopup.dismiss()
        landDharePopup.dismiss()
        binding.video.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.video.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player manager's videos, not only this view's.
        GSYVideoManager.releaseAllVideos()
        orientation?.run {
            releaseListener()
            orientation = null
        }
    }

    override fun onBackPressed() {
        // In landscape, the first back press only rotates back and consumes the event; a second
        // press closes the screen.
        orientation?.let {
            // screenType 0: landscape, leave it before closing
            if (it.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                it.resolveByClick()
                return
            }

        }
        super.onBackPressed()
        // Drops the player callbacks once finishing has begun, so none fire into a closing
        // activity.
        binding.video.setVideoAllCallBack(null)
    }
}
