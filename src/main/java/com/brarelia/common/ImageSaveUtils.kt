/*
 * Saves bitmaps to the shared MediaStore image collection and shows a toast for the outcome; also
 * joins string lists with commas.
 */
package com.brarelia.common

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

object ImageSaveUtils {

    /**
     * 保存图片 到 share 内存
     */
    fun saveImage(context: Context, bitmap: Bitmap, desc:String, showSuccess:Boolean = true) {
        try {
            // The title is the current time in milliseconds. A null result or any exception shows
            // the failure toast, while showSuccess only silences the success one.
            val url = MediaStore.Images.Media.insertImage(
                context.contentResolver,
                bitmap, System.currentTimeMillis().toString(), desc
            )
            LogUtils.d(url)
           if (url == null) ToastUtils.showShort("保存失败")
           else if(showSuccess) ToastUtils.showShort("保存成功")

        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("保存失败")
        }
    }

    /**
     * Null entries are skipped, e.g. ["a", null, "b"] gives "a,b"; a comma is added only after
     * non-empty output, so leading empty strings add no comma.
     */
    fun List<String?>.toUrl():String{
        val sb = StringBuilder()
       forEach {
           if(it==null) return@forEach
           if(sb.isNotEmpty()){
               sb.append(",")
           }
           sb.append(it)
       }
         return sb.toString()
    }
}
