/*
 * Pages recommended hospitals near the given coordinates, filtered by the area saved under the
 * ADDRESS preference when one exists. On each load it parses the stored JSON into a HomeArea and
 * sends its id, or sends an empty area id when nothing is stored. Pages start at 1 and only
 * append.
 */
package com.elrora.hospital.paging

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.net.RetrofitClient
import com.elrora.common.utils.Preference

class HospitalSource(val lng: String, val lat: String) : PagingSource<Int, RecommendHospitals>() {
    private val service = RetrofitClient.getInstance()
    private var address by Preference("ADDRESS", "")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendHospitals> {
        return try {
            val nextPage = params.key ?: 1
            // If the stored text is not valid HomeArea JSON, the parse throws and the catch
            // returns LoadResult.Error.
            val res = if (!TextUtils.isEmpty(address)) {
                val area = Gson().fromJson(address, HomeArea::class.java)
                service.getRecommendHospitalList(
                    lng,
                    lat,
                    nextPage,
                    area.id.toString()
                )
            } else {
                service.getRecommendHospitalList(
                    lng,
                    lat,
                    nextPage,
                    ""
                )
            }
            // The next key is null once current_page reaches last_page. For example, page 3 of 3
            // ends paging, while page 2 of 3 gives key 3. prevKey is null because paging only
            // moves forward.
            LoadResult.Page(
                res.responseData!!.data,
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
    override fun getRefreshKey(state: PagingState<Int, RecommendHospitals>): Int? = 1
}
