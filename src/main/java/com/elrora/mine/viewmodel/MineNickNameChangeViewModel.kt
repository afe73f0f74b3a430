/*
 * Submits a new nickname from the LiveData. It rejects null or empty input with a toast. On
 * success it posts a null EVENT_VERIFIED bus event, shows a toast and sets mFinishLiveData to
 * true.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.normalToast
import com.elrora.mine.repository.MineNickNameChangeRepository
import kotlinx.coroutines.flow.launchIn

class MineNickNameChangeViewModel : BaseViewModel() {

    /**
     * 新昵称
     */
    var nickName: MutableLiveData<String> = MutableLiveData()

    private val repository by lazy { MineNickNameChangeRepository() }

    fun changeNickName(){
        // The value is copied to a local so that it smart-casts to non-null String after the
        // check; whitespace-only text still passes.
        val nickName = this.nickName.value
        if (nickName.isNullOrEmpty()) {
            normalToast("请填写新昵称")
            return
        }
        launch({
            repository.nickNameChange(nickName)
        },{
            LiveEventBus.get<Any>("EVENT_VERIFIED").post(null)
            normalToast("修改昵称成功")
            mFinishLiveData.value = true
        }).launchIn(viewModelScope)
    }

}
