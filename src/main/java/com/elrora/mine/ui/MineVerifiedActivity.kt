/*
 * Collects real-name verification input (name, ID number, gender, birthday and front and back ID
 * photos) and submits it through MineVerifiedViewModel. subscribeUI prefills the fields from the
 * view model's idCard data. Gender moves between tab index 0/1 and code "1"/"2" via getResult and
 * getGender. The birthday lives only as selectDate's hint, written by the date picker and read
 * back on confirm. Each photo pick stores the local path in the view model, then starts its
 * upload.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.DatePickerDialog
import android.view.View
import androidx.activity.viewModels
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.selectImages
import com.elrora.common.widget.NormalTabLayout
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityVerifiedBinding
import com.elrora.mine.viewmodel.MineVerifiedViewModel

@Route(path = "/mine/mine_verified")
class MineVerifiedActivity :
    BaseDataBindingActivity<MineActivityVerifiedBinding>(), View.OnClickListener {

    /**
     * viewModels scopes this instance to the activity, so the instance bound to the layout in
     * initView is the same one used for submits.
     */
    private val mineViewModel by viewModels<MineVerifiedViewModel>()

    override fun getViewModel(): BaseViewModel = mineViewModel

    override fun getContentLayout() = R.layout.mine_activity_verified

    override fun fetchData() {
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = "实名认证"
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        mBinding.model = mineViewModel
    }

    override fun subscribeUI() {
        super.subscribeUI()
        mineViewModel.idCard.observe(this) {
            mBinding.editName.editText = it.realname
            mBinding.editIdNumber.editText = it.idcard
            mBinding.tabSex.setChecked(getResult(it.gender))
            // The birthday is held as hint text, not as a separate value; onClick reads this hint
            // when submitting.
            mBinding.selectDate.hint = it.birthday
        }
    }

    // Maps gender code "1" to the first tab, anything else to the second
    private fun getResult(gender: String?): Int {
        // A null gender or any code other than "1", such as "2", selects tab 1; only "1" selects
        // tab 0, the inverse of getGender.
        return when (gender != "1"){
            true -> 1
            false -> 0
        }
    }

    override fun addOnclick() {
        mBinding.tvConfirm.setOnClickListener(this)
        mBinding.ivIdCardFront.setOnClickListener(this)
        mBinding.ivIdCardBack.setOnClickListener(this)
        mBinding.selectDate.setOnClickListener(this)
        mBinding.tabSex.setOnCheckChangeListener(object : NormalTabLayout.OnCheckChangeListener {
            override fun onChange(value: String, location: Int) {
                // Keeps the view model's gender code current as the user switches tabs.
                mineViewModel.gender = getGender(location)
            }
        })
    }

     fun getGender(location:Int) = when(location){
        0 ->  "1"
        else -> "2"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                // The arguments reach verified in this order: editName text, gender code,
                // editIdNumber text, birthday hint.
                val mIdNumber = mBinding.editName.editText
                val mName = mBinding.editIdNumber.editText
                val gender = getGender(mBinding.tabSex.getChecked())
                val birthday =  mBinding.selectDate.hint
                mineViewModel.verified(mIdNumber,gender,mName,birthday)

            }
            R.id.iv_id_card_front -> {
                // Only one image is requested, and only the first result's path is used.
                selectImages(this, 1) { data ->
                    mineViewModel.localFrontImageUrl.value = data.first().path
                    mineViewModel.uploadIdCardFront(data.first().path)

                }
            }
            R.id.iv_id_card_back -> {
                selectImages(this, 1) { data ->
                    mineViewModel.localBackImageUrl.value = data.first().path
                    mineViewModel.uploadIdCardBack(data.first().path)
                }
            }

            R.id.select_date ->{
                showDatePicker()
            }
        }
    }

    private fun showDatePicker() {
        DatePickerDialog(this).apply {
            // DatePickerDialog reports a zero-based month, hence month + 1; month index 0 with day
            // 7 becomes "year-1-7", with no zero padding.
            setOnDateSetListener { _, year, month, dayOfMonth ->
                mBinding.selectDate.hint = "$year-${month + 1}-$dayOfMonth"
            }
            show()
        }
    }


}
