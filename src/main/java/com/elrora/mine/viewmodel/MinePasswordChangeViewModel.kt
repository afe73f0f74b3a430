/*
 * Validates the old, new and confirmation passwords held in screen-bound LiveData, then submits
 * them through the repository. The checks run in a fixed order and stop at the first failure with
 * a toast. On success the screen is told to finish and a password-change event is broadcast on the
 * event bus.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.PWDUtil
import com.elrora.mine.repository.MinePasswordChangeRepository
import kotlinx.coroutines.flow.launchIn

class MinePasswordChangeViewModel : BaseViewModel() {

    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    private val repository: MinePasswordChangeRepository by lazy { MinePasswordChangeRepository() }

    /**
     * 确认修改
     */
    fun confirmChange() {
        // A null field, such as one never typed into, is read as empty so the checks below reject
        // it.
        val oldPwd = oldPassword.value ?: ""
        val newPwd = newPassword.value ?: ""
        val confirmPwd = confirmPassword.value ?: ""
        when {
            oldPwd.isEmpty() -> {
                "请填写旧密码".normalToast()
                return
            }
            newPwd.isEmpty() -> {
                "请填写新密码".normalToast()
                return
            }
            !PWDUtil.isLetterDigit(newPwd) -> {
                "密码必须由6-20位英文字母和数字组成".normalToast()
                return
            }
            confirmPwd.isEmpty() -> {
                "确认密码必须由6-20位英文字母和数字组成".normalToast()
                return
            }
            !PWDUtil.isLetterDigit(confirmPwd) -> {
                "确认密码格式不正确".normalToast()
                return
            }

            else -> {
                // launch yields a Flow, so nothing runs until launchIn attaches it to
                // viewModelScope; the second lambda runs on success.
                launch({
                    repository.changePassword(oldPwd, newPwd, confirmPwd)
                }, {
                    (("修改密码成功请重新登录").normalToast())
                    mFinishLiveData.value = true
                    // Other listeners can react to the password change; the payload is an empty
                    // string.
                    LiveEventBus.get<Any>("EVENT_USER_PASS_CHANGE").post("")
                }).launchIn(viewModelScope)

            }
        }
    }

}
