package com.elrora.examination.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData

import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.EmSuperiorEntry
import com.elrora.examination.repository.EmRepository

class EmSuperiorListViewModel: BaseViewModel() {

    private val repository: EmRepository by lazy {
        EmRepository()
    }

    /**
     * Each read wraps the repository flow in a new LiveData, so observe one returned instance.
     */
    val superiorList: LiveData<PagingData<EmSuperiorEntry>> get() {
        return repository.getSuperiorList().asLiveData()
    }

}
