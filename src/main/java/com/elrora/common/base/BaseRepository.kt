package com.elrora.common.base

import com.elrora.common.net.ApiService
import com.elrora.common.net.RetrofitClient

open class BaseRepository {
  /**
   * Each repository takes its service from RetrofitClient when constructed.
   */
  val service: ApiService = RetrofitClient.getInstance()
}
