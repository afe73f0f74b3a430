/*
 * Holds the family-doctor screen's data. getFamilyDoctor runs repository.getFamilyDoctor through
 * BaseViewModel's launch in viewModelScope, publishes the result in familyDoctorEntry, and prints
 * the stack trace of any error.
 */
package com.elrora.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.FamilyDoctorEntry
import com.elrora.home.repository.HomeRepository
import kotlinx.coroutines.flow.launchIn

/**
 * 首页-家庭医生 数据层
 */
class HomeFamilyDoctorModel : BaseViewModel() {
    private val repository: HomeRepository by lazy { HomeRepository() }
    val familyDoctorEntry: MutableLiveData<FamilyDoctorEntry> = MutableLiveData()
    fun getFamilyDoctor(){
        launch({
            repository.getFamilyDoctor()
        },{
            // Assigning value sets the LiveData directly rather than posting it, so this success
            // block is expected to run on the main thread.
            familyDoctorEntry.value = it
        }) {
            // 错误回调是 launch 的最后一个参数
            it.printStackTrace()
        }.launchIn(viewModelScope)
    }
}
