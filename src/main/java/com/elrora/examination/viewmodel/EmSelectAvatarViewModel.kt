/*
 * Loads avatars when the base class asks for data. fetchData calls loadAvatars, which runs the
 * repository call in viewModelScope and publishes the result to avatars on success.
 */
package com.elrora.examination.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.LoginRegisterAvatarEntry
import com.elrora.examination.repository.EmSelectAvatarRepository

import kotlinx.coroutines.flow.launchIn

class EmSelectAvatarViewModel: BaseViewModel() {

    private val repository: EmSelectAvatarRepository by lazy {
        EmSelectAvatarRepository()
    }

    val avatars = MutableLiveData<LoginRegisterAvatarEntry>()

    override fun fetchData() {
        loadAvatars()
    }

    private fun loadAvatars() {
        // launch returns a flow, and nothing runs until launchIn collects it. The collection lives
        // in viewModelScope, so it is cancelled when this view model is cleared.
        launch(block = {
            repository.getAvatars()
        }, success = {
            avatars.value = it
        }).launchIn(viewModelScope)
    }

}
