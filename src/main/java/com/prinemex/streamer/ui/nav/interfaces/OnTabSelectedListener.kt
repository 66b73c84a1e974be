/*
 * Single-method callback that receives the index of the newly selected tab.
 */
package com.prinemex.streamer.ui.nav.interfaces

fun interface OnTabSelectedListener {
    fun onTabChanged(index: Int)
}
