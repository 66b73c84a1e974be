/*
 * Glide target that crops each loaded bitmap from its top-left corner to a fixed width-to-height
 * ratio before showing it. The item at position 0 uses a taller ratio than the others.
 */
package com.brarelia.live.ui.adapter.items

import android.graphics.Bitmap
import android.widget.ImageView

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.ImageViewTarget

import kotlin.math.min

class LiveCoverClipTarget(imageView: ImageView, private val adapterPosition: Int) : ImageViewTarget<Bitmap>(
    imageView) {
    override fun setResource(resource: Bitmap?) {
        view.setImageBitmap(
            if (resource == null) null
            else {
                // Crop from the top-left corner to the target aspect ratio
                var width = resource.width
                var height = resource.height
                // A wider image keeps its full height and has its width cut; otherwise it keeps
                // its width and has its height cut. Example: a 1000x1000 bitmap at position 0 has
                // ratio 17/23 ≈ 0.739, so its width becomes 739.
                if (width / height.toFloat() > imageRatio) {
                    width = (height * imageRatio).toInt()
                } else {
                    height = (width / imageRatio).toInt()
                }
                ImageUtils.clip(
                    resource,
                    0,
                    0,
                    min(width, resource.width),
                    min(height, resource.height)
                )
            }
        )
    }

    private val imageRatio: Float
        get() {
            return if (adapterPosition == 0) 17f / 23f else 17f / 28f
        }
}
