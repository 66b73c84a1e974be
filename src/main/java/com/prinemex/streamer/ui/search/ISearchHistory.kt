/*
 * Contract for loading, adding to and clearing a search-word history.
 */
package com.prinemex.streamer.ui.search

interface ISearchHistory {

    fun initHistory()

    fun addHistory(word:String)

    fun clear()
}
