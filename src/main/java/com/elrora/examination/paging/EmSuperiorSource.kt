/*
 * Feeds Paging with the superior list. Each load fetches one numbered page from the shared
 * Retrofit service, and the response's page counters decide the next key. Paging only moves
 * forward.
 */
package com.elrora.examination.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.elrora.common.entry.EmSuperiorEntry
import com.elrora.common.net.RetrofitClient

class EmSuperiorSource : PagingSource<Int, EmSuperiorEntry>() {

    private val service = RetrofitClient.getInstance()


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EmSuperiorEntry> {
        return try {
            // The first load has no key, so numbering starts at page 1.
            val page = params.key ?: 1
            val res = service.getSuperiorList(page)
            LoadResult.Page(
                data = res.responseData!!.data!!, nextKey = if (res.responseData!!.current_page >= res.responseData!!.last_page) {
                    null
                } else {
                    page + 1
                }, prevKey = null
            )
        } catch (e: Exception) {
            // Network failures and the !! null checks above both end up here as an error page.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, EmSuperiorEntry>): Int? {
        // A null refresh key makes a refresh start again from page 1.
        return null
    }
}
