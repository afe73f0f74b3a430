/*
 * Fetches one health-check package's detail by id through a lazily created repository and
 * publishes it to examDetailEntry, which the screen observes.
 */
package com.elrora.examination.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.ExaminationDetailEntry
import com.elrora.examination.repository.EmRepository
import kotlinx.coroutines.flow.launchIn

class ExaminationDetailViewModel : BaseViewModel() {
    val examDetailEntry =
        MutableLiveData<ExaminationDetailEntry>()

    private val repository: EmRepository by lazy { EmRepository() }

    /**
     * 1. 加载体检套餐详情页面
     */
    fun loadEmDetail(id: String) {
        // launch returns a Flow, and launchIn collects it in viewModelScope, so the request is
        // cancelled when this ViewModel is cleared.
        launch(
            request = { repository.getHealthCheckDetail(id) },
            success = { result ->
                examDetailEntry.value = result
            },
        ).launchIn(viewModelScope)
    }
}
