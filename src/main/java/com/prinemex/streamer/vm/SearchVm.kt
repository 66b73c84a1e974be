/*
 * Stores search words per search type and sends searches to the goods search API. searchType keys
 * every history query, insert and delete, and initHistory loads that type's words into searchWord.
 * Database calls run in viewModelScope coroutines and deliver results with postValue.
 */
package com.prinemex.streamer.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarelia.database.SearchWord
import com.brarelia.database.searchDao
import com.brarelia.module.api.good.GoodsServiceUtils
import com.prinemex.streamer.ui.search.ISearchHistory
import kotlinx.coroutines.launch

class SearchVm : ViewModel(), ISearchHistory {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, so set it before
     * any history call or type check.
     */
    lateinit var searchType: String
    val searchWord: MutableLiveData<List<SearchWord>> by lazy {
        MutableLiveData<List<SearchWord>>()
    }

    val isGoodSearch: Boolean
        get() = searchType == SearchWord.SEARCH_TYPE_GOOD

    val isMaterialSearch: Boolean
        get() = searchType == SearchWord.SEARCH_TYPE_MATERIAL

    fun search(word: String) {
        // The insert is only launched, so the API call may run before the word is saved, and
        // searchWord stays unchanged until initHistory runs again.
        addHistory(word)
        sendSearchEvent(word)
    }

    override fun initHistory() {
        viewModelScope.launch {
            val dao = searchDao()
            val list = dao.queryWordDesc(searchType)
            searchWord.postValue(list)
        }
    }

    override fun addHistory(word: String) {
        viewModelScope.launch {
            val dao = searchDao()
            dao.insertWorld(SearchWord(word, searchType))
        }
    }

    private fun sendSearchEvent(word: String) {
        GoodsServiceUtils.getSearchApi().searchGood(word)
    }

    override fun clear() {
        viewModelScope.launch {
            val dao = searchDao()
            dao.delete(searchType)
            searchWord.postValue(emptyList())
        }
    }
}
