/*
 * Collects a company's contact and booking details and sends them to EmCompanyViewModel. Choices
 * from the lists come from three bottom-list popups built from the view model's LiveData. The area
 * comes from a city picker and the date from a date picker. Each picker writes its choice into the
 * hint of its select view, and onClick reads those hints back on confirm. When finishRequest is
 * reached, the success page is opened.
 */
package com.elrora.examination.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.DatePickerDialog
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.BottomListPopupView
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.dialog.DialogFactory
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.examination.R
import com.elrora.examination.databinding.EmActivityCompanyBinding
import com.elrora.examination.viewmodel.EmCompanyViewModel

@Route(path = "/em/em_company_buy")
class ExaminationCompanyActivity : BaseDataBindingActivity<EmActivityCompanyBinding>(),
    View.OnClickListener {

    /**
     * Scoped to this activity and also returned from getViewModel, so the base class works on the
     * same instance.
     */
    private val viewModel: EmCompanyViewModel by viewModels()

    /**
     * Stays null until the budge LiveData first emits, so a tap before then does nothing because
     * of the safe call in onClick.
     */
    private var budgeDialog: BottomListPopupView? = null

    private var natureDialog: BottomListPopupView? = null

    private var hospitalDialog: BottomListPopupView? = null

    override fun getContentLayout(): Int {
        return R.layout.em_activity_company
    }

    override fun setToolBarTitle() {
        getMBinding().ilToolbar.ivBack.setOnClickListener { finish() }
        getMBinding().ilToolbar.tvBarTitle.text = "企业体检"
    }

    override fun fetchData() {
        viewModel.fetchData()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Every emission builds a new popup that replaces the old one, so the list shown is always
        // the latest one received, including any reload after an area is picked.
        viewModel.hospital.observe(this) {
            hospitalDialog = XPopup.Builder(this).asBottomList("请选择一项", it) { position, text ->
                getMBinding().selectInfoEm.hint = text
            }
        }
        viewModel.budge.observe(this) {
            budgeDialog = XPopup.Builder(this).asBottomList("请选择一项", it) { position, text ->
                getMBinding().selectInfoBudge.hint = text
            }
        }
        viewModel.nature.observe(this) {
            natureDialog = XPopup.Builder(this).asBottomList("请选择一项", it) { position, text ->
                getMBinding().selectInfoNature.hint = text
            }
        }

    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {

    }

    /**
     * All six views send their clicks to this activity's onClick, which branches on the view id.
     */
    override fun addOnclick() {
        getMBinding().apply {
            tvConfirm.setOnClickListener(this@ExaminationCompanyActivity)
            selectInfoAddress.setOnClickListener(this@ExaminationCompanyActivity)
            selectInfoEm.setOnClickListener(this@ExaminationCompanyActivity)
            selectInfoBudge.setOnClickListener(this@ExaminationCompanyActivity)
            selectInfoTime.setOnClickListener(this@ExaminationCompanyActivity)
            selectInfoNature.setOnClickListener(this@ExaminationCompanyActivity)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                // A user who is not logged in is sent to the login route, and nothing is
                // submitted.
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/login/login").navigation()
                } else {
                    getMBinding().apply {
                        // Picked values are read from hint, not text, because every picker writes
                        // its choice there; an unpicked field passes whatever hint the layout
                        // holds.
                        viewModel.confirm(
                            name = inputName.text,
                            post = inputPost.text,
                            phone = inputPhone.text,
                            email = inputEmail.text,
                            companyArea = selectInfoAddress.hint,
                            companyAddress = inputInfoAddress.text,
                            companyPhone = inputInfoPhone.text,
                            companyName = inputInfoCompanyName.text,
                            companyNature = selectInfoNature.hint,
                            exhospital = selectInfoEm.hint,
                            expensetype = selectInfoBudge.hint,
                            personalnum = inputInfoNumber.text,
                            exnum = selectInfoTime.hint,
                            remark = etRemark.text.toString()
                        )
                    }
                }
            }
            R.id.select_info_address -> {
                showAddressPicker()
            }
            R.id.select_info_em -> {
                hospitalDialog?.show()
            }
            R.id.select_info_budge -> {
                budgeDialog?.show()
            }
            R.id.select_info_nature -> {
                natureDialog?.show()
            }
            R.id.select_info_time -> {
                showDatePicker()
            }
        }
    }

    /**
     * A new dialog is made on each tap, so no earlier choice is preset in the picker.
     */
    private fun showDatePicker() {
        val datePickerDialog = DatePickerDialog(this)
        // The month from the listener is zero-based, so it is shifted by one: a month index of 2
        // appears as 3.
        datePickerDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
            getMBinding().selectInfoTime.hint = "$year/${month + 1}/$dayOfMonth"
        }
        datePickerDialog.show()
    }

    private fun showAddressPicker() {
        val list = viewModel.getCityDataList()
        // An empty list means the area data has not arrived yet, so the user gets a message and no
        // picker opens.
        if (list.isEmpty()) {
            normalToast("请等待地区数据加载成功")
            return
        }
        // The district id is set before loadSuggestHospital is called, so the id is already in
        // place when the hospital load starts.
        DialogFactory.showCityPickerDialog(this, list) {
            getMBinding().selectInfoAddress.hint = it.province + "/" + it.city + "/" + it.area
            viewModel.setDistrictId(it.id)
            viewModel.loadSuggestHospital()
        }
    }

    /**
     * Opens the success page first and only then hands over to the base class's handling.
     */
    override fun finishRequest() {
        ActivityUtil.jumpPageWithNoParam(
            this,
            ExaminationCompanySuccessActivity::class.java
        )
        super.finishRequest()
    }
}
