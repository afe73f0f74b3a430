/*
 * Shows a paged, pull-to-refresh list of balance records for the record type given to newInstance,
 * where a row can be tapped to toggle its check mark. newInstance stores the type in the
 * arguments, and the type is read lazily when subscribeUI asks the view model for that type's
 * data. Each LiveData emission is given to the adapter, and the adapter is bound to the refresh
 * layout so that autoRefresh can reload the list. initView also gives the view model the logged-in
 * user's platform account id.
 */
package com.elrora.mine.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.databinding.CommonRvFragmentBinding
import com.elrora.common.entry.AccountEntryData
import com.elrora.common.ext.bind
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.R
import com.elrora.mine.adapter.MinePointHolder
import com.elrora.mine.viewmodel.MineBalanceViewModel

/**
 * description: 余额明细界面
 */
class MineBalanceFragment :BaseDataBindingFragment<CommonRvFragmentBinding>() {

    private val balanceViewModel by viewModels<MineBalanceViewModel>()

    private val balanceAdapter by lazy {
        SimplePagingAdapter(MinePointHolder())
    }

    /**
     * Null when the fragment was created without arguments or without this key; the null is passed
     * straight to getAccount.
     */
    private val type by lazy {
        arguments?.getString("BUNDLE")
    }

    companion object {
        /**
         * Keeping the type in the arguments Bundle, not in a field, means a fragment the system
         * recreates still knows its type.
         */
        fun newInstance(type: String): MineBalanceFragment {
            val balanceFragment = MineBalanceFragment()
            val bundle = Bundle()
            bundle.putString("BUNDLE", type)
            balanceFragment.arguments = bundle
            return balanceFragment
        }
    }

    override fun getContentLayout(): Int = R.layout.common_rv_fragment

    override fun initView() {
        mBinding.rvCommon.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = balanceAdapter
        }
        balanceAdapter.bind(mBinding.srlRefresh)
        // No logged-in user, or a null id, gives the empty string rather than null.
        balanceViewModel.platformAccountId = LoginUtils.getUser()?.platform_account_id?:""
        balanceAdapter.setOnItemChildClickListener { adapter, v, position ->
            when (v.id) {
                R.id.tv_right, R.id.item -> {
                    // A null item at this position, such as one not yet loaded, does nothing.
                    adapter.getData(position)?.let {
                        // Items that are not AccountEntryData leave through the labeled return, so
                        // no row is redrawn for them.
                        if (it is AccountEntryData) {
                            it.isCheck =!it.isCheck
                        }else return@setOnItemChildClickListener

                        // Only the tapped row is rebound, so its check state changes without a
                        // reload of the list.
                        balanceAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel = balanceViewModel

    override fun subscribeUI() {
        super.subscribeUI()
        // Each emitted page set replaces the adapter's data, and the fragment lifecycle's
        // coroutine scope is the one handed to it.
        balanceViewModel.getAccount(type).observe(this) {
            balanceAdapter.setData(lifecycle.coroutineScope, it)
        }
        // A cash-out or payment changes the balance, so either event reloads the list. The
        // payload is ignored.
        LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT").observe(this) {
            mBinding.srlRefresh.autoRefresh()
        }

        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            mBinding.srlRefresh.autoRefresh()
        }
    }

    override fun fetchData() {
        balanceViewModel.fetchData()
    }
}
