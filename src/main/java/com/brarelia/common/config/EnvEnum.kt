/*
 * Names the backend environments and the mmkv key where debug builds keep the chosen one.
 */
package com.brarelia.common.config

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
object EnvEnum {
    const val prod = "prod"
    const val daily = "daily"
    const val pre = "pre"
    const val MMKV_DEBUG_ENV_KEY = "appEnv"
}
