/*
 * Submits the name held in userName through MineUserIdChangeRepository, refusing an empty one with
 * a toast; on success it broadcasts the new name on the event bus and shows a confirmation toast.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.normalToast
import com.elrora.mine.repository.MineUserIdChangeRepository
import kotlinx.coroutines.flow.launchIn

class MineUserIdChangeModel:BaseViewModel() {
    var userName = MutableLiveData<String>()

    private val repository by lazy { MineUserIdChangeRepository() }

    fun changeUserName() {
        // A null value counts as empty, so both reach the toast-and-return path.
        val newUserName = userName.value ?: ""
        if (newUserName.isEmpty()) {
            "请填写新用户名".normalToast()
            return
        }
        launch({
            repository.changeNickName(newUserName)
        }, {
            LiveEventBus
                .get<Any>("EVENT_USER_CHANGE")
                .post(newUserName)
            "修改成功".normalToast()
        }).launchIn(viewModelScope)
    }
}
