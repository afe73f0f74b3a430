/*
 * Exposes the same 20-item paged BalanceSource flow and mine-center lookup as the balance
 * repository; none of the shown calls concern email.
 */
package com.elrora.mine.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.elrora.common.base.BaseRepository
import com.elrora.mine.pagging.BalanceSource

class MineEmailChangeRepository : BaseRepository() {


    fun getAccount(id: String, type: String?) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            BalanceSource(id, type)
        }
    ).flow

    suspend fun getMineCenter() = getService().getMineCenter("")
}
