/*
 * Registers the FaceUnity SDK with an auth pack read from assets, and once auth succeeds, loads
 * the face AI processor. Each camera texture then goes through onDrawFrame, which returns it
 * unchanged until registration has succeeded. setup must run before frames can be beautified.
 */
package com.brarelia.core_live.fu.render

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.faceunity.core.callback.OperateCallback
import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.faceunity.FUAIKit
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.faceunity.FURenderManager
import com.brarelia.core_live.fu.FaceOb
import java.io.File
import java.io.IOException

/**
 * 美颜渲染：注册 FaceUnity（鉴权包），成功后加载人脸 AI 道具；渲染每帧纹理
 */
class FURenderer private constructor() {

    companion object {
        /**
         * 鉴权包，随应用放在 assets 中
         */
        val AUTH_PACK = "model" + File.separator + "authpack.bin"

        /**
         * Lazy and synchronized, so all callers share one renderer and its registered flag.
         */
        private val sInstance: FURenderer by lazy { FURenderer() }

        @JvmStatic
        fun getInstance(): FURenderer = sInstance
    }

    /**
     * True once the SDK accepted the authentication pack.
     */
    @Volatile
    var isRegistered = false
        /**
         * Only the setup callbacks change this. Volatile lets the render thread see the change
         * made on the callback thread.
         */
        private set

    fun setup(context: Application) {
        // loadAuthPack gives null when the asset cannot be read, and that null is passed to the
        // SDK as it is.
        FURenderManager.registerFURender(context, loadAuthPack(context), object : OperateCallback {
            override fun onSuccess(code: Int, msg: String) {
                // Only the auth success code marks the renderer registered. Any other success code
                // leaves it unchanged.
                if (code == FURenderManager.OPERATE_SUCCESS_AUTH) {
                    isRegistered = true
                    // The face AI bundle is loaded only after auth succeeds.
                    FUAIKit.getInstance().loadAIProcessor(FaceOb.BUNDLE_AI_FACE, FUAITypeEnum.FUAITYPE_FACEPROCESSOR)
                }
            }

            override fun onFail(errCode: Int, errMsg: String) {
                isRegistered = false
                LogUtils.e("FURenderer setup failed: $errCode $errMsg")
            }
        })
    }

    /**
     * 渲染一帧：未注册时原样返回
     */
    fun onDrawFrame(textureId: Int, width: Int, height: Int): Int {
        // Before registration a frame passes through untouched. For example, texture 5 comes back
        // as 5.
        if (!isRegistered) {
            return textureId
        }
        // Returns the texture id the render kit drew into, which the pusher then sends.
        return FURenderKit.getInstance().renderTexture(textureId, width, height)
    }

    private fun loadAuthPack(context: Context): ByteArray? {
        return try {
            // use closes the asset stream even when reading fails.
            context.assets.open(AUTH_PACK).use { it.readBytes() }
        } catch (e: IOException) {
            null
        }
    }
}
