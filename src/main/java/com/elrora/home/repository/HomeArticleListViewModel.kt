/*
 * Exposes the repository's paged article Flow to the UI as LiveData, creating the repository
 * lazily; each call wraps a new stream from a new Pager.
 */
package com.elrora.home.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData

import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.Article

class HomeArticleListViewModel : BaseViewModel() {
    private val repository by lazy { HomeRepository() }

    fun getArticleList() : LiveData<PagingData<Article>>{
        return repository.getArticleList().asLiveData()
    }
}
