/*
 * Shows a list of doctors: either the doctors of one hospital or a list of recommended ones,
 * depending on a string id taken from the launching intent. That id sets both the toolbar title
 * and which view-model query feeds the shared paging adapter. Tapping a row that holds a
 * DoctorEntry opens the doctor detail route with that doctor's id.
 */
package com.elrora.hospital.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.ext.bind
import com.elrora.hospital.R
import com.elrora.hospital.adapter.HospitalDoctorHolder
import com.elrora.hospital.databinding.HospitalActivitySuggestDoctorBinding
import com.elrora.hospital.viewmodel.HospitalDoctorListViewModel

class HospitalDoctorListActivity: BaseDataBindingActivity<HospitalActivitySuggestDoctorBinding>() {
    private val hospitalViewModel: HospitalDoctorListViewModel by viewModels()

    override fun getContentLayout(): Int {
        return R.layout.hospital_activity_suggest_doctor
    }

    // Empty when the recommended doctor list should be shown
    private val id: String by lazy {
        // If the extras or the key are missing, the id falls back to "", which selects the
        // recommended-doctor branch.
        intent.extras?.getString("BUNDLE_ID") ?: ""
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ilToolbar.tvBarTitle.text = if (id.isNotEmpty()) "本院医生" else "推荐医生"
    }

    override fun initView() {
        with(mBinding.rvSuggestDoctor) {
            layoutManager = LinearLayoutManager(context)

            // Touching suggestAdapter here builds it on first use and binds it to
            // mBinding.sfrLayout.
            adapter = suggestAdapter.apply { bind(mBinding.sfrLayout) }
        }
    }

    override fun fetchData() {

    }

    override fun subscribeUI() {
        super.subscribeUI()

        if (id.isNotEmpty()) {
            // Each list the view model emits for this hospital is passed to the adapter together
            // with lifecycleScope.
            hospitalViewModel.getHospitalDoctorList(id).observe(this@HospitalDoctorListActivity) {
                suggestAdapter.setData(lifecycleScope, it)
            }
        } else {
            hospitalViewModel.getRecommendDoctorList().observe(this@HospitalDoctorListActivity) {
                suggestAdapter.setData(lifecycleScope, it)
            }
        }
    }

    override fun addOnclick() {
        super.addOnclick()

        suggestAdapter.setOnItemClickListener { baseListAdapter, view, i ->
            baseListAdapter.getData(i).run {
                // Clicks on rows whose data is not a DoctorEntry do nothing.
                if (this is DoctorEntry) {
                    ARouter.getInstance().build("/hospital/hospital_doctor_detail")
                        .withString("BUNDLE_ID", this.id)
                        .navigation()
                }
            }
        }
    }
    override fun getViewModel(): BaseViewModel {
        return hospitalViewModel
    }

    /**
     * Because the adapter is lazy, it is created on its first access, whichever method reaches it
     * first.
     */
    private val suggestAdapter: SimplePagingAdapter by lazy { SimplePagingAdapter(HospitalDoctorHolder()) }

}
