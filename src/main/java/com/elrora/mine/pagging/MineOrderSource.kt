/*
 * Loads pages of orders from the API for the paging library, sending all four filters and the page
 * number on every request. The page number is the load key, or 1 on the first load. Each result
 * becomes a page with no previous key, and with a next key of curPage + 1 until the response's
 * current_page reaches last_page. Any exception, including a missing response body or data list,
 * becomes a LoadResult.Error.
 */
package com.elrora.mine.pagging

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
 * Pages orders filtered by orderType, patient_id, pay_status and status. Keys are page numbers
 * from 1, and there are no previous pages.
 */
class MineOrderSource(
    val orderType: String,
    val patient_id: String,
    val pay_status: String,
    val status: String
) :
    PagingSource<Int, DifferData>() {
    private val service: ApiService = RetrofitClient.instance

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DifferData> {
        return try {
            val curPage = params.key ?: 1//当前分页的index
            val res = service.getMineOrder(
                orderType,
                patient_id,
                pay_status,
                status,
                curPage
            )
            val data = arrayListOf<DifferData>()
            res.responseData?.data
            // The !! assertions throw a NullPointerException when responseData or its data list is
            // null, and the catch below turns that into an error result rather than an empty page.
            data.addAll(res.responseData!!.data!!)
                // No next page once the last page has been reached
                LoadResult.Page(
                    data,
                    null,
                    res.responseData!!.current_page.let {
                        // Example: current_page 2 and last_page 3 gives a next key of curPage + 1,
                        // so 3 when curPage is 2. Current_page 3 ends paging with a null key.
                        if (it >= res.responseData!!.last_page) {
                            null
                        } else {
                            curPage + 1
                        }
                    }
                )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DifferData>): Int? {
        // Refresh always restarts from page 1, whatever the anchor position.
        return 1
    }

    /**
     * True only for the codes "1", "3", "6" and "8". Any other string, including an empty one,
     * gives false.
     */
    private fun filterNoUsedState(curIndex: String): Boolean {
        return curIndex == "1" || curIndex == "3" || curIndex == "8" || curIndex == "6"
    }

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
                // Codes other than the four listed get the same cancel entry as "8".
                MineOrderCancelEntry()
            }
        }
    }

}
