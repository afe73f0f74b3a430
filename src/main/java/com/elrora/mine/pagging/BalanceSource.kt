package com.elrora.mine.pagging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.elrora.common.entry.AccountEntry
import com.elrora.common.entry.AccountEntryData
import com.elrora.common.net.ApiService
import com.elrora.common.net.RetrofitClient

class BalanceSource(val id: String, val type: String?) : PagingSource<Int, AccountEntryData>() {

    private val service: ApiService= RetrofitClient.instance

    /**
     * Refresh always restarts from key 1 rather than from the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, AccountEntryData>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AccountEntryData> {
        // The key is the page, from 1, and grows by one, and paging is forward-only.
        val position = params.key ?: 1
        return try {
            val res = service.accountStatement(position, id, type)
            val articleList = (res.responseData as AccountEntry).data
            // Paging stops once current_page reaches last_page, for example current_page 3 with
            // last_page 3 gives null. Any exception, including a failed cast, becomes
            // LoadResult.Error.
            val nextKey =
                if ((res.responseData as AccountEntry).current_page >= (res.responseData as AccountEntry).last_page) null else position + 1
            LoadResult.Page(data = articleList, prevKey = null, nextKey = nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
