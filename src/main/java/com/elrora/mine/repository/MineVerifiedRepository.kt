/*
 * Handles identity verification: front and back ID-card images upload separately, the back through
 * the general uploadImage call, and verifiedId submits both image values with the card number,
 * name, gender and birthday.
 */
package com.elrora.mine.repository

import com.elrora.common.base.BaseRepository
import okhttp3.MultipartBody

class MineVerifiedRepository : BaseRepository() {

    suspend fun uploadIdCardFront(part: MultipartBody.Part) =
        getService().uploadIdCardFront(part)

    suspend fun uploadIdCardBack(part: MultipartBody.Part) =
        getService().uploadImage(part)

    suspend fun verifiedId(
        idcard_face: String,
        idcard_back: String,
        idcard: String,
        name: String,
        gender: String,
        birthday: String
    ) =
        getService().verifiedId(idcard_face, idcard_back, idcard, name, gender, birthday)
}
