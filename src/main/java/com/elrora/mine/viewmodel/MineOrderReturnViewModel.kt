/*
 * Exposes a paged list of return orders filtered by status, converting the repository's paging
 * flow into LiveData for the view.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import com.whitedove.paging.adapter.DifferData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineCenterEntry
import com.elrora.mine.repository.MineRepository

class MineOrderReturnViewModel: BaseViewModel() {

    private val repository by lazy { MineRepository() }

    val mineCenter = MutableLiveData<MineCenterEntry>()

    /**
     * Each call builds a new LiveData from a new flow, so the caller should hold on to the
     * returned instance.
     */
    fun getOrderReturnList(status: String): LiveData<PagingData<DifferData>> =
        repository.getOrderReturnList(status).asLiveData()
}
