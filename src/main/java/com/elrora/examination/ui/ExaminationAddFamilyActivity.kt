/*
 * Runs a form for adding a family member, or editing one when a MineFamilyEntry arrives under
 * "BUNDLE_PATIENT_INFO". The passed entry pre-fills the form and switches confirm from addFamily
 * to updateFamilyMember. The avatar is picked in ExaminationSelectAvatarActivity and held in the
 * view model's currentImageUrl. The region picker relies on cityDataList, which fetchData loads.
 * The screen closes when "EVENT_RELOAD_USER_Family" is posted.
 */
package com.elrora.examination.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.const_.Configs
import com.elrora.common.dialog.DialogFactory
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.ext.normalToast
import com.elrora.examination.R
import com.elrora.examination.databinding.EmActivityAddFamilyBinding
import com.elrora.examination.viewmodel.EmAddFamilyViewModel

/**
 * 添加就诊人
 */
class ExaminationAddFamilyActivity
    : BaseDataBindingActivity<EmActivityAddFamilyBinding>(), View.OnClickListener {

    private val addFamilyViewModel: EmAddFamilyViewModel by viewModels()

    // Null means add mode; non-null means edit mode, and its id identifies the member to update.
    private var mineFamilyEntry: MineFamilyEntry? = null

    override fun getContentLayout(): Int {
        return R.layout.em_activity_add_family
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.apply {
            ivBack.setOnClickListener { finish() }
            tvBarTitle.text = "添加家庭成员"
        }
    }

    override fun initView() {
        mBinding.model = addFamilyViewModel
        mineFamilyEntry = intent.extras?.getParcelable("BUNDLE_PATIENT_INFO")
        mineFamilyEntry?.let {
            mBinding.apply {
                editName.editText = it.name
                editPhone.editText = it.mobile
                editIdNumber.editText = it.idcard.orEmpty()
                // A gender of "1" selects tag index 0; any other value, including null, selects
                // index 1.
                tagSex.checked = if (it.gender != "1") 1 else 0
                selectAvatar.setAvatar(it.avatar)
            }
            // Seeds the current URL so the avatar picker opens with the member's existing avatar.
            addFamilyViewModel.currentImageUrl = it.avatar
        }
    }

    override fun addOnclick() {
        mBinding.selectAvatar.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
        mBinding.selectAddress.setOnClickListener(this)
    }

    override fun fetchData() {
        addFamilyViewModel.fetchData()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Any post of this event finishes the screen, whatever its payload; the observer is bound
        // to this activity's lifecycle.
        LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").observe(this) {
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_avatar -> {
                val i = Intent(this, ExaminationSelectAvatarActivity::class.java)
                i.putExtra("KEY_URL", addFamilyViewModel.currentImageUrl)
                // onActivityResult checks only the result code, not this request code 0.
                startActivityForResult(i, 0)
            }
            R.id.tv_confirm -> {
                val name = mBinding.editName.editText
                val sex: String = Configs.getGender(mBinding.tagSex.checked)
                val mobile = mBinding.editPhone.editText
                val idNo = mBinding.editIdNumber.editText
                // The presence of an entry decides update versus add; the form values are passed
                // as typed.
                mineFamilyEntry?.also {
                    addFamilyViewModel.updateFamilyMember(it.id, name, sex, mobile, idNo, "")
                } ?: run {
                    addFamilyViewModel.addFamily(name, sex, mobile, idNo, "")
                }
            }
            R.id.select_address -> {
                showAddressPicker()
            }
        }
    }

    private fun showAddressPicker() {
        val cityDataList = addFamilyViewModel.cityDataList
        // The list stays empty until fetchData has loaded region data, so the picker is not opened
        // before that.
        if (cityDataList.isEmpty()) {
            normalToast("请等待地区数据加载成功")
            return
        }
        DialogFactory.showCityPickerDialog(this, cityDataList) { provinceBean ->
            mBinding.selectAddress.hint = "${provinceBean.province}-${provinceBean.city}-${provinceBean.area}"
            addFamilyViewModel.districtId = provinceBean.id // 区县id
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) { // 返回成功
            // A missing extra stores "", replacing the previous URL without changing the displayed
            // avatar.
            addFamilyViewModel.currentImageUrl = data?.getStringExtra("KEY_URL") ?: ""
            if (addFamilyViewModel.currentImageUrl.isNotEmpty()) {
                mBinding.selectAvatar.setAvatar(addFamilyViewModel.currentImageUrl)
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return addFamilyViewModel
    }
}
