/*
 * Hands each camera frame's texture to FURenderer and pushes the texture id it returns. The
 * face-point and texture-destroyed callbacks do nothing.
 */
package com.brarelia.core_live.push

import com.brarelia.core_live.fu.render.FURenderer
import com.tencent.rtmp.TXLivePusher

/**
 * 推流自定义视频处理：每帧相机纹理交给美颜渲染后再推出
 */
class MrgPushObserve : TXLivePusher.VideoCustomProcessListener {

    /**
     * Runs once per frame, so it passes the texture through without any other work.
     */
    override fun onTextureCustomProcess(textureId: Int, width: Int, height: Int): Int {
        return FURenderer.getInstance().onDrawFrame(textureId, width, height)
    }

    override fun onDetectFacePoints(points: FloatArray?) {
    }

    override fun onTextureDestoryed() {
    }
}
