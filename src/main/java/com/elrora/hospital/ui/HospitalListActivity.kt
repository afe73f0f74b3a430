/*
 * Shows a paged list of recommended hospitals and opens a detail screen when one is tapped. The
 * ViewModel's recommended-hospital LiveData is observed in subscribeUI, and each emission is
 * handed to the paging adapter. fetchData asks the ViewModel to load, and results come back only
 * through that observer. The adapter is built lazily, so initView, subscribeUI and the click
 * handler all share one instance.
 */
package com.elrora.hospital.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.whitedove.paging.adapter.DifferData
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.adapter.CommonHospitalHolder
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.ext.bind
import com.elrora.common.widget.PaddingDecoration
import com.elrora.hospital.R
import com.elrora.hospital.databinding.HospitalActivityListBinding
import com.elrora.hospital.viewmodel.HospitalListViewModel

@Route(path = "/hospital/hospital_list")
class HospitalListActivity : BaseDataBindingActivity<HospitalActivityListBinding>() {

    private val hospitalViewModel by viewModels<HospitalListViewModel>()

    private val hospitalAdapter by lazy { SimplePagingAdapter(CommonHospitalHolder()) }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "医院列表"
    }

    override fun initView() {

        with(mBinding.rvHospital) {
            layoutManager = LinearLayoutManager(context)
            // Only taps on the cl_hospital child view are handled, and taps on any other child
            // view do nothing.
            hospitalAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.cl_hospital -> {
                        val item = hospitalAdapter.getData(position) as DifferData
                        // Navigation happens only for RecommendHospitals items, and rows of any
                        // other DifferData type are ignored.
                        if (item is RecommendHospitals) {
                            val intent = Intent(this@HospitalListActivity,HospitalDetailActivity::class.java).apply {
                                // The numeric id is sent as text, so 42 becomes "42", for a
                                // receiver that reads the extra with getStringExtra.
                                putExtra("BUNDLE_ID", item.id.toString())
                            }
                            startActivityForResult(intent, 0)
                        }
                    }
                }
            }
            addItemDecoration(PaddingDecoration())
            // Links the adapter to the sfrLayout container through the common bind extension
            // before the adapter is attached.
            hospitalAdapter.bind(mBinding.sfrLayout)
            adapter = hospitalAdapter
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        hospitalViewModel.getRecommendHospital().observe(this) {
            // Each new emission replaces the adapter's data, and lifecycleScope ties that update
            // to this activity's lifecycle.
            hospitalAdapter.setData(lifecycleScope,it)
        }
    }

    override fun fetchData() {
        hospitalViewModel.fetchData()
    }

    /**
     * Hands the base class the same ViewModel instance that subscribeUI and fetchData use.
     */
    override fun getViewModel(): BaseViewModel = hospitalViewModel

    override fun getContentLayout(): Int = R.layout.hospital_activity_list
}
