/*
 * Displays the user's total and withdrawable balances above a two-tab pager of balance records,
 * with buttons to recharge or withdraw. The withdrawable amount comes from getMoney through
 * accountBalanceEntry, and the total comes from loadMineCenter through mineCenter. Each observer
 * writes its label and also stores the raw string in a preference-backed property. getMoney runs
 * once in fetchData and loadMineCenter runs on every onResume. Both run again on the cash-out and
 * pay-success events.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.getNoMoreThanTwoDigits
import com.elrora.common.ext.tofloat
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.Preference
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityBalanceBinding
import com.elrora.mine.viewmodel.MineBalanceViewModel

@Route(path = "/mine/mine_balance")
class MineBalanceActivity : BaseDataBindingActivity<MineActivityBalanceBinding>(), View.OnClickListener {
    /**
     * Both properties persist through Preference under the keys BALANCE and BALANCE_SAFE and hold
     * the raw server strings, not the formatted label text.
     */
    var balance: String by Preference("BALANCE", "")
    var balanceSafe: String by Preference("BALANCE_SAFE", "")
    private val balanceViewModel: MineBalanceViewModel by viewModels()
    override fun getContentLayout(): Int {
        return R.layout.mine_activity_balance
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "我的余额"
    }

    override fun initView() {
        // The list is fixed at two labels, so the guard always passes; the label order must match
        // the fragment order in PagerAdapter.
        val tabList = getTabBarTextList()
        if (tabList.isNotEmpty()) {
            // Matching the limit to the tab count keeps both pages alive instead of recreating
            // them on swipe.
            mBinding.vp.offscreenPageLimit = tabList.size
            mBinding.vp.adapter = PagerAdapter(this)
            // 视图绑定
            mBinding.tab.setViewPager(mBinding.vp, tabList)
        }
    }

    private fun getTabBarTextList(): ArrayList<String> {
        return arrayListOf("账户明细", "提现记录")
    }

    override fun fetchData() {
        balanceViewModel.getMoney()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        balanceViewModel.accountBalanceEntry.observe(this) {
            // Formats the value through tofloat and getNoMoreThanTwoDigits inside a "withdrawable:
            // … yuan" label.
            mBinding.tvBalanceOk.text =
                "(可提现：" + it.cash_out_balance.tofloat().getNoMoreThanTwoDigits() + "元)"
            balanceSafe = it.cash_out_balance
        }
        balanceViewModel.mineCenter.observe(this){
            balance = it.platform_account_balance
            mBinding.tvBalance.text = "${it.platform_account_balance.tofloat().getNoMoreThanTwoDigits()}"
        }

        // A cash-out or payment changes both balances, so both requests are reissued, not just
        // one.
        LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT")
            .observe(this) {
                balanceViewModel.getMoney()
                balanceViewModel.loadMineCenter()
            }
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS")
            .observe(this) {
                balanceViewModel.getMoney()
                balanceViewModel.loadMineCenter()
            }
    }

    override fun onResume() {
        super.onResume()
        // Only the total refreshes on each resume; the withdrawable amount reloads through
        // fetchData or the events.
        balanceViewModel.loadMineCenter()
    }

    override fun addOnclick() {
        mBinding.tvWithdraw.setOnClickListener(this)
        mBinding.tvRecharge.setOnClickListener(this)
    }

    override fun getViewModel(): BaseViewModel {
        return balanceViewModel
    }

    class PagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        private val mFragmentList: List<Fragment>
        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * Builds both fragments once when the adapter is created: position 0 with an empty
         * argument under the first tab and position 1 with "1" under the second. createFragment
         * then returns these same instances.
         */
        init {
            mFragmentList = listOf(MineBalanceFragment.newInstance(""), MineBalanceFragment.newInstance("1"))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_recharge -> {
                ActivityUtil.jumpPageWithNoParam(this@MineBalanceActivity, MineRechargeActivity::class.java)
            }
            R.id.tv_withdraw -> {
                ActivityUtil.jumpPageWithNoParam(this@MineBalanceActivity, MineWithdrawActivity::class.java)
            }
        }
    }
}
