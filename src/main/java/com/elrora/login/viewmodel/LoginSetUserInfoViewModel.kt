/*
 * Backs the profile step of registration: fetchData loads the avatar sets and the province, city
 * and district tree, each through a launch flow collected in viewModelScope. The chosen sex
 * decides which avatar set is published to avatarList. uploadImage sends a local picture and keeps
 * the returned URL in fullUrl. registerUser swaps that URL in for a non-http avatar, so an upload
 * must have finished before registering. On success it sets mFinishLiveData and posts
 * EVENT_REGISTER_SUCCESS.
 */
package com.elrora.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.bean.CustomCityData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.LoginAvatarAddEntry
import com.elrora.common.entry.LoginAvatarEntry
import com.elrora.common.entry.LoginRegisterAvatarEntry
import com.elrora.common.entry.RegisterEntry
import com.elrora.common.ext.normalToast
import com.elrora.common.ui.EmViewType
import com.elrora.common.utils.RetrofitUtils
import com.elrora.login.repository.LoginSetUserInfoRepository

import java.io.File

import kotlinx.coroutines.flow.launchIn

class LoginSetUserInfoViewModel : BaseViewModel() {

    private val repository: LoginSetUserInfoRepository by lazy { LoginSetUserInfoRepository() }
    /**
     * Stays null until loadAvatars succeeds; until then switchSetAvatar changes sex but publishes
     * nothing.
     */
    private var avatarEntry: LoginRegisterAvatarEntry? = null
    val avatarList by lazy { MutableLiveData<List<EmViewType>>() }
    /**
     * Remote URL of the most recent upload; empty while that upload is pending or if none was
     * made.
     */
    private var fullUrl = ""
    /**
     * Path of the latest requested upload, used to drop responses from earlier uploads.
     */
    private var uploadPath = ""
    /**
     * Starts at 1, matching the male set that loadAvatars publishes first.
     */
    var sex = 1
    /**
     * Filled by appending, so each extra fetchData call adds another copy of the tree.
     */
    var cityDataList = arrayListOf<CustomCityData>()

    override fun fetchData() {
        loadAvatars()
        loadCity()
    }

    /**
     * Turns the three-level result into nested CustomCityData: each province's list holds its
     * cities, each city's list holds its areas, and numeric ids become strings.
     */
    private fun loadCity() {
        launch({
            repository.getCityList()
        }, {
            val list = arrayListOf<CustomCityData>()
            it.forEach { province ->
                val customCityData0 = arrayListOf<CustomCityData>()
                province.children.forEach { city ->
                    val customCityData1 = arrayListOf<CustomCityData>()
                    city.children.forEach { area ->
                        customCityData1.add(CustomCityData(area.id.toString(), area.name))
                    }
                    val customCityData =
                        CustomCityData(city.id.toString(), city.name).also { data ->
                            data.list = customCityData1
                        }
                    customCityData0.add(customCityData)
                }
                list.add(
                    CustomCityData(
                        province.id.toString(), province.name
                    ).also { data -> data.list = customCityData0 }
                )
            }
            cityDataList.addAll(list)
        }).launchIn(viewModelScope)
    }

    private fun loadAvatars() {
        launch({
            repository.getRegisterAvatars()
        }, {
            avatarEntry = it
            // Always publishes the male set on load, whatever sex is at that moment.
            val list = getAvatarListForSex(it, 1)
            avatarList.value = list
        }).launchIn(viewModelScope)
    }

    // sex 1 picks the male avatars, anything else the female ones; an "add" tile is appended last
    private fun getAvatarListForSex(
        it: LoginRegisterAvatarEntry, sex: Int
    ): List<EmViewType> {
        val realList: MutableList<EmViewType> = if (sex == 1) {
            it.male.map { url ->
                LoginAvatarEntry(url, false)
            }.toMutableList()
        } else {
            it.female.map { url ->
                LoginAvatarEntry(url, false)
            }.toMutableList()
        }
        // The add tile has an empty URL and goes last, so three male URLs give four entries.
        val addEntry = LoginAvatarAddEntry("", false)
        realList.add(addEntry)
        return realList
    }

    fun switchSetAvatar(sex: Int) {
        this.sex = sex
        // Values other than 0 and 1 still update sex but leave avatarList as it was.
        when (sex) {
            0 -> {
                avatarEntry?.let {
                    val list = getAvatarListForSex(it, 0)
                    avatarList.value = list
                }
            }
            1 -> {
                avatarEntry?.let {
                    val list = getAvatarListForSex(it, 1)
                    avatarList.value = list
                }
            }
        }
    }

    fun uploadImage(path: String) {
        // An empty path is ignored and keeps any earlier fullUrl.
        if (path.isNotEmpty()) {
            val file = File(path)
            val body = RetrofitUtils.toRequestBodyOfImage("file", file)
            uploadPath = path
            // Cleared so registerUser cannot submit the previous picture's URL while this upload
            // runs.
            fullUrl = ""
            launch({
                repository.uploadImage(body)
            }, {
                // If A then B are uploaded and A answers last, A's URL is discarded because
                // uploadPath is now B.
                if (uploadPath == path) fullUrl = it.first()
            }).launchIn(viewModelScope)
        }
    }

    fun registerUser(registerEntry: RegisterEntry?) {
        // A null entry does nothing. Checks run in order: avatar, nickname, date, district. The
        // first failure shows a toast and stops.
        registerEntry?.apply {
            if (avatar.isEmpty()) {
                normalToast("请选择头像")
                return
            }

            if (nickName.isEmpty()) {
                normalToast("请填写昵称")
                return
            }

            if (date.isEmpty()) {
                normalToast("请选择出生日期")
                return
            }

            if (districtId.isEmpty()) {
                normalToast("请选择居住地区")
                return
            }

            // An avatar without an http prefix is taken as a local file. It is overwritten on
            // registerEntry with the uploaded URL, or registration stops while the upload is still
            // pending.
            if (!avatar.startsWith("http")) {
                if (fullUrl.isNotEmpty()) {
                    avatar = fullUrl
                } else {
                    normalToast("头像上传中,稍后进行重试")
                    return
                }
            }

            launch({
                // password fills both password fields; age, idcard, idcard_face and idcard_back are
                // sent as null.
                repository.registerUser(
                    mobile = phone,
                    email = email,
                    username = nickName,
                    repeat_password = password,
                    password = password,
                    avatar = avatar,
                    gender = sex,
                    age = null,
                    birthday = date,
                    name = name,
                    idcard = null,
                    idcard_face = null,
                    idcard_back = null,
                    sms_captcha = verifyCode,
                    invite_code = inviteCode,
                    district_id = districtId,
                    unionid = unionid
                )
            }, {
                // Finishing the screen, notifying bus listeners and toasting happen only after the
                // server accepts the registration.
                mFinishLiveData.value = true
                LiveEventBus.get<Any>("EVENT_REGISTER_SUCCESS").post("")
                normalToast("注册成功")
            }).launchIn(viewModelScope)
        }
    }
}
