/*
 * Shows the order-confirmation screen for a check or health-check appointment, with a list of
 * check items, a coupon row and a submit button. The injector in the companion file copies intent
 * extras into the public fields, and initView reads them. For typeInt 1 or 3, the JSON in info
 * becomes an EmSuperiorEntry whose package header and check items fill the list, and the order
 * charge is requested. ViewModel LiveData and LiveEventBus events then update the payable label,
 * the chosen coupon and the list. Submitting validates the input, and the order result routes
 * either to payment or to the order detail page.
 */
package com.elrora.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.CouponEntry
import com.elrora.common.entry.EmSuperiorEntry
import com.elrora.common.entry.HospitalCheckItem
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.ext.getNoMoreThanTwoDigits
import com.elrora.common.ext.normalToast
import com.elrora.common.ext.tofloat
import com.elrora.common.utils.ActivityUtil
import com.elrora.home.R
import com.elrora.home.adapter.HomeCheckItemEntryHolder
import com.elrora.home.adapter.HomeCheckItemHolder
import com.elrora.home.databinding.HomeActivityAppointCheckSubmitBinding
import com.elrora.home.view.CardAddFragment
import com.elrora.home.viewmodel.HomeAppointCheckSubmitViewModel

class HomeAppointCheckHealthSubmitActivity : BaseDataBindingActivity<HomeActivityAppointCheckSubmitBinding>(),
    View.OnClickListener {

    private val appointViewModel: HomeAppointCheckSubmitViewModel by viewModels()

    /**
     * The companion injector overwrites these fields from intent extras (BUNDLE_ID,
     * BUNDLE_HOSPITAL_ID, BUNDLE_NAME, BUNDLE_PATIENT_INFO, BUNDLE_TYPE, BUNDLE_INFO); the ints
     * keep their defaults when an extra is missing.
     */
    @JvmField
    var id: Int = 0

    @JvmField
    var hosId: Int = 0

    @JvmField
    var name: String? = ""

    @JvmField
    var patientInfo: String? = ""

    /**
     * The values 1 and 3 take the priced path, with a package list, a charge request and payment;
     * any other value skips both and makes the text input mandatory before submit.
     */
    @JvmField
    var typeInt = 1

    @JvmField
    var info: String? = ""
    /**
     * Parsed from info in initView and reused as the list header by the examDetailEntry observer;
     * it stays null for other types, so that observer then sets an empty list.
     */
    private var emSuperiorEntry: EmSuperiorEntry? = null
    private var checkItemIds: String? = null
    private var mineFamilyEntry: MineFamilyEntry? = null

    /**
     * The list mixes HospitalCheckItemEntry and HospitalCheckItem objects, and the adapter is
     * built with a holder for each of the two.
     */
    private val checkItemHolder by lazy { SimplePagingAdapter(HomeCheckItemHolder(), HomeCheckItemEntryHolder()) }
    override fun getContentLayout() = R.layout.home_activity_appoint_check_submit

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = "订单信息"
        //setting返回事件
        mBinding.ilToolbar.ivBack.setOnClickListener { this.finish() }
    }

    override fun setRightIcons() {
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.llCard.setOnClickListener(this)
        mBinding.tvCheckTo.setOnClickListener(this)

    }

    override fun initView() {
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = checkItemHolder
        }
        // For types 1 and 3 the list is the package header followed by its items, all marked
        // selected, and the patient row is hidden.
        if (typeInt == 1 || typeInt == 3) {
            emSuperiorEntry = Gson().fromJson(info, EmSuperiorEntry::class.java)
            val items = mutableListOf<Any>()
            emSuperiorEntry?.run {
                items.add(
                    HospitalCheckItemEntry(
                        name = name,
                        is_select = "YES",
                        charge = charge,
                        original_charge = original_charge
                    )
                )
                check_items.forEach {
                    items.add(HospitalCheckItem(name = it.name, charge = it.charge, is_select = "YES"))
                }
            }
            checkItemHolder.setList(lifecycle.coroutineScope, items)
            // The charge comes back through chargeData, which subscribeUI turns into the payable
            // label.
            appointViewModel.getOrderCharge(emSuperiorEntry?.id.toString(), checkItemIds)
            mBinding.llPatient.visibility = View.GONE
        }

        // Gson yields null for a null patientInfo, and the name and phone templates then print the
        // text null.
        mineFamilyEntry = Gson().fromJson(patientInfo, MineFamilyEntry::class.java)
        mBinding.tvHospitalName.text = "就诊医院：$name"
        mBinding.tvName.text = "患者姓名：${mineFamilyEntry?.name}"
        mBinding.tvPhone.text = "联系方式：${mineFamilyEntry?.mobile}"
    }

    /**
     * Joins the names of the entry's check items with commas, so items X and Y give "X,Y"; a null
     * entry or a null item list gives an empty string.
     */
    private fun getItemStr(hospitalCheckItemEntry: HospitalCheckItemEntry?): String {
        val itemStringList = mutableListOf<String>()
        hospitalCheckItemEntry?.check_items?.forEach {
            itemStringList.add(it.name)
        }
        return TextUtils.join(",", itemStringList)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Any post of EVENT_PAY_SUCCESS closes this screen.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this, Observer {
            finish()
        })
        appointViewModel.chargeData.observe(this, Observer {
            // A charge of "88" is converted by tofloat and passed through getNoMoreThanTwoDigits
            // before it is shown.
            mBinding.tvCheckNumber.text = "应付: ${getNoMoreThanTwoDigits(it.charge.tofloat())}元"
        })
        // Types 1 and 3 label the result by type, attach the hospital name and open the payment
        // page with it; other types toast and open the order detail by order_no.
        appointViewModel.orderResultEntry.observe(this, Observer {
            if (typeInt == 1 || typeInt == 3) {
                var bundle = Bundle()
                it.combo_name = if (typeInt == 1) "检查单" else "体检单"
                it.hospitalName = name
                bundle.putParcelable("BUNDLE_ID", it)
                ActivityUtil.jumpPageWithRouteParam("/common/pay_order", bundle)
            } else {
                normalToast("提交成功")
                var bundle = Bundle()
                bundle.putString("BUNDLE_ID", it.order_no)
                ActivityUtil.jumpPageWithRouteParam("/mine/mine_order_detail", bundle)
            }
        })
        // A coupon code posted on this event is checked against this order's id, type and current
        // charge; before chargeData has a value, the charge is sent as an empty string.
        LiveEventBus.get("EVENT_CARD_ADD", String::class.java).observe(this, Observer {
            appointViewModel.checkOrderCoupon(
                it,
                id.toString(),
                typeInt.toString(),
                appointViewModel.chargeData.value?.charge ?: ""
            )
        })
        // The coupon is stored in the ViewModel so that onClick can pass its sn back to the
        // dialog, and the payable is the charge minus the amount: a charge of 120.5 and an amount
        // of 20 give 100.5.
        LiveEventBus.get("EVENT_CARD_ADD_RESULT", CouponEntry::class.java).observe(this, Observer {
            mBinding.tvCardDetailNormal.visibility = View.GONE
            mBinding.tvCardDetail.visibility = View.VISIBLE
            mBinding.tvCardDetail.text = "已使用代金券，${it.title}"
            mBinding.tvCard.text = it.sn
            appointViewModel.couponEntry = it
            mBinding.tvCardInfo.text = "(代金券抵扣：-${it.amount}元)"
            mBinding.tvCheckNumber.text =
                "应付: ${getNoMoreThanTwoDigits(appointViewModel.chargeData.value?.charge.tofloat()
                    .minus(it.amount.tofloat()))}元"
        })
        // Reverses the coupon display, drops the stored coupon and restores the payable to the
        // full charge.
        LiveEventBus.get<Any>("EVENT_CARD_ADD_RESULT_CLEAR").observe(this, Observer {
            mBinding.tvCardDetailNormal.visibility = View.VISIBLE
            mBinding.tvCardDetail.visibility = View.GONE
            mBinding.tvCardDetail.text = ""
            mBinding.tvCardInfo.text = ""
            mBinding.tvCard.text = ""
            appointViewModel.couponEntry = null
            mBinding.tvCheckNumber.text =
                "应付: ${getNoMoreThanTwoDigits(appointViewModel.chargeData.value?.charge.tofloat())}元"
        })
        // Rebuilds the list with the same header but with the item list from the loaded detail,
        // replacing the list built in initView.
        appointViewModel.examDetailEntry.observe(this, Observer {
            val items = mutableListOf<Any>()
            emSuperiorEntry?.run {
                items.add(
                    HospitalCheckItemEntry(
                        name = name,
                        is_select = "YES",
                        charge = charge,
                        original_charge = original_charge
                    )
                )
                it.check_items.forEach { item ->
                    items.add(HospitalCheckItem(name = item.name, charge = item.charge, is_select = "YES"))
                }
            }
            checkItemHolder.setList(lifecycle.coroutineScope, items)
        })
    }

    override fun fetchData() {
        //获取详情
        appointViewModel.loadEmDetail(id.toString())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_card -> {
                // Passes the current coupon sn, or an empty string when no coupon is chosen.
                var dialog = CardAddFragment.newInstance(appointViewModel.couponEntry?.sn ?: "")
                dialog.setOnClickListener {
                }
                dialog.show(supportFragmentManager, "111")
            }
            R.id.tv_check_to -> {
                // Types 1 and 3 may submit with an empty input; for any other type the field's
                // hint is shown as a toast and nothing is sent.
                if (typeInt != 1 && typeInt != 3 && TextUtils.isEmpty(mBinding.etInput.text.toString())) {
                    normalToast(mBinding.etInput.hint.toString())
                    return
                }
                // Only typeInt 3 submits from this screen; it sends hosId in the hospital slot and
                // id in the last slot.
                if (typeInt == 3) {
                    appointViewModel.submitData(
                        APPOINT_CHECK_SUBMIT_TYPE_CHECK_HEALTH,
                        hosId.toString(),
                        mineFamilyEntry?.id.toString(),
                        checkItemIds,
                        "",
                        "",
                        mBinding.etInput.text.toString(),
                        mBinding.etRemark.text.toString(),
                        id.toString()
                    )
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return appointViewModel
    }
}
