/*
 * Shows one image full screen as an XPopup overlay rather than as a separate activity. showDetail
 * builds and shows the popup. onCreate binds the layout and starts a full-size Glide bitmap load,
 * and onDismiss clears that load. A tap on the image dismisses the popup, and a failed load shows
 * the error image in its place.
 */
package com.brarelia.module_common.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.module_common.R
import com.brarelia.module_common.databinding.PopPhotoBinding

class PhotoPop(context: Context, val imageUrl:String?) : FullScreenPopupView(context) {

    companion object{
        fun showDetail(context: Context, url:String?){
            XPopup.Builder(context)
                .asCustom(PhotoPop(context, url))
                .show()
        }
    }
    private lateinit var binding:PopPhotoBinding
    private var photoTarget: CustomTarget<Bitmap>? = null


    override fun getImplLayoutId(): Int {
        return R.layout.pop_photo
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopPhotoBinding.bind(popupImplView)
        binding.ivPhotoDetail.setOnClickListener {
            dismiss()
        }
        // into returns the target it was given. That target is stored so onDismiss can clear this
        // exact request, and Glide.with on the view ties the request to that view's host.
        photoTarget = Glide.with(binding.ivPhotoDetail)
            .asBitmap()
            .override(Target.SIZE_ORIGINAL)
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {

                    binding.ivPhotoDetail.setImage(ImageSource.bitmap(resource))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.ivPhotoDetail.setImage(ImageSource.resource(R.drawable.pic_img_load_error))
                    super.onLoadFailed(errorDrawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

    override fun onDismiss() {
        super.onDismiss()
        // Resetting the field to null means any later dismiss finds nothing left to clear.
        photoTarget?.let { Glide.with(binding.ivPhotoDetail).clear(it) }
        photoTarget = null
    }


}
