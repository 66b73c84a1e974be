package com.brarelia.common

import com.tencent.mmkv.MMKV

/**
 * Function form of the default MMKV access point `mmkv`.
 */
fun getMmkv(): MMKV = mmkv
