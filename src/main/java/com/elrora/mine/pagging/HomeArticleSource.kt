/*
 * Pages collected articles, using the key as a 1-based page number for getCollectionArticleList
 * and moving only forward. The response's current_page and last_page decide whether another page
 * follows, and a refresh restarts at page 1. Any exception, including a failed cast of the
 * response, is returned as LoadResult.Error.
 */
package com.elrora.mine.pagging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.elrora.common.entry.Article
import com.elrora.common.model.PageEntry
import com.elrora.common.net.ApiService
import com.elrora.common.net.RetrofitClient

import java.util.ArrayList

class HomeArticleSource : PagingSource<Int, Article>() {

    private val service: ApiService= RetrofitClient.instance

    /**
     * Refresh always reloads from key 1, not near the last visible item.
     */
    override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
        val position = params.key ?: 1
        return try {
            val res = service.getCollectionArticleList(position)
            val articleList = (res.responseData as PageEntry).data as ArrayList
            // For example, page 3 of 3 gives a null key and ends the list, while page 2 of 3 gives
            // key 3.
            val nextKey =
                if ((res.responseData as PageEntry).current_page >= (res.responseData as PageEntry).last_page) null else position + 1
            LoadResult.Page(data = articleList, prevKey = null, nextKey = nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
