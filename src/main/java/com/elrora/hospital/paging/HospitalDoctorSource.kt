package com.elrora.hospital.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.net.RetrofitClient

class HospitalDoctorSource(val id: String) : PagingSource<Int, DoctorEntry>() {

    private val service = RetrofitClient.getInstance()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DoctorEntry> {
        return try {
            // The first load has no key, so it starts at page 1.
            val nextPage = params.key ?: 1
            val res = service.getHospitalDoctor(id, nextPage)
            // prevKey is null, so only appending loads run. nextKey is null once current_page
            // reaches last_page. A null responseData or data throws and becomes LoadResult.Error.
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
     * Refresh always restarts from page 1, not from the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, DoctorEntry>): Int? = 1
}
