@file:JvmName("TestHotfixFragmentKt")

package com.prinemex.streamer.ui.hotfix

/**
 * Bundle argument keys. They are file-private, so only this file can use them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
