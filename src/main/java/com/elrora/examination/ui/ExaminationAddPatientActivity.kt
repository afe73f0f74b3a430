/*
 * Screen for adding a new patient or editing an existing one. When the intent carries a
 * MineFamilyEntry, initView asks EmAddPatientViewModel for that patient's detail and switches the
 * bar into edit mode. subscribeUI then fills the form from mineFamilyEntry and matches the stored
 * district against the loaded region tree. The region list and the patient detail can arrive in
 * either order, so both observers search the tree, and whichever arrives second sets the address.
 * The avatar picker, address dialog, confirm button and delete action pass their results to the
 * view model, and an EVENT_RELOAD_USER_Family event closes the screen.
 */
package com.elrora.examination.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.const_.Configs
import com.elrora.common.dialog.DialogFactory
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.IDCardInfoExtractor
import com.elrora.common.utils.IDCardValidator
import com.elrora.examination.R
import com.elrora.examination.databinding.EmActivityAddPatientBinding
import com.elrora.examination.viewmodel.EmAddPatientViewModel

@Route(path = "/em/em_add_patient")
class ExaminationAddPatientActivity : BaseDataBindingActivity<EmActivityAddPatientBinding>(), View.OnClickListener {

    private val patientViewModel by viewModels<EmAddPatientViewModel>()
    /**
     * Title extra from the intent. Null or empty hides the avatar selector, and it is passed last
     * to both addFamily and updateFamilyMember, with null sent as an empty string.
     */
    private var title: String? = ""

