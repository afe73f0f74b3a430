/*
 * Forwards a nickname change to the shared service as one suspend call.
 */
package com.elrora.mine.repository

import com.elrora.common.base.BaseRepository

class MineNickNameChangeRepository : BaseRepository() {

    suspend fun nickNameChange(nickName: String) = getService().changeNickName(nickName)

}
