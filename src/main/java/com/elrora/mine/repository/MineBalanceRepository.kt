/*
 * Supplies balance data: a paged flow of account records from BalanceSource in pages of 20, plus
 * one-shot calls for the mine center, the balance and recharges, whose two variants take the same
 * amount and payment type.
 */
package com.elrora.mine.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.elrora.common.base.BaseRepository
import com.elrora.mine.pagging.BalanceSource

class MineBalanceRepository : BaseRepository() {
    /**
     * The factory creates a fresh BalanceSource with the same id and type on each refresh.
     */
    fun getAccount(id: String, type: String?) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            BalanceSource(id, type)
        }
    ).flow

    suspend fun getMineCenter() = getService().getMineCenter("")

    suspend fun getAccountBalance() = getService().getAccountBalance()

    suspend fun accountReCharge(amount: String, paymentType: String) =
        getService().accountReCharge(amount, paymentType)

    suspend fun accountReChargeWx(amount: String, paymentType: String) =
        getService().accountReChargeWx(amount, paymentType)
}
