/*
 * Groups the integer codes for share actions: WeChat, Moments, mini program, saving an image, and
 * SAVE_HB.
 */
package com.brarelia.live.pop

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention keeps the annotation out of compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ShareOperate {
    companion object {
        const val SHARE_WECHAT = 1
        const val SHARE_CIRCLE = 2
        const val SHARE_MINIAPP = 3
        const val SAVE_IMAGE = 4
        const val SAVE_HB = 5
    }
}
