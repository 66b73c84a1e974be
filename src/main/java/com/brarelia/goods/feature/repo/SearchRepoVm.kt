/*
 * Keeps a search-word history for one fixed search type and exposes it through searchWord.
 * initHistory fills the LiveData from searchDao, while addHistory only writes and leaves the
 * LiveData unchanged until the next initHistory. Each call runs in viewModelScope, so pending work
 * is cancelled when the ViewModel is cleared.
 */
package com.brarelia.goods.feature.repo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarelia.database.SearchWord
import com.brarelia.database.searchDao
import kotlinx.coroutines.launch

class SearchRepoVm : ViewModel() {

    val searchWord: MutableLiveData<List<SearchWord>> by lazy {
        MutableLiveData<List<SearchWord>>()
    }

    val searchType = SearchWord.SEARCH_TYPE_REPOGOOD

    fun initHistory() {
        viewModelScope.launch {
            val query = searchDao().queryWordDesc(searchType)
            searchWord.postValue(query)
        }
    }

    fun addHistory(word: String) {
        viewModelScope.launch {
            searchDao().insertWorld(SearchWord(word, searchType))
        }
    }

    fun clear() {
        viewModelScope.launch {
            searchDao().delete(searchType)
            // Posts an empty list only after the delete returns, so observers do not keep showing
            // the old words.
            searchWord.postValue(listOf())
        }
    }
}
