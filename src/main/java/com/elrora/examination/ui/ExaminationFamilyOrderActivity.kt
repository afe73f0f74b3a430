/*
 * Order-management menu that only routes to other screens, passing on the BUNDLE_ID it was started
 * with. It loads no data of its own. Of its five rows, sl_salary opens the verification route with
 * no arguments. The four order rows each open /mine/mine_order with the same id and a different
 * BUNDLE_TYPE string.
 */
package com.elrora.examination.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.os.bundleOf
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.utils.ActivityUtil
import com.elrora.examination.R
import com.elrora.examination.databinding.EmActivityFamilyOrderBinding

@Route(path = "/em/em_family_order")
class ExaminationFamilyOrderActivity : BaseDataBindingActivity<EmActivityFamilyOrderBinding>(),
    View.OnClickListener {

    /**
     * Falls back to an empty string when the intent has no BUNDLE_ID. The same value goes to every
     * order route.
     */
    val id by lazy { intent?.extras?.getString("BUNDLE_ID") ?: "" }

    override fun getContentLayout(): Int {
        return R.layout.em_activity_family_order
    }

    override fun getViewModel(): BaseViewModel {
        // Returns a new, stateless BaseViewModel on each call, because this page observes no data.
        return BaseViewModel()
    }

    override fun initView() {
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "订单管理"
    }

    override fun fetchData() {
    }

    override fun addOnclick() {
        mBinding.slSalary.setOnClickListener(this)
        mBinding.slOrder1.setOnClickListener(this)
        mBinding.slOrder2.setOnClickListener(this)
        mBinding.slOrder3.setOnClickListener(this)
        mBinding.slOrder4.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sl_salary -> {
                ActivityUtil.jumpPageWithRouteNoParam("/mine/mine_verified")
            }
            // The type codes are not in row order: rows 1 to 4 send "1", "3", "4" and "2".
            // Changing one changes which orders /mine/mine_order lists.
            R.id.sl_order_1 -> {
                ActivityUtil.jumpPageWithRouteParam(
                    "/mine/mine_order",
                    bundleOf("BUNDLE_ID" to id, "BUNDLE_TYPE" to "1")
                )
            }
            R.id.sl_order_2 -> {
                ActivityUtil.jumpPageWithRouteParam(
                    "/mine/mine_order",
                    bundleOf("BUNDLE_ID" to id, "BUNDLE_TYPE" to "3")
                )
            }
            R.id.sl_order_3 -> {
                ActivityUtil.jumpPageWithRouteParam(
                    "/mine/mine_order",
                    bundleOf("BUNDLE_ID" to id, "BUNDLE_TYPE" to "4")
                )
            }
            R.id.sl_order_4 -> {
                ActivityUtil.jumpPageWithRouteParam(
                    "/mine/mine_order",
                    bundleOf("BUNDLE_ID" to id, "BUNDLE_TYPE" to "2")
                )
            }
        }
    }
}
