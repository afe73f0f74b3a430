/*
 * Shows the confirmation screen for an examination package order and submits it. The view model
 * supplies the package detail, while the family member list arrives on a bus event and fills a
 * person selector. Tapping members toggles their selection and keeps a shared counter in step.
 * That counter multiplies the unit charge to give the displayed total. Confirming runs several
 * account checks and then places the order. The order result opens the payment route, and a
 * payment-success event closes this screen.
 */
package com.elrora.examination.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.AppHolder
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.EmPersonAddEntry
import com.elrora.common.entry.EmPersonEntry
import com.elrora.common.entry.MineCenterEntry
import com.elrora.common.ext.isFastClick
import com.elrora.common.ext.load
import com.elrora.common.ext.normalToast
import com.elrora.common.ext.tofloat
import com.elrora.common.interceptor.LoginNavigationCallback
import com.elrora.common.ui.EmViewType
import com.elrora.common.ui.OnItemChildClickListener
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.examination.R
import com.elrora.examination.databinding.EmActivityFillOrderBinding
import com.elrora.examination.viewmodel.ExaminationFillOrderViewModel

/**
 * Serves as the item-click listener for the person selector and the click listener for the confirm
 * button, so both interactions are handled by the two overrides below.
 */
class ExaminationFillOrderActivity : BaseDataBindingActivity<EmActivityFillOrderBinding>(), OnItemChildClickListener, View.OnClickListener {

    /**
     * The package id comes from the "BUNDLE_ID" extra, or an empty string if it is absent. The
     * same value is used to load the detail and to place the order.
     */
    val id: String by lazy { intent?.extras?.getString("BUNDLE_ID") ?: "" }

    companion object {
        private const val EVENT_PAY_SUCCESS = "EVENT_PAY_SUCCESS"
        private const val EVENT_FAMILY_SUCCESS = "EVENT_FAMILY_SUCCESS"
    }

    private val fillOrderViewModel: ExaminationFillOrderViewModel by viewModels()
    /**
     * Holds the number of selected members. It must match the isSelect flags in the selector's
     * data, because both the total and the order quantity come from it.
     */
    private var number = 0
    override fun getContentLayout(): Int {
        return R.layout.em_activity_fill_order
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "确认订单"
    }

    override fun initView() {

    }

    override fun addOnclick() {
        mBinding.selectPerson.startChoice = true
        mBinding.selectPerson.setOnItemClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
    }

    override fun fetchData() {
        // Runs the general fetch before loading the detail for this package id.
        fillOrderViewModel.fetchData()
        fillOrderViewModel.loadEmDetail(id)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        LiveEventBus.get<Any>(EVENT_PAY_SUCCESS).observe(this) {
            // 支付成功
            finish()
        }

        fillOrderViewModel.examDetailEntry.observe(this){
            mBinding.ivGoodsCover.load(it.thumbnail)
            mBinding.tvGoodsName.text = it.name
            mBinding.tvNumber.text = "检查${it.check_items_num}项"
            mBinding.tvPrice.text = it.charge
            mBinding.tvOriginPrice.text = "¥${it.original_charge}"
            mBinding.tvHospitalName.text = it.hospital_name
            mBinding.tvHospitalTime.text = "上午${it.am_work_time} 下午${it.pm_work_time}"
            // The total is recomputed here because the detail may arrive after members were
            // already selected, and getChargeFinal reads the detail value that has just been set.
            mBinding.tvFinalPrice.text = "¥${getChargeFinal()}"
            mBinding.tvAmountInfo.text = "¥${getChargeFinal()}"
        }

        // 刷新家庭成员
        LiveEventBus.get(EVENT_FAMILY_SUCCESS, MineCenterEntry::class.java).observe(this) {
            refreshFamilyLayout(it)
        }
        fillOrderViewModel.orderResultEntry.observe(this){
            val bundle = Bundle()
            it.combo_name = "体检单"
            // The hospital name is taken from the loaded detail, or left empty if no detail has
            // arrived. The entry is then passed as a parcelable under "BUNDLE_ID" to the pay
            // route.
            it.hospitalName = fillOrderViewModel.examDetailEntry.value?.hospital_name.orEmpty()
            bundle.putParcelable("BUNDLE_ID", it)
            ActivityUtil.jumpPageWithRouteParam("/common/pay_order", bundle)
        }
    }

