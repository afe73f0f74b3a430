/*
 * Shows the user's point balance and a paged list of point records, reachable through the router
 * at "/mine/mine_points". initView reads the balance once from the "BALANCE" preference into its
 * text view. The recharge button opens MinePointShopActivity with request code 0. The list uses a
 * SimplePagingAdapter built around MinePointHolder.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.utils.Preference
import com.elrora.mine.R
import com.elrora.mine.adapter.MinePointHolder
import com.elrora.mine.databinding.MineActivityPointBinding

@Route(path = "/mine/mine_points")
class MinePointActivity : BaseDataBindingActivity<MineActivityPointBinding>(){
    /**
     * Delegated property backed by the "BALANCE" preference key, so each read goes through
     * Preference.
     */
    var balance by Preference<String>("BALANCE","")

    /**
     * Created lazily on first access, which is the adapter assignment in initView.
     */
    private val pointAdapter: SimplePagingAdapter by lazy {
        SimplePagingAdapter(MinePointHolder())
    }

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_point
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "我的积分"
    }

    override fun initView() {
        mBinding.rvPoint.layoutManager = LinearLayoutManager(this)
        mBinding.rvPoint.adapter = pointAdapter

        mBinding.tvBalance.text = balance
        mBinding.tvRecharge.setOnClickListener {

            val intent = Intent(this, MinePointShopActivity::class.java)
            startActivityForResult(intent, 0)

        }
    }

    override fun getViewModel(): BaseViewModel {
        // Each call returns a new BaseViewModel, since this screen has no view model of its own.
        return BaseViewModel()
    }

    override fun fetchData() {
    }

}
