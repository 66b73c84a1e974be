/*
 * Shows the summary screen after a live broadcast ends: the anchor's avatar and name, the session
 * statistics, up to three top sharers and an optional feedback box. The host passes a
 * CloseLiveEntity to setLiveInfo once the view exists, and subclasses can call setUserInfo and
 * setInvalidInfo to show an ended-with-reason state instead. The confirm button either sends the
 * trimmed feedback through LiveViewModel or goes back when the box is empty. The feedback state
 * observed in onActivityCreated drives a loading indicator and toasts, and closes the activity on
 * success. The setters use binding, so they must run after onCreateView.
 */
package com.brarelia.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.common.DisplayUtil
import com.brarelia.data.live.AnchorVo
import com.brarelia.data.live.CloseLiveEntity
import com.brarelia.data.live.ShareUserVo
import com.brarelia.live.R
import com.brarelia.live.databinding.CloseLiveInfoFragmentBinding
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

open class LiveInfoFragment : AppLazyFragment()  {
    private lateinit var binding: CloseLiveInfoFragmentBinding
    private val liveViewModel by initViewModel<LiveViewModel>()
    /**
     * Created on first use; Glide.with(this) ties image loads to this fragment's lifecycle.
     */
    private val glide: RequestManager by lazy {
        Glide.with(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = CloseLiveInfoFragmentBinding.bind(inflater.inflate(R.layout.close_live_info_fragment,container,false))
        return binding.root
    }

    override fun onLazyLoadData() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize the statusbar
        ImmersionBar.with(this).run {
            // titleBar offsets the toolbar by the status bar height so it is not drawn under the
            // immersive status bar.
            titleBar(binding.appToolBar).init()
        }
    }

    /**
     * A null entity leaves the screen unchanged, and the confirm button then gets no listener from
     * this method.
     */
    fun setLiveInfo(closeLiveEntity: CloseLiveEntity?){
        closeLiveEntity?.run {
            setUserInfo(closeLiveEntity.anchorVo)
            binding.clLiveData.visibility = View.VISIBLE
            // beyondRate is formatted with %d, so it must be an integer; 85 yields "本场超过了85%的主播".
            // The percent sign is passed as an argument so it needs no escaping in the format
            // string.
            binding.tvLiveRate.text = String.format("本场超过了%d%s的主播",beyondRate,"%")
            setText(binding.tvViewNumber,"观看人数",closeLiveEntity.viewNum)
            setText(binding.tvNewFansNum,"新增粉丝",closeLiveEntity.fansNum)
            setText(binding.tvLiveTime,"直播时长",closeLiveEntity.liveTime)
            setText(binding.tvIntegral,"收获热力值",closeLiveEntity.integral)
            setText(binding.tvSoldCount,"成交金额",closeLiveEntity.saleAmount)
            setText(binding.tvPlatformSupport,"平台推流",closeLiveEntity.platformPushNum)
            // setShareUserInfo fills only slots 0 to 2, so list entries past the third are
            // ignored.
            if(closeLiveEntity.shareUserVoList.isNotEmpty()){
                binding.llShareInfo.visibility = View.VISIBLE
                closeLiveEntity.shareUserVoList?.forEachIndexed { index, shareUserVo ->  setShareUserInfo(shareUserVo,index)}
            }
            binding.tvConfirm.setOnClickListener {
                // Whitespace-only input trims to empty and is treated like no feedback, which just
                // goes back.
                binding.etFeedBack.text.toString().trim().run {
                    if(isNotEmpty()){
                        liveViewModel.liveFeedback(
                            closeLiveEntity.liveRoomId ?: "",this)
                    }else{
                        requireActivity().onBackPressed()
                    }
                }
            }
        }

    }

    protected fun setUserInfo(anchorVo: AnchorVo){
        setImage(binding.ivAvatar,anchorVo.headUrl)
        binding.tvUserName.text = anchorVo.userName
    }

    /**
     * Replaces the rate line with an ended message and hides the feedback box. If it is called
     * after setLiveInfo, its listener replaces the submit listener, so confirm only goes back.
     */
    protected fun setInvalidInfo(reason: String?){
        binding.tvLiveRate.text = "直播已结束"
        binding.tvCloseReason.run {
            visibility = View.VISIBLE
            text = reason
        }
        binding.etFeedBack.visibility = View.GONE
        binding.tvConfirm.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Each index maps to a fixed row of views, and the hidden rows for unused slots stay hidden.
     */
    private fun setShareUserInfo(shareUserVo: ShareUserVo, index: Int) {
        LogUtils.d(shareUserVo)
        if(index == 0){
            binding.llShareUser1.visibility = View.VISIBLE
            setImage(binding.ivSharedAvatar1,shareUserVo.headUrl)
            binding.tvSharedUserName1.text = shareUserVo.userName
            binding.tvSharedNumber1.text = shareUserVo.shareNum
        }
        if(index == 1){
            binding.llShareUser2.visibility = View.VISIBLE
            setImage(binding.ivSharedAvatar2,shareUserVo.headUrl)
            binding.tvSharedUserName2.text = shareUserVo.userName
            binding.tvSharedNumber2.text = shareUserVo.shareNum
        }
        if(index == 2){
            binding.llShareUser3.visibility = View.VISIBLE
            setImage(binding.ivSharedAvatar3,shareUserVo.headUrl)
            binding.tvSharedUserName3.text = shareUserVo.userName
            binding.tvSharedNumber3.text = shareUserVo.shareNum
        }
    }
    private fun setImage(imageView: ImageView, url: String){
        glide.load(url).into(imageView)
    }

    /**
     * Builds a two-line span in white: a 12sp label, then the value in bold 16sp via toString;
     * viewNum 120 gives "观看人数" over "120".
     */
    private fun setText(textView: TextView, name: String, value: Any){
        SpanUtils.with(textView).append("$name\n")
            .setFontSize(DisplayUtil.sp(12).toInt()).setForegroundColor(Color.WHITE)
            .append(value.toString())
            .setFontSize(DisplayUtil.sp(16).toInt()).setForegroundColor(Color.WHITE).setBold()
            .create()
    }

    fun setFeedbackVisible(visible: Boolean) {
        binding.etFeedBack.visibility = if(visible) View.VISIBLE else View.GONE
        // The confirm button copies the feedback box visibility, so both are shown or hidden
        // together.
        binding.tvConfirm.visibility = binding.etFeedBack.visibility
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed while this fragment's view lives. A successful submit finishes the whole activity.
        liveViewModel.liveFeedbackState.vmObserver(viewLifecycleOwner){
            onLoading {
                showLoading()
            }
            onSuccess {
                dismissLoading()
                ToastUtils.showShort("提交成功")
                requireActivity().finish()
            }
            onError {
                // Errors dismiss the loading indicator and toast the server message, leaving the
                // screen open for another try.
                dismissLoading()
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }
}