    /**
     * Parses charge with tofloat, using 0 when the detail or charge is missing, and multiplies it
     * by number. For example, charge "199.5" with 2 people gives "399.00".
     */
    private fun getChargeFinal():String {
        val chargeFinal = (fillOrderViewModel.examDetailEntry.value?.charge?.tofloat() ?: 0F) * number
        return String.format("%.2f",chargeFinal)
    }

    private fun refreshFamilyLayout(it: MineCenterEntry) {
        val data = mutableListOf<EmViewType>()
        // Each member becomes an unselected entry, with its id converted to a string.
        val familyList = it.family.map { member -> EmPersonEntry(member.id.toString(), member.avatar, member.name, false) }.toMutableList()
        familyList.forEach { person -> person.isSelect = false }
        data.addAll(familyList)
        // The add entry is appended after every member, so it always sits last in the selector's
        // data.
        data.add(EmPersonAddEntry())
        // All members are unselected at this point, so a refresh resets the count and total to
        // zero.
        setNumber(familyList)

        // With no members, the selector falls back to its defaults.
        if (familyList.isNotEmpty()) {
            mBinding.selectPerson.setFamilyData(data)
        } else {
            mBinding.selectPerson.setDefaultData()
        }
    }

    /**
     * Recounts selected entries from scratch, then updates the person label and both price views.
     */
    private fun setNumber(familyList: List<EmPersonEntry>) {
        number = 0
        familyList.forEach {
            if (it.isSelect) {
                number += 1
            }
        }

        mBinding.tvPersonNumber.text = "${number}人"
        mBinding.tvFinalPrice.text = "¥${getChargeFinal()}"
        mBinding.tvAmountInfo.text = "¥${getChargeFinal()}"
    }

    override fun getViewModel(): BaseViewModel {
        return fillOrderViewModel
    }

    override fun onItemClick(v: View, position: Int) {
        when (v.id) {
            R.id.cl_person -> {
                val data = mBinding.selectPerson.getFamilyData() ?: return

                // The position indexes the selector's full data, including the trailing add entry,
                // so only person entries are toggled.
                val person = data[position]
                if (person is EmPersonEntry) {
                    person.isSelect = person.isSelect.not()

                    // Adjusting the counter by one keeps it equal to the number of selected flags
                    // without a full recount.
                    if (person.isSelect) number += 1
                    else number -= 1


                    // Passing the same list back redraws the toggled state.
                    mBinding.selectPerson.setFamilyData(data)

                    mBinding.tvPersonNumber.text = "${number}人"
                    mBinding.tvFinalPrice.text = "¥${getChargeFinal()}"
                    mBinding.tvAmountInfo.text = "¥${getChargeFinal()}"
                }
            }

            R.id.cl_person_add -> {

                // A user who is not logged in is sent to the login route, and the add-member page
                // is not opened.
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance()
                        .build("/login/login")
                        .navigation()
                    return
                }
                // 添加家庭成员
                ARouter.getInstance()
                    .build("/em/em_add_patient")
                    .withString("title", "添加家庭成员")
                    .navigation(AppHolder.context, LoginNavigationCallback())

            }
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_confirm -> {
                if (isFastClick()) {
                    "请稍后重试".normalToast()
                    return
                }
                // A non-empty bypass_type blocks purchase, while a null user or null field falls
                // through as empty.
                val subAccount = LoginUtils.getUser()?.bypass_type ?: ""
                if ("" != subAccount) {
                    "子账户不能购买体检套餐".normalToast()
                    return
                }
                // A null user also fails this check, since its status is not "IDENTIFIED".
                if ("IDENTIFIED" != LoginUtils.getUser()?.identity_auth_status) {
                    "请实名认证后再操作".normalToast()
                    return
                }

                if (number == 0) {
                    "请选择体检人员".normalToast()
                    return
                }

                val patientIds = ArrayList<String>()
                // Collects the ids of the selected entries. For example, ids "12" and "15" are
                // joined as "12,15" and sent with a count of "2".
                mBinding.selectPerson.getFamilyData()?.forEach { if (it is EmPersonEntry && it.isSelect) patientIds.add(it.id) }

                fillOrderViewModel.order(
                    id, number.toString(),
                                mBinding.etRemark.text.toString(), TextUtils.join(",", patientIds))
            }
        }
    }
}
