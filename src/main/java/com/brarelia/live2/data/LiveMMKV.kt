/*
 * Keeps the live module's purchase flags and one preference in the shared mmkv store.
 * saveValueAddedServices writes three Int flags from a server record, and the isBuy/isOpen getters
 * read them back, treating only the value 1 as purchased. Every read goes to mmkv, so values
 * persist across restarts.
 */
package com.brarelia.live2.data

import com.brarelia.common.mmkv
import com.brarelia.data.usr.MyPageCareVo

object LiveMMKV {

    /**
     * Stored keys; changing one orphans the values already saved under the old key.
     */
    private const val MEETING_ROOM_MUTE_IGNORE = "muteIgnore"
    private const val PLAYBACK_FLAG = "playbackFlag"
    private const val BEAUTY_FLAG = "beautyFlag"
    private const val LIGHT_MAKEUP_FLAG = "lightMakeupFlag"

    /**
     * Missing keys read as 0, so a flag never saved counts as not purchased.
     */
    private fun mmkvDecodeInt(key: String): Int = mmkv.decodeInt(key, 0)

    private val mmkvEncodeInt: (String, Int) -> Unit = { key, value ->
        mmkv.encode(key, value)
    }

    //是否购买回放
    var playBackFlag: Int
        get() = mmkvDecodeInt(PLAYBACK_FLAG)
        set(value) {
            mmkvEncodeInt(PLAYBACK_FLAG, value)
        }

    //是否购买美颜服务
    var beautyFlag: Int
        get() = mmkvDecodeInt(BEAUTY_FLAG)
        set(value) {
            mmkvEncodeInt(BEAUTY_FLAG, value)
        }

    //是否购买淡妆服务
    var lightMakeupFlag: Int
        get() = mmkvDecodeInt(LIGHT_MAKEUP_FLAG)
        set(value) {
            mmkvEncodeInt(LIGHT_MAKEUP_FLAG, value)
        }

    fun saveValueAddedServices(info: MyPageCareVo?) {
        // run makes info the receiver, so playback, skinCare and makeupCare come from info while
        // the flag setters resolve to this object; a null info skips all three writes.
        info?.run {
            playBackFlag = playback
            beautyFlag = skinCare
            lightMakeupFlag = makeupCare
        }
    }

    /**
     * Example: skinCare saved as 2 gives beautyFlag 2, and this returns false; only exactly 1
     * returns true.
     */
    val isBuyBeauty: Boolean
        get() = beautyFlag == 1

    val isBuyLightMakeup: Boolean
        get() = lightMakeupFlag == 1

    val isOpenPlayBack: Boolean
        get() = playBackFlag == 1

    /**
     * Reads false until something sets it.
     */
    var isIgnoreMuteTips: Boolean
        get() = mmkv.decodeBool(MEETING_ROOM_MUTE_IGNORE, false)
        set(value) {
            mmkv.encode(MEETING_ROOM_MUTE_IGNORE, value)
        }

}
