/*
 * Wraps the service calls behind the family-member screens: adding, editing, viewing and deleting
 * a person, plus the city list. Each suspend method passes its arguments unchanged to getService()
 * and returns the result.
 */
package com.elrora.examination.repository

import com.elrora.common.base.BaseRepository

/**
 * Every method is suspend and none catches errors, so callers need a coroutine and must handle
 * service failures themselves.
 */
class EmAddFamilyRepository : BaseRepository() {

    /**
     * 添加账户成员
     */
    suspend fun addFamilyMember(
        name: String, avatar: String, idcard: String,
        mobile: String, gender: String, district_id: String, age: String
    ) = getService().addFamilyMember(
        name, avatar, idcard,
        mobile, gender, district_id, age
    )

    /**
     * 删除受检者
     */
    suspend fun deletePatient(id: String) = getService().deletePatient(id)

    /**
     * 受检者详情
     */
    suspend fun getPatientDetail(
        id: String
    ) = getService().getPatientDetail(id)

    /**
     * 修改家庭成员
     */
    suspend fun updateFamilyMember(
        id: Int, name: String, avatar: String, idcard: String, mobile: String,
        gender: String, district_id: String, age: String
    ) = getService().updateFamilyMember(id, name, avatar, idcard, mobile, gender, district_id, age)

    /**
     * 城市
     */
    suspend fun getCityList() = getService().getCityList("")
}
