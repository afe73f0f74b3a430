/*
 * Forwards a password change, passing the current password, the new one and its repeat in that
 * order.
 */
package com.elrora.mine.repository

import com.elrora.common.base.BaseRepository

class MinePasswordChangeRepository : BaseRepository() {


    suspend fun changePassword(
        current_password: String,
        password: String,
        repeat_password: String
    ) = getService().changeUserPassword(current_password, password, repeat_password)
}
