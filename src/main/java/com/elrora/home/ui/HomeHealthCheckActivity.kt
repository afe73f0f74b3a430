/*
 * Health-check screen reachable through the /home/health_check route; it loads no data, and its
 * only behaviour is a back control that finishes the activity.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.home.R
import com.elrora.home.databinding.HomeActivityHealthCheckBindingImpl

@Route(path = "/home/health_check")
class HomeHealthCheckActivity : BaseDataBindingActivity<HomeActivityHealthCheckBindingImpl>() {

    override fun getViewModel()=BaseViewModel()

    override fun getContentLayout()= R.layout.home_activity_health_check

    override fun setToolBarTitle() {
        mBinding.left.setOnClickListener {
            finish()
        }
    }

    override fun fetchData() {

    }

    override fun initView() {

    }
}
