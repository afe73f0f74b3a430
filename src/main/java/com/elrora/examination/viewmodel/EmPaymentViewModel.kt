/*
 * Declares an avatar-entry LiveData and a lazily built avatar repository, but no method here loads
 * data or writes avatars.
 */
package com.elrora.examination.viewmodel

import androidx.lifecycle.MutableLiveData

import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.LoginRegisterAvatarEntry
import com.elrora.examination.repository.EmSelectAvatarRepository

class EmPaymentViewModel : BaseViewModel() {

    private val repository: EmSelectAvatarRepository by lazy {
        EmSelectAvatarRepository()
    }

    val avatars = MutableLiveData<LoginRegisterAvatarEntry>()

}
