/*
 * Shows an order-management menu registered as an ARouter route, where each tappable row opens
 * another routed page. addOnclick points all six rows at the single onClick dispatcher. The id
 * from the launching intent is passed on with a type code to the clinic order list. initView
 * decides from the logged-in user whether the fifth row is shown. Nothing is fetched, and the view
 * model is a plain BaseViewModel.
 */
package com.elrora.examination.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.examination.R
import com.elrora.examination.databinding.EmActivityFamilyOrderBinding

@Route(path = "/em/em_family_clinic_order")
class ExaminationFamilyOrderClinicActivity : BaseDataBindingActivity<EmActivityFamilyOrderBinding>(), View.OnClickListener {

    /**
     * Read lazily on first click. If the extras or the key are absent it becomes an empty string,
     * and that empty value is still forwarded.
     */
    val id : String by lazy { intent?.extras?.getString("BUNDLE_ID") ?:"" }

    override fun getContentLayout() = R.layout.em_activity_family_order

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "订单管理"
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        if(LOGIN_TAG == "clinic"){
            mBinding.slOrder5.visibility = View.VISIBLE
        }
        // The visibility set here replaces any set just above. A null user or an empty bypass_type
        // shows the fifth row, and any other value hides it.
        val user = LoginUtils.getUser()
        val bypass_type = user?.bypass_type ?: ""
        if("" == bypass_type){
            mBinding.slOrder5.visibility = View.VISIBLE
        }else{
            mBinding.slOrder5.visibility = View.GONE
        }
    }

    override fun fetchData() {

    }

    override fun addOnclick() {
        mBinding.slSalary.setOnClickListener(this)
        mBinding.slOrder1.setOnClickListener(this)
        mBinding.slOrder2.setOnClickListener(this)
        mBinding.slOrder3.setOnClickListener(this)
        mBinding.slOrder4.setOnClickListener(this)
        mBinding.slOrder5.setOnClickListener(this)
    }

    /**
     * The order rows do not send type codes in row order: row 1 sends "1", row 2 sends "3", row 3
     * sends "4", and row 4 sends "2", each with the same id.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.sl_salary -> {
                ActivityUtil.jumpPageWithRouteNoParam("/mine/mine_verified")
            }
            R.id.sl_order_1 ->{
                val bundle = Bundle()
                bundle.putString("BUNDLE_ID",id)
                bundle.putString("BUNDLE_TYPE","1")
                ActivityUtil.jumpPageWithRouteParam("/mine/mine_order_clinic_list",bundle)
            }
            R.id.sl_order_2 -> {
                val bundle = Bundle()
                bundle.putString("BUNDLE_ID",id)
                bundle.putString("BUNDLE_TYPE","3")
                ActivityUtil.jumpPageWithRouteParam("/mine/mine_order_clinic_list",bundle)
            }
            R.id.sl_order_3 ->{
                val bundle = Bundle()
                bundle.putString("BUNDLE_ID",id)
                bundle.putString("BUNDLE_TYPE","4")
                ActivityUtil.jumpPageWithRouteParam("/mine/mine_order_clinic_list",bundle)
            }
            R.id.sl_order_4 -> {
                val bundle = Bundle()
                bundle.putString("BUNDLE_ID",id)
                bundle.putString("BUNDLE_TYPE","2")
                ActivityUtil.jumpPageWithRouteParam("/mine/mine_order_clinic_list",bundle)
            }
            R.id.sl_order_5 ->{
                val bundle = Bundle()
                // The return page gets an empty bundle, with no id or type.
                ActivityUtil.jumpPageWithRouteParam("/mine/mine_order_return",bundle)
            }
        }
    }
}
