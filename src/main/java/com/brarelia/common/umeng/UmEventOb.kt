package com.brarelia.common.umeng

import com.blankj.utilcode.util.LogUtils
import com.umeng.commonsdk.UMConfigure

/**
 * Custom analytics events (ids in UM_Key). Nothing is recorded before Umeng is initialised, i.e.
 * before the privacy consent. The analytics SDK itself is not part of this build: the event is
 * written to the log.
 */
object UmEventOb {

    fun umEvent(key: String, params: Map<String, Any?>? = null) {
        if (!UMConfigure.isInit()) {
            return
        }
        LogUtils.i("umEvent:$key", params ?: emptyMap<String, Any?>())
    }
}
