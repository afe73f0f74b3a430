/*
 * Gives every repository subclass the ApiService from RetrofitClient.getInstance(), as a field or
 * a getter.
 */
package com.elrora.common.base

import com.elrora.common.net.ApiService
import com.elrora.common.net.RetrofitClient

open class BaseRepository {
  @JvmField val service: ApiService = RetrofitClient.getInstance()
  fun getService() = service
}
