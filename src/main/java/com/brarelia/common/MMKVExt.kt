package com.brarelia.common

import com.tencent.mmkv.MMKV

/**
 * 默认MMKV 访问点
 */
val mmkv: MMKV
    get() = MMKV.defaultMMKV()
