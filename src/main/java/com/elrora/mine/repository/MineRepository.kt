/*
 * Serves as the main data source for the personal-center screens. Suspend functions forward single
 * requests such as user info, orders, family members, help center and login to the shared service
 * from getService(). Four Pager flows stream hospital and article collections, orders and returned
 * orders in pages of 20. Each Pager builds a new paging source per refresh, reusing the filter
 * arguments given when its flow was created.
 */
package com.elrora.mine.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.elrora.common.base.BaseRepository
import com.elrora.mine.pagging.HomeArticleSource
import com.elrora.mine.pagging.HospitalCollectionSource
import com.elrora.mine.pagging.MineOrderReturnSource
import com.elrora.mine.pagging.MineOrderSource

class MineRepository : BaseRepository() {
    suspend fun getUserInfo() = getService().getUserInfo("")

    /**
     * Only fetches the phone number through getPhone; nothing is stored in the repository.
     */
    suspend fun setServicePhone() = getService().getPhone()

    suspend fun getUserFamilyMember() = getService().getUserFamilyMember("")

    suspend fun getMineCenter() = getService().getMineCenter("")

    suspend fun deleteOrder(orderNo: String) = getService().deleteOrder(orderNo)

    suspend fun cancelOrder(orderNo: String) = getService().cancelOrder(orderNo)

    suspend fun getFamilyDoctor() = getService().getFamilyDoctor("")

    suspend fun removeFamilyMember(patient_id: String) = getService().removeFamilyMember(patient_id)

    fun getCollectionHospital() = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            HospitalCollectionSource()
        }
    ).flow

    fun getCollectionArticle() = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            HomeArticleSource()
        }
    ).flow

    /**
     * The four filters are captured when the flow is built, so different filters need a new call
     * to this method.
     */
    fun getOrderList(
        orderType: String,
        patient_id: String,
        pay_status: String,
        status: String
    ) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            MineOrderSource(orderType, patient_id, pay_status, status)
        }
    ).flow

    fun getOrderReturnList(status: String) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            MineOrderReturnSource(status)
        }
    ).flow

    suspend fun getReturnVisitDetail(id: String) =
        getService().getReturnVisitDetail(id)

    suspend fun getLastestMessage() = getService().getLastestMessage()

    suspend fun getOrderDetail(id: String) = getService().getOrderDetail(id)

    suspend fun getMineHelpCenter() = getService().getMineHelpCenter()

    suspend fun getMineHelpCenterList(name: String) = getService().getMineHelpCenterList(name)

    /**
     * As in the account-safe repository, expire is sent to the service before from.
     */
    suspend fun doLogin(
        account_id: String,
        password: String,
        from: String,
        expire: String? = null
    ) = getService().doLogin(account_id, password, expire, from)

    /**
     * from follows the defaulted image and nickname parameters, so a caller that skips those
     * defaults must pass from by name.
     */
    suspend fun doWeChatLogin(
        openid: String,
        unionid: String,
        headimgurl: String = "",
        nickname: String = "",
        from: String,
    ) = getService().weChatLogin(openid, unionid, headimgurl, nickname, from)


}
