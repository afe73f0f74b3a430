/*
 * Shows the details of one recommended doctor, identified by the id string taken from the
 * launching intent. fetchData passes that id to the ViewModel. The layout is bound to the
 * ViewModel, and the avatar image is loaded each time the doctor LiveData emits.
 */
package com.elrora.hospital.ui

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.activity.viewModels
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.load
import com.elrora.common.ext.normalToast
import com.elrora.hospital.R
import com.elrora.hospital.databinding.HospitalActivitySuggestDoctorDetailBinding
import com.elrora.hospital.viewmodel.HospitalDoctorDetailViewModel

@Route(path = "/hospital/hospital_doctor_detail")
class HospitalSuggestDoctorDetailActivity : BaseDataBindingActivity<HospitalActivitySuggestDoctorDetailBinding>() {

    // Filled in from the "BUNDLE_ID" intent extra by HospitalSuggestDoctorDetailActivity$$ARouter$$Autowired
    @JvmField
    internal var id: String? = null

    private val doctorDetailViewModel by viewModels<HospitalDoctorDetailViewModel>()

    override fun getContentLayout(): Int =
        R.layout.hospital_activity_suggest_doctor_detail


    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }

        mBinding.ilToolbar.tvBarTitle.text = "推荐医生详情"
    }

    override fun initView() {
        // Binding the ViewModel lets the layout's expressions fill most fields without code here.
        mBinding.model = doctorDetailViewModel
    }

    override fun subscribeUI() {
        super.subscribeUI()
        doctorDetailViewModel.doctor.observe(this) {
            // The avatar is loaded here from the doctor's face value, not through the layout
            // binding.
            mBinding.ivDoctorAvatar.load(it.face)
        }
    }

    override fun fetchData() {

        // When the id is null or empty, for example if the screen was opened without the extra, a
        // toast is shown and nothing is loaded.
        if (id.isNullOrEmpty()) {
            normalToast("医生id不能为空")
            return
        }

        // The check above ensures id is non-null and non-empty at this point.
        doctorDetailViewModel.loadDoctorDetail(id!!)
    }

    override fun getViewModel(): BaseViewModel = doctorDetailViewModel
}
