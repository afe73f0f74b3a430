/*
 * Shows one family doctor's profile and opens a chat with that doctor. fetchData asks the view
 * model to load the doctor. subscribeUI observes familyDoctorEntry and copies each emitted entry's
 * doctor and hospital fields into the bound views and photo wall. Each emission also rebinds the
 * send button, which builds a chat-page URL and opens HomeFamilyDoctorTalkActivity with it under
 * BUNDLE_ID.
 */
package com.elrora.home.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.const_.Const
import com.elrora.common.ext.load
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.home.R
import com.elrora.home.databinding.HomeActivityFamilyDoctorDetailBinding
import com.elrora.home.viewmodel.HomeFamilyDoctorModel

class HomeFamilyDoctorDetailActivity :BaseDataBindingActivity<HomeActivityFamilyDoctorDetailBinding>(){

    /**
     * Scoped to this activity through viewModels(), so getViewModel hands the base class the same
     * instance that survives configuration changes.
     */
    private val familyDoctorViewModel:HomeFamilyDoctorModel by viewModels()

    override fun getContentLayout()=R.layout.home_activity_family_doctor_detail

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = "家庭医生"
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        familyDoctorViewModel.familyDoctorEntry.observe(this, Observer {
            mBinding.ivLogo.load(it.face)
            mBinding.tvName.text = it.name
            mBinding.tvPositon.text = it.title
            mBinding.tvLevel.text = it.hospital.level
            mBinding.tvHospitalName.text = it.hospital.name
            mBinding.tvDesc.text = it.introduce
            mBinding.tvNumber.text = it.order_num
            mBinding.tvAddress.text = it.hospital.address
            mBinding.tvHospitalInfo.text = "所属医院："+it.hospital.name
            mBinding.photoWall.setPhotoList(it.hospital.photos)
            mBinding.tvSend.setOnClickListener {
                // Takes the doctor's user_id from the LiveData's current value at click time, not
                // from the captured entry; the talk screen reads this URL back from the BUNDLE_ID
                // extra and loads it.
                val url = Const.DOMAIN_URL + "/index/user/chat_mobile?user_id=${LoginUtils.getUser()?.id}&from_user_id=${familyDoctorViewModel.familyDoctorEntry.value?.user_id}"
                val mBundle = Bundle()
                mBundle.putString("BUNDLE_ID", url)
                ActivityUtil.jumpPageWithParam(this, HomeFamilyDoctorTalkActivity::class.java, mBundle)
            }
        })
    }

    override fun getViewModel()=familyDoctorViewModel

    override fun fetchData() {
        familyDoctorViewModel.getFamilyDoctor()
    }

    override fun initView() {

    }
}
