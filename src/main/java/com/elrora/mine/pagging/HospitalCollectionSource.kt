/*
 * Pages collected hospitals, sending each page number with the longitude and latitude held in the
 * ADDRESS_LON and ADDRESS_LAT preferences. Keys start at 1 and go up by one until current_page
 * reaches last_page. There is no previous key, a refresh restarts at 1, and any thrown exception
 * is returned as LoadResult.Error.
 */
package com.elrora.mine.pagging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.model.PageEntry
import com.elrora.common.net.ApiService
import com.elrora.common.net.RetrofitClient
import com.elrora.common.utils.Preference

import java.util.ArrayList

class HospitalCollectionSource(
) : PagingSource<Int, RecommendHospitals>() {
    private val service: ApiService = RetrofitClient.instance
    private var lat by Preference("ADDRESS_LAT", "")
    private var lng by Preference("ADDRESS_LON", "")


    override fun getRefreshKey(state: PagingState<Int, RecommendHospitals>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendHospitals> {
        val position = params.key ?: 1
        return try {
            // The arguments go longitude first, then latitude, which is the reverse of the order
            // the fields are declared in.
            val res = service.getCollectionHospital(position,lng,lat)
            val articleList = (res.responseData as PageEntry).data as ArrayList
            val nextKey =
                if ((res.responseData as PageEntry).current_page >= (res.responseData as PageEntry).last_page) null else position + 1
            LoadResult.Page(data = articleList, prevKey = null, nextKey = nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