    override fun setToolBarTitle() {
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        title = intent.extras?.getString("title")
        // TextUtils.isEmpty treats null and "" alike, so a launch without a title hides the avatar
        // choice.
        if (TextUtils.isEmpty(title)) {
            mBinding.selectAvatar.visibility = View.GONE
        }
        // Falls back to a fixed heading when no title is given; edit mode overwrites it again
        // below.
        mBinding.tvBarTitle.text = intent.extras?.getString("title") ?: "添加患者"
        mBinding.model = patientViewModel
        var patientEntry =
            intent.extras?.getParcelable<MineFamilyEntry>("BUNDLE_PATIENT_INFO")
        // Only the id of the passed entry is used here; the form itself is filled when the detail
        // arrives through mineFamilyEntry.
        patientEntry?.let {
            patientViewModel.getPatientDetail(it.id.toString())
            mBinding.tvRightTitle.text = "删除"
            mBinding.tvRightTitle.setOnClickListener(this)
            mBinding.tvBarTitle.text = "编辑患者"
            mBinding.tvConfirm.text = "保存"
        }
        // Sex can't be tapped; it is set only from a valid ID number or from the loaded detail.
        mBinding.tagSex.clickEnable = false
        mBinding.editIdNumber.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s?.toString())) {
                    val idCard = s.toString()
                    // Age and sex are filled only when the length matches the check used: 15
                    // characters for is15IdCard and 18 for is18IdCard. A number typed up to 17
                    // characters changes nothing.
                    if ((idCard.length == 15 && IDCardValidator().is15IdCard(idCard)) || (idCard.length == 18 && IDCardValidator().is18IdCard(
                            idCard
                        ))
                    ) {
                        val infoExtractor = IDCardInfoExtractor(idCard)
                        mBinding.selectAge.editText = infoExtractor.age.toString()
                        mBinding.selectAge.editText = infoExtractor.age.toString()
                        val gender = infoExtractor.gender
                        // Index 1 is chosen when the extracted gender is "女", and index 0
                        // otherwise.
                        mBinding.tagSex.setChecked(if ("女" == gender) 1 else 0)
                    }
                }
            }

        })
    }

    override fun addOnclick() {
        mBinding.selectAvatar.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
        mBinding.selectAddress.setOnClickListener(this)
    }


    override fun fetchData() {
        patientViewModel.fetchData()
    }

    override fun getViewModel(): BaseViewModel {
        return patientViewModel
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeUI() {
        super.subscribeUI()
        // Any payload on this key closes the screen.
        LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").observe(this) {
            finish()
        }
        patientViewModel.cityDataListData.observe(this) {
            // Without loaded detail there is no district to match; the mineFamilyEntry observer
            // handles the case where the regions arrived first.
            val familyInfo = patientViewModel.mineFamilyEntry.value ?: return@observe
            it.forEach { province ->
                province.list.forEach { city ->
                    city.list.forEach { area ->
                        if (area.id == familyInfo.district_id) {
                            // The resolved "province-city-area" path goes into the hint, not the
                            // text, and the matched id is stored in the view model.
                            mBinding.selectAddress.setHint(province.name + "-" + city.name + "-" + area.name)
                            patientViewModel.setDistrictId(area.id)
                        }
                    }
                }
            }
        }
        patientViewModel.mineFamilyEntry.observe(this) {
            mBinding.editName.editText = it.name
            mBinding.editPhone.editText = it.mobile
            if (it.idcard != null) {
                // Guarded because idcard may be null, which would leave the field as it is.
                mBinding.editIdNumber.editText = it.idcard!!
            }
            mBinding.selectAge.editText = "${it.age}"
            // Gender "1" maps to index 0 and anything else to index 1.
            mBinding.tagSex.setChecked(if ("1" == it.gender) 0 else 1)
            mBinding.selectAvatar.setAvatar(it.avatar)
            // Stores the loaded avatar URL so the avatar picker opens with it.
            patientViewModel.setCurrentImageUrl(it.avatar)
            // The value is null while the regions are still loading; the cityDataListData observer
            // resolves the district once they arrive.
            patientViewModel.cityDataListData.value?.forEach { province ->
                province.list.forEach { city ->
                    city.list.forEach { area ->
                        if (area.id == it.district_id) {
                            mBinding.selectAddress.setHint(province.name + "-" + city.name + "-" + area.name)
                            patientViewModel.setDistrictId(area.id)
                        }
                    }
                }
            }
        }
    }


    override fun getContentLayout(): Int = R.layout.em_activity_add_patient


    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_avatar -> {
                startActivityForResult(
                    Intent(this, ExaminationSelectAvatarActivity::class.java).apply {
                        // The current URL is handed to the picker under the same key that
                        // onActivityResult reads back.
                        putExtra("KEY_URL", patientViewModel.getCurrentImageUrl())
                    }, 0
                )
            }
            R.id.tv_confirm -> {
                val name = mBinding.editName.editText
                // The checked sex index is converted by Configs.getGender before it is sent.
                val gender = Configs.getGender(mBinding.tagSex.getChecked())
                val mobile = mBinding.editPhone.editText
                val idCard = mBinding.editIdNumber.editText
                val age = mBinding.selectAge.editText
                // Update is chosen whenever an existing patient is known, from the loaded detail
                // or from the intent. Otherwise, confirm adds a new member.
                val existingEntry = patientViewModel.mineFamilyEntry.value
                    ?: intent.extras?.getParcelable<MineFamilyEntry>("BUNDLE_PATIENT_INFO")
                if (existingEntry == null) {
                    patientViewModel.addFamily(
                        name,
                        gender,
                        mobile,
                        idCard,
                        age,
                        title ?: ""
                    )
                } else {
                    existingEntry.let {
                        patientViewModel.updateFamilyMember(
                            it.id,
                            name,
                            gender,
                            mobile,
                            idCard,
                            age,
                            title ?: ""
                        )
                    }
                }
            }
            R.id.select_address -> {
                showAddressPicker()
            }
            R.id.tv_right_title -> {
                // Delete works only once the detail has loaded, and a tap before that does
                // nothing. The request is sent only after the confirm dialog is accepted.
                patientViewModel.mineFamilyEntry.value?.let {
                    XPopup.Builder(this)
                        .asConfirm("提示", "确定要删除该患者吗？") {
                            patientViewModel.deletePatient(it.id.toString())
                        }.show()
                }
            }
        }
    }

    private fun showAddressPicker() {
        val cityDataList = patientViewModel.cityDataList
        // An empty cityDataList means the regions have not loaded, so a toast asks the user to
        // wait instead of opening an empty picker.
        if (cityDataList.isEmpty()) {
            normalToast("请等待地区数据加载成功")
            return
        }
        // The soft keyboard is hidden before the picker dialog opens.
        hideSoftKeyboard(this)
        DialogFactory.showCityPickerDialog(
            this,
            cityDataList
        ) {
            // A picked region updates the hint and the district id in the same way as the two
            // observers.
            mBinding.selectAddress.setHint(it.province + "-" + it.city + "-" + it.area)
            patientViewModel.setDistrictId(it.id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A missing extra becomes "", which still replaces the stored URL, but the avatar view
            // is refreshed only for a non-empty one.
            val url = data?.getStringExtra("KEY_URL") ?: ""
            patientViewModel.setCurrentImageUrl(url)
            if (patientViewModel.getCurrentImageUrl().isNotEmpty()) {
                mBinding.selectAvatar.setAvatar(patientViewModel.getCurrentImageUrl())
            }
        }
    }
}
