/*
 * Fetches the avatar choices through registerAvatars, called with an empty string.
 */
package com.elrora.examination.repository

import com.elrora.common.base.BaseRepository

class EmSelectAvatarRepository : BaseRepository() {

    suspend fun getAvatars() = getService().registerAvatars("")

}
