/*
 * Holds the state of an identity-card verification form: two card images and four text fields.
 * Each upload sends the chosen file as a multipart image part. On success it stores the first
 * returned string as the server image reference and only then publishes the local path through
 * LiveData for preview. verified() saves the form values, checks them in a fixed order and toasts
 * the first failure. On a successful submit it signals the screen to finish and posts
 * "EVENT_VERIFIED" on LiveEventBus.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.IdCardEntry
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.RetrofitUtils
import com.elrora.mine.repository.MineVerifiedRepository
import java.io.File
import kotlinx.coroutines.flow.launchIn

class MineVerifiedViewModel : BaseViewModel() {

    /**
     * Set only in the upload success callback, together with frontImage, so a non-empty value
     * means that upload finished.
     */
    var localFrontImageUrl = MutableLiveData<String>()

    var localBackImageUrl = MutableLiveData<String>()

    var idCard = MutableLiveData<IdCardEntry>()

    var name: String = ""
    var gender: String = ""
    var idCardNumber: String = ""
    var birthday: String = ""


    //正面
    var frontImage: String = ""

    //背面
    var backImage: String = ""

    private val repository: MineVerifiedRepository by lazy {
        MineVerifiedRepository()
    }

    fun uploadIdCardFront(path: String) {

        // An empty path does nothing, leaving any earlier upload state as it was.
        if (path.isNotEmpty()) {
            val file = File(path)
            val body = RetrofitUtils.toRequestBodyOfImage("file", file)
            launch({
                repository.uploadIdCardBack(body)
            }, {
                // first() throws if the response list is empty, so at least one reference is
                // expected.
                frontImage = it.first()
                localFrontImageUrl.value = path
            }).launchIn(viewModelScope)
        }

    }

    fun uploadIdCardBack(path: String) {
        if (path.isNotEmpty()) {
            val file = File(path)
            val body = RetrofitUtils.toRequestBodyOfImage("file", file)
            launch({
                repository.uploadIdCardBack(body)
            }, {
                backImage = it.first()
                localBackImageUrl.value = path
            }).launchIn(viewModelScope)
        }
    }

    fun verified(name: String, gender: String, idCardNumber: String, birthday: String) {
        // Values are stored before validation, so they keep the latest input even when a check
        // returns early.
        this.name = name
        this.gender = gender
        this.idCardNumber = idCardNumber
        this.birthday = birthday

        if (localFrontImageUrl.value.isNullOrEmpty()) {
            normalToast("请上传身份证正面")
            return
        }
        if (localBackImageUrl.value.isNullOrEmpty()) {
            normalToast("请上传身份证背面")
            return
        }

        if (name.isEmpty()) {
            normalToast("请填写真实姓名")
            return
        }
        if (idCardNumber.isEmpty()) {
            normalToast("请填写身份证号")
            return
        }
        // The prompt literal also counts as no date chosen.
        if (birthday.isEmpty()||birthday=="请选择"){
            normalToast("请填写出生日期")
            return
        }

        if (frontImage.isEmpty()||backImage.isEmpty()){
            normalToast("请等待图片上传..")
            return
        }


        // The repository receives both image references first, then number, name, gender and
        // birthday.
        launch({
            repository.verifiedId(frontImage,backImage,idCardNumber,name,gender,birthday)
        },{
            normalToast("认证申请已经提交")
            // Setting this to true asks the observing screen to close.
            mFinishLiveData.value =true
            LiveEventBus.get<Any>("EVENT_VERIFIED").post("")
        }).launchIn(viewModelScope)


    }

}
