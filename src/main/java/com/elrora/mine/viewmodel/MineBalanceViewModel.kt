/*
 * Backs a balance screen by forwarding to a lazily created MineBalanceRepository and exposing
 * results as LiveData. getAccount turns the repository's paged account records into LiveData for
 * the logged-in user's platform account id. loadMineCenter and getMoney run repository calls
 * through BaseViewModel's launch and write each success into their MutableLiveData. Collection is
 * bound to viewModelScope, so it stops when the view model is cleared.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.AccountBalanceEntry
import com.elrora.common.entry.AccountEntryData
import com.elrora.common.entry.MineCenterEntry
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.mine.repository.MineBalanceRepository
import kotlinx.coroutines.flow.launchIn

class MineBalanceViewModel : BaseViewModel() {
    /*
        model层，这里直接new一个服务层
    */
    private val repository: MineBalanceRepository by lazy {
        MineBalanceRepository()
    }

    /*
       暴露给 activity层观察的 liveData
    */
    val mineCenter = MutableLiveData<MineCenterEntry>()

    var platformAccountId by Preference("PLATFORM_ACCOUNT_ID", "")

    fun getAccount(type: String?): LiveData<PagingData<AccountEntryData>> {
        // With no logged-in user, the query runs with an empty account id instead of failing.
        return repository.getAccount(LoginUtils.getUser()?.platform_account_id ?: "", type)
            .asLiveData()
    }


    /**
     * 我的页面接口
     */
    fun loadMineCenter() {
        launch({
            repository.getMineCenter()
        }, {
            // The success callback sets value, which replaces the previous entry for every
            // observer.
            mineCenter.value = it
        }).launchIn(viewModelScope)
    }

    override fun fetchData() {
        super.fetchData()
    }

    val accountBalanceEntry = MutableLiveData<AccountBalanceEntry>()

    /**
     * 查余额
     */
    fun getMoney() {
        launch({
            repository.getAccountBalance()
        }, {
            accountBalanceEntry.value = it
        }, onError = { it.printStackTrace() }).launchIn(viewModelScope)
    }
}
