package com.elrora.mine.pagging

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.whitedove.paging.adapter.DifferData
import com.elrora.common.entry.MineOrderCancelEntry
import com.elrora.common.entry.MineOrderFinishEntry
import com.elrora.common.entry.MineOrderWaitEmEntry
import com.elrora.common.entry.MineOrderWaitEntry
import com.elrora.common.net.ApiService
import com.elrora.common.net.RetrofitClient

/**
 * Pages order returns. Keys are page numbers starting at 1, with a null key on the first load, and
 * there are no previous pages.
 */
class MineOrderReturnSource(val status: String) :
    PagingSource<Int, DifferData>() {
    private val service: ApiService = RetrofitClient.instance
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DifferData> {
        return try {
            val curPage = params.key ?: 1
            // Filter by status only when one is given
            val res = if (!TextUtils.isEmpty(this.status)) {
                service.getMineOrderReturn(status, curPage)
            } else {
                service.getMineOrderReturn(curPage)
            }
            val data = arrayListOf<DifferData>()
            res.responseData?.data
            // A null responseData or data throws here and is returned as LoadResult.Error.
            data.addAll(res.responseData!!.data!!)
            // No next page once the last page has been reached
            LoadResult.Page(data, null, res.responseData!!.current_page.let {
                // The next key is the requested index plus one, not current_page. For example,
                // current_page 3 with last_page 3 ends paging.
                if (it >= res.responseData!!.last_page) {
                    null
                } else {
                    curPage + 1
                }
            })
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DifferData>): Int? {
        // Refresh always restarts from page 1.
        return 1
    }

    private fun filterNoUsedState(curIndex: String): Boolean {
        return curIndex == "1" || curIndex == "3" || curIndex == "8" || curIndex == "6"
    }

    /**
     * Only "1", "3", "6" and "8" get their own entries; any other code yields the cancel entry.
     */
    private fun transformState(curIndex: String): DifferData {
        return when (curIndex) {
            "1" -> {
                MineOrderWaitEntry()
            }
            "3" -> {
                MineOrderWaitEmEntry()
            }
            "6" -> {
                MineOrderFinishEntry()
            }
            "8" -> {
                MineOrderCancelEntry()
            }
            else -> {
                MineOrderCancelEntry()
            }
        }
    }

}
