/*
 * Runs user-related repository calls on viewModelScope through BaseViewModel.launch, which takes a
 * suspend block and an onSuccess callback and returns a Flow started by launchIn; the repository
 * is created on first use.
 */
package com.elrora.medical

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.utils.LoginUtils
import kotlinx.coroutines.flow.launchIn

class MainViewModel : BaseViewModel() {

    private val repository by lazy { MainRepository() }

    /**
     * On success the user is saved through LoginUtils and posted as EVENT_USER_INIT.
     */
    fun getUser(){
        launch(
            { repository.getUser() },
            onSuccess = {
                LoginUtils.saveUser(it)
                LiveEventBus.get<Any>("EVENT_USER_INIT").post(it)

            }
        ).launchIn(viewModelScope)
    }

    fun bindRegId(){
        // The id is read from LoginUtils at call time, and a successful result is ignored.
        launch(
            { repository.bindRegId(LoginUtils.getRegId()) },
            onSuccess = {  }
        ).launchIn(viewModelScope)
    }
}
