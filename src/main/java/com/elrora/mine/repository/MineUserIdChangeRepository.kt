/*
 * Forwards a new user name to the same changeNickName service call used for nicknames.
 */
package com.elrora.mine.repository

import com.elrora.common.base.BaseRepository

class MineUserIdChangeRepository : BaseRepository() {

    suspend fun changeNickName(userName: String) = getService().changeNickName(userName)

}
