/*
 * Forwards profile and feedback requests: user info, city list, district change, avatar change,
 * return visits and feedback. Images upload through overloads that take either a single multipart
 * part or a whole multipart body.
 */
package com.elrora.mine.repository

import com.elrora.common.base.BaseRepository
import okhttp3.MultipartBody

class MineUserInfoRepository : BaseRepository() {
    suspend fun getUserInfo() = getService().getUserInfo("")
    suspend fun getCityList() = getService().getCityList("")
    suspend fun changeDistrict(id: String) =
        getService().changeDistrict(id)

    /**
     * Kotlin picks between the two uploadImage overloads by argument type, a single Part or a
     * whole MultipartBody.
     */
    suspend fun uploadImage(part: MultipartBody.Part) =
        getService().uploadImage(part)

    suspend fun uploadImage(body: MultipartBody) =
        getService().uploadImage(body)

    suspend fun changeAvatar(url: String) =
        getService().changeAvatar(url)

    suspend fun addReturnVisit(
        id: String,
        pictures: String,
        content: String
    ) = getService().addReturnVisit(id, pictures, content)

    suspend fun feedback(id: String, pictures: String, content: String) =
        getService().feedback(id, pictures, content)

    suspend fun getFeedBackTypes() = getService().getFeedBackTypes()

}
