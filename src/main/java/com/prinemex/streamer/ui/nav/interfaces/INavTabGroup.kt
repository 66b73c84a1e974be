/*
 * Contract for a switchable tab container whose tabs are ViewGroups; both lookup methods return
 * null unless an implementation overrides them.
 */
package com.prinemex.streamer.ui.nav.interfaces

import android.view.ViewGroup

/**
 * 可切换Tab
 */
interface INavTabGroup<Tab, INFO : Any> where Tab : ViewGroup {
    fun setTabInfo(infoList: List<INFO?>)

    fun findTabByIndex(index: Int): Tab? = null

    fun findTabByInfo(info: INFO): Tab? = null

    fun setDefNavTab(defTab: INFO?)
}
