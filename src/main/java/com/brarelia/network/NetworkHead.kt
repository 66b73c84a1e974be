/*
 * Keeps the token in memory and writes each assigned value to the default MMKV store. While the
 * field is null or empty, reads fall back to the stored token.
 */
package com.brarelia.network

import com.tencent.mmkv.MMKV

object NetworkHead {
    var HTTP_TOKEN: String? = ""
        get() {
            if (field.isNullOrEmpty()) {
                return MMKV.defaultMMKV()?.decodeString(MMKVNetWorkPath.TOKEN_PATH, "")
            }
            return field
        }
        set(value) {
            MMKV.defaultMMKV()?.encode(MMKVNetWorkPath.TOKEN_PATH, value)
            field = value
        }
}
