/*
 * Shows the order-confirmation screen for four appointment kinds numbered by typeInt, and submits
 * the order. In initView, types 1 and 3 parse a package entry and a parcelable list of check
 * items, request the charge and show the coupon row; other types parse a doctor and a department
 * and show a fixed zero price. LiveEventBus observers registered there track coupon add and clear,
 * and close the screen on payment success. subscribeUI turns the charge and the order result into
 * the payable label and navigation, and onClick validates the input and calls submitData with
 * arguments chosen per type.
 */
package com.elrora.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.CouponEntry
import com.elrora.common.entry.HospitalCheckDoctoryItem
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

/**
 * These type codes mirror typeInt: HomeAppointCheckHealthSubmitActivity sends the health code "3",
 * while this screen passes the literals "1" to "4" that match its own typeInt.
 */
const val APPOINT_CHECK_SUBMIT_TYPE_CHECK = "1"

const val APPOINT_CHECK_SUBMIT_TYPE_CHECK_HOS = "2"

const val APPOINT_CHECK_SUBMIT_TYPE_CHECK_HEALTH = "3"

const val APPOINT_CHECK_SUBMIT_TYPE_CHECK_DO = "4"

class HomeAppointCheckSubmitActivity :
    BaseDataBindingActivity<HomeActivityAppointCheckSubmitBinding>(), View.OnClickListener {
    private val homeViewModel by viewModels<HomeAppointCheckSubmitViewModel>()

    var id: Int = 0

    var name: String? = ""

    var patientInfo: String? = ""

    var typeInt: Int = 1

    /**
     * JSON of the chosen doctor, parsed into hosCheckDocItem on the non-priced path.
     */
    var docStr: String? = null

    /**
     * JSON of the chosen department, parsed into hospitalCheckDocDepartmentItemEntry on the
     * non-priced path.
     */
    var docDepartStr: String? = null

    /**
     * JSON of the package entry, parsed into hospitalCheckItemEntry for types 1 and 3; its
     * combo_id feeds both the charge request and every submitData call.
     */
    var checkDDItemEntry: String? = null


    var hosCheckDocItem: HospitalCheckDoctoryItem? = null

    var hospitalCheckDocDepartmentItemEntry: HospitalCheckItemEntry? = null

    var hospitalCheckItemEntry: HospitalCheckItemEntry? = null
    private var mineFamilyEntry: MineFamilyEntry? = null
    /**
     * Replaced in initView with the parcelable list from the intent for types 1 and 3, and
     * otherwise left empty.
     */
    var checkItems: ArrayList<HospitalCheckItem> = arrayListOf()

    /**
     * The comma-joined ids of checkItems, sent with the charge request and with type 1 and 3
     * submissions.
     */
    private var checkItemIds: String? = null

    override fun getContentLayout(): Int {
        return R.layout.home_activity_appoint_check_submit
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = "订单信息"
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(mBinding.rvList.context)
        mBinding.rvList.adapter = checkItemHolder
        // Types 1 and 3 are priced orders with coupons; every other value, in practice 2 and 4,
        // takes the admission path.
        when (typeInt) {
            1, 3 -> {
                mBinding.llCard.visibility = View.VISIBLE
                checkDDItemEntry?.let {
                    hospitalCheckItemEntry = Gson().fromJson(
                        it,
                        HospitalCheckItemEntry::class.java
                    )
                }
                // The BUNDLE_PATIENT_CHECK_ITEM extra must be present for these types, because a
                // null result fails the cast to a non-null ArrayList.
                checkItems =
                    intent.getParcelableArrayListExtra<HospitalCheckItem>("BUNDLE_PATIENT_CHECK_ITEM")
                            as ArrayList<HospitalCheckItem>
                // Ids "5" and "7" give "5,7".
                checkItemIds = getcheckItemIds()
                homeViewModel.getOrderCharge(hospitalCheckItemEntry?.combo_id, checkItemIds)
                if (typeInt == 3) {
                    mBinding.llPatient.visibility = View.GONE
                }
                // Order: single items first, then the package entry, then package items
                val data: MutableList<Any?> = arrayListOf()
                // For example, items A (single), B (combo) and C (single) with package entry E
                // give the list A, C, E, B.
                checkItems.forEach {
                    if (it.is_combo != "YES") {
                       data.add(it)
                    }
                }
                hospitalCheckItemEntry.let {
                    if (it != null) {
                        data.add(it)
                    }
                }
                checkItems.forEach {
                    if (it.is_combo == "YES") {
                        data.add(it)
                    }
                }
                checkItemHolder.setList(lifecycle.coroutineScope,data)
            }
            else -> {
                // The admission path hides the coupon row, renames the button, fixes the price at
                // zero and fills the department and doctor labels from the parsed JSON; no charge
                // is requested.
                mBinding.llCard.visibility = View.GONE
                docStr?.let {
                    hosCheckDocItem = Gson().fromJson(
                        it,
                        HospitalCheckDoctoryItem::class.java
                    )
                }
                docDepartStr?.let {
                    hospitalCheckDocDepartmentItemEntry = Gson().fromJson(
                        it,
                        HospitalCheckItemEntry::class.java
                    )
                }
                mBinding.tvCheckTo.text = "完成"
                mBinding.tvCheckNumber.text = "应付：0元"
                mBinding.tvItems.visibility = View.GONE
                mBinding.llPatient.visibility = View.VISIBLE
                mBinding.tvHospitalDepart.visibility = View.VISIBLE
                mBinding.tvHospitalDoc.visibility = View.VISIBLE
                mBinding.tvHospitalDepart.text =
                    "入住科室：${hospitalCheckDocDepartmentItemEntry?.name ?: ""}"
                mBinding.tvHospitalDoc.text = "入住医生：${hosCheckDocItem?.name ?: ""}"
            }
        }

        // With a null patientInfo, mineFamilyEntry stays null and the name and phone labels print
        // the text null.
        patientInfo?.let {
            mineFamilyEntry = Gson().fromJson(
                it,
                MineFamilyEntry::class.java
            )
        }
        mBinding.tvHospitalName.text = "就诊医院：$name"
        mBinding.tvName.text = "患者姓名：${mineFamilyEntry?.name}"
        mBinding.tvPhone.text = "联系方式：${mineFamilyEntry?.mobile}"
        // Closes the screen on any pay-success post, including the one the order-result observer
        // makes for admission types.
        val observable = LiveEventBus.get<Any>("EVENT_PAY_SUCCESS")
        observable.observe(this) {
            finish()
        }
        // Checks a posted coupon code against this order's id, type and current charge, sending an
        // empty string while no charge has arrived.
        LiveEventBus
            .get("EVENT_CARD_ADD", String::class.java)
            .observe(this, {
                homeViewModel.checkOrderCoupon(
                    it,
                    id.toString(),
                    typeInt.toString(),
                    homeViewModel.chargeData.value?.charge ?: ""
                )
            })
        // Stores the coupon for reuse in onClick and shows the charge minus the amount: 120.5 and
        // 20 give 100.5 before getNoMoreThanTwoDigits.
        LiveEventBus
            .get("EVENT_CARD_ADD_RESULT", CouponEntry::class.java)
            .observe(this, {
                mBinding.tvCardDetailNormal.visibility = View.GONE
                mBinding.tvCardDetail.visibility = View.VISIBLE
                mBinding.tvCardDetail.text = "已使用代金券，" + it.title
                mBinding.tvCard.text = it.sn
                homeViewModel.couponEntry = it
                mBinding.tvCardInfo.text = "(代金券抵扣：-${it.amount}元)"

                mBinding.tvCheckNumber.text =
                    "应付: ${getNoMoreThanTwoDigits(tofloat(homeViewModel.chargeData.value?.charge) - tofloat(it.amount))}元"
            })

        // Reverses the coupon display and restores the payable to the full charge.
        LiveEventBus
            .get<Any>("EVENT_CARD_ADD_RESULT_CLEAR")
            .observe(this, {
                mBinding.tvCardDetailNormal.visibility = View.VISIBLE
                mBinding.tvCardDetail.visibility = View.GONE
                mBinding.tvCardDetail.text = ""
                mBinding.tvCardInfo.text = ""
                mBinding.tvCard.text = ""
                homeViewModel.couponEntry = null

                mBinding.tvCheckNumber.text =
                    "应付: ${getNoMoreThanTwoDigits(tofloat(homeViewModel.chargeData.value?.charge))}元"
            })
    }

    /**
     * Built on first use from initView; the list can hold check items and a package entry, and the
     * adapter is built with a holder for each of the two.
     */
    private val checkItemHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(HomeCheckItemHolder(),HomeCheckItemEntryHolder())
    }

    /**
     * Joins the names of the entry's check items with commas, so X and Y give "X,Y"; a null entry
     * gives an empty string.
     */
    private fun getItemStr(hospitalCheckItemEntry: HospitalCheckItemEntry?): String {
        val str = ArrayList<String?>()
        hospitalCheckItemEntry?.check_items?.forEach {
            str.add(it.name)
        }
        return TextUtils.join(",", str)
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.llCard.setOnClickListener(this)
        mBinding.tvCheckTo.setOnClickListener(this)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Replaces the payable label on each charge update, and this also discards a coupon
        // deduction shown earlier.
        homeViewModel.chargeData.observe(this) {
            mBinding.tvCheckNumber.text = "应付: ${getNoMoreThanTwoDigits(tofloat(it.charge))}元"
        }
        // Priced types go to the payment page with the result labelled by type and tagged with the
        // hospital name.
        homeViewModel.orderResultEntry.observe(this) {
            if (typeInt == 1 || typeInt == 3) {
                val bundle = Bundle()
                it.combo_name = if (typeInt == 1) "检查单" else "体检单"
                it.hospitalName = name
                it.charge = it.charge
                bundle.putParcelable("BUNDLE_ID", it)
                ActivityUtil.jumpPageWithRouteParam(
                    "/common/pay_order",
                    bundle
                )
            } else {
                // This post also triggers this screen's own pay-success observer, so the screen
                // closes as the order detail page opens.
                LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post("")
                normalToast("提交成功")
                val bundle = Bundle()
                bundle.putString("BUNDLE_ID", it.order_no)
                ActivityUtil.jumpPageWithRouteParam(
                    "/mine/mine_order_detail",
                    bundle
                )
            }
        }
    }

    override fun fetchData() {
    }

    override fun setRightIcons() {
    }

    override fun getViewModel(): BaseViewModel {
        return homeViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_card -> {
                // Opens the coupon dialog with the current sn, or an empty string when no coupon
                // is chosen.
                val cardAdd = CardAddFragment.newInstance(homeViewModel.couponEntry?.sn ?: "")
                cardAdd.setOnClickListener {
                }
                cardAdd.show(supportFragmentManager, "111")
            }
            R.id.tv_check_to -> {
                // Only type 3 may submit with an empty input; for the other types the field's hint
                // becomes the toast and nothing is sent.
                if (typeInt != 3) {
                    if (TextUtils.isEmpty(mBinding.etInput.text.toString())) {
                        normalToast(mBinding.etInput.hint.toString())
                        return
                    }
                }
                // Types 1 and 3 send checkItemIds with blank doctor and department, types 2 and 4
                // send doctor and department ids with blank items, and any other typeInt submits
                // nothing.
                when (typeInt) {
                    1 -> homeViewModel.submitData(
                        "1",
                        id.toString(),
                        "${mineFamilyEntry?.id}",
                        checkItemIds,
                        "",
                        "",
                        mBinding.etInput.text.toString(),
                        mBinding.etRemark.text.toString(),
                        hospitalCheckItemEntry?.combo_id ?: ""
                    )
                    2 -> homeViewModel.submitData(
                        "2",
                        id.toString(),
                        "${mineFamilyEntry?.id}",
                        "",
                        hosCheckDocItem?.id,
                        hospitalCheckDocDepartmentItemEntry?.id,
                        mBinding.etInput.text.toString(),
                        mBinding.etRemark.text.toString(),
                        hospitalCheckItemEntry?.combo_id ?: ""
                    )
                    3 -> {
                        homeViewModel.submitData(
                            "3",
                            id.toString(),
                            "${mineFamilyEntry?.id}",
                            checkItemIds,
                            "",
                            "",
                            mBinding.etInput.text.toString(),
                            mBinding.etRemark.text.toString(),
                            hospitalCheckItemEntry?.combo_id ?: ""
                        )
                    }
                    4 -> {
                        homeViewModel.submitData(
                            "4",
                            id.toString(),
                            "${mineFamilyEntry?.id}",
                            "",
                            hosCheckDocItem?.id,
                            hospitalCheckDocDepartmentItemEntry?.id,
                            mBinding.etInput.text.toString(),
                            mBinding.etRemark.text.toString(),
                            hospitalCheckItemEntry?.combo_id ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Collects the id of each check item in list order and joins them with commas; an empty list
     * gives an empty string.
     */
    private fun getcheckItemIds(): String {
        val str = ArrayList<String?>()
        checkItems.forEach {
            str.add(it.id)
        }
        return TextUtils.join(",", str)
    }
}
