/*
 * Supplies pages of articles to Paging, using the page number as the key and starting at 1. Each
 * load fetches that page from the service, and any exception, including one thrown by `!!` on a
 * missing body, becomes LoadResult.Error.
 */
package com.elrora.home.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.elrora.common.entry.Article
import com.elrora.common.net.RetrofitClient

class HomeArticleSource : PagingSource<Int, Article>() {

    private val service = RetrofitClient.getInstance()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
        return try {
            val nextPage = params.key ?: 1
            val res = service.getArticleList(nextPage)
            // With current_page 3 and last_page 5 the next key is 4; at 5 of 5 it is null and
            // appending stops. A null previous key means nothing is loaded before the first page.
            LoadResult.Page(
                res.responseData!!.data!!,
                null,
                if (res.responseData!!.current_page >= res.responseData!!.last_page) null else nextPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh always restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
        return 1
    }

}
