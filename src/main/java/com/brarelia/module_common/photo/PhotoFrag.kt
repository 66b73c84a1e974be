/*
 * One zoomable page of the gallery. newInstance passes a single image URL through the arguments,
 * and the page shows it in a SubsamplingScaleImageView. onCreateView builds that view, and
 * onViewCreated starts a full-size Glide bitmap load into a target that shows either the result or
 * an error image. onStop releases the load once the host activity is finishing. A tap on the image
 * closes the host activity.
 */
package com.brarelia.module_common.photo

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.brarelia.module_common.R

class PhotoFrag : Fragment(){
    companion object{
        fun newInstance(url:String):PhotoFrag{
            val bundle = Bundle().apply {
                putString("photoUrl",url)
            }
            val fragment = PhotoFrag()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var iv: SubsamplingScaleImageView
    /**
     * Kept as a field so onStop can clear the same request that onViewCreated started.
     */
    private lateinit var target:Target<Bitmap>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        iv = SubsamplingScaleImageView(requireContext())
        iv.setOnClickListener {
            requireActivity().finish()
        }
        return iv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = requireArguments().get("photoUrl") ?: ""
        target = object : CustomTarget<Bitmap>(){
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                iv.setImage(ImageSource.bitmap(resource))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            // Puts the bundled error image where the photo would be, then runs CustomTarget's
            // default failure handling.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                iv.setImage(ImageSource.resource(R.drawable.pic_img_load_error))
                super.onLoadFailed(errorDrawable)
            }
        }
        // SIZE_ORIGINAL asks Glide for the full-resolution bitmap, so zoomed-in detail comes from
        // the real pixels.
        Glide.with(this)
            .asBitmap()
            .override(Target.SIZE_ORIGINAL)
            .load(url)
            .into(target)
    }

    override fun onStop() {
        super.onStop()
        // The load is cleared only when the activity is finishing. Stops where the activity stays,
        // such as the app going to the background, keep the loaded bitmap.
        if(requireActivity().isFinishing){
            Glide.with(this).clear(target)
        }
    }
}
