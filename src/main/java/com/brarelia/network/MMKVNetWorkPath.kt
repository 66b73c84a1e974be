/*
 * Holds the MMKV key under which NetworkHead stores the request token.
 */
package com.brarelia.network

object MMKVNetWorkPath {
    const val TOKEN_PATH = "token"
}
