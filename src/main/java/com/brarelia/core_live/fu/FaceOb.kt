/*
 * Sets up the shared renderer at startup and keeps the application for later asset reads. It also
 * maps slider progress linearly onto a value range.
 */
package com.brarelia.core_live.fu

import android.app.Application
import com.brarelia.core_live.fu.render.FURenderer
import java.io.File

object FaceOb {


    /**
     * 加载道具
     */
    val BUNDLE_AI_FACE = "model" + File.separator + "ai_face_processor.bundle"

    /**
     * 轻美妆接口
     */
    val BUNDLE_LIGHT_MAKEUP: String = "light_makeup" + File.separator + "light_makeup.bundle"


    fun init(context: Application) {
        FURenderer.getInstance().setup(context);
        app = context
    }

    /**
     * Progress is divided by maxProgress and scaled by faceRange. For example, 50 of 100 over a
     * range of 6.0 gives 3.0, and progress 0 always gives 0.0.
     */
    fun mathUpdateValue(faceRange: Double, progress: Int, maxProgress: Double = 100.0): Double {
        return progress / maxProgress * faceRange
    }


    /**
     * Set only by init. Reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app : Application
}
