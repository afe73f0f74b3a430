/*
 * Pages recommended doctors around a location from the remote service. It starts at page 1 and
 * appends pages until the response reports the last page.
 */
package com.elrora.hospital.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.net.RetrofitClient

class RecommendDoctorSource(val lat: String, val lng: String) : PagingSource<Int, DoctorEntry>() {

    private val service = RetrofitClient.getInstance()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DoctorEntry> {
        return try {
            // The first load has no key, so it requests page 1.
            val nextPage = params.key ?: 1
            // Coordinates are passed as lng, then lat, the reverse of the constructor's order. The
            // first argument is the fixed string "1".
            val res = service.getRecommendDoctor("1", nextPage, lng, lat)
            // A null responseData or data list throws, and the catch turns that into
            // LoadResult.Error, just like a network failure.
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
     * Refresh always restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DoctorEntry>): Int? = 1
}
