/*
 * Holds MMKV key names and a splash consent flag read from and written to MMKV on each access,
 * defaulting to false.
 */
package com.prinemex.streamer.constants

import com.brarelia.common.mmkv

object AppConstants {
    const val MMKV_UPDATE = "NewVersion"
    const val MMKV_GRAY_VERSION = "grayVersion"

    var AGREE_SPLASH_CONTRACT: Boolean
        inline get() = mmkv.decodeBool("isAgreeSplashContract", false)
        inline set(value) { mmkv.encode("isAgreeSplashContract", value) }

}
