/*
 * Shows two hospital lists for booking a check: the user's history list and a list filtered by a
 * chosen district, each driven by a LiveData list in HomeAppointCheckViewModel. initView hands the
 * injected type to the view model and wires both RecyclerViews, and fetchData starts the first
 * load of both lists. Refresh, load-more and the district picker all request data through the view
 * model. The observers in subscribeUI push results into the adapters and stop the refresh
 * spinners. Tapping a hospital name opens a follow-up screen picked by typeInt, and any
 * EVENT_PAY_SUCCESS post closes this screen.
 */
package com.elrora.home.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.dialog.DialogFactory
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.ext.normalToast
import com.elrora.home.R
import com.elrora.home.adapter.HomeHospitalHisSelectHolder
import com.elrora.home.adapter.HomeHospitalSelectHolder
import com.elrora.home.databinding.HomeActivityAppointCheckBinding
import com.elrora.home.viewmodel.HomeAppointCheckViewModel

class HomeAppointCheckActivity : BaseDataBindingActivity<HomeActivityAppointCheckBinding>(),
    View.OnClickListener {
    /**
     * Filled from BUNDLE_TYPE by the generated injector and forwarded unchanged to the next
     * screen. In enter, 1 and 3 open HomeHospitalCheckSelectActivity, 2 and 4 open
     * HomeHospitalCheckSelectHosActivity, and any other value opens nothing.
     */
    @JvmField
    @Autowired(name = "BUNDLE_TYPE")
    var typeInt: Int = 1
    /**
     * 当前就诊人信息
     */
    @JvmField
    @Autowired(name = "BUNDLE_PATIENT_INFO")
    var patientInfo: String? = ""
    /**
     * Stays empty; it only gives the history adapter a starting list before hospitalHisList emits.
     */
    private val dataHis: ArrayList<HomeTitleEntry> = arrayListOf()
    private val homeViewModel: HomeAppointCheckViewModel by viewModels()
    /**
     * Adapter for the history list in rvList; its rows index into hospitalHisList.
     */
    private val hospitalSelectHolder by lazy {
        SimplePagingAdapter(HomeHospitalHisSelectHolder())
    }
    /**
     * Adapter for the district list in rvList1; its rows index into hospitalList.
     */
    private val hospitalSelectHolderSec by lazy {
        SimplePagingAdapter(HomeHospitalSelectHolder())
    }

    override fun getContentLayout(): Int = R.layout.home_activity_appoint_check

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = "选择医院"
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvAddress.setOnClickListener(this)
    }

    override fun setRightIcons() {
    }

    override fun initView() {
        // The view model keeps its own copy of the type, so later changes to typeInt here do not
        // reach it.
        homeViewModel.typeInt = typeInt
        mBinding.srfLayout.setRefreshHeader(MaterialHeader(this@HomeAppointCheckActivity))
        mBinding.srfLayout.setRefreshFooter(ClassicsFooter(this))
        // Calls the view model's fetchData directly rather than this activity's, so a
        // pull-to-refresh does not reload the history list.
        mBinding.srfLayout.setOnRefreshListener { homeViewModel.fetchData() }
        // Requests the next page with false, whereas picking a district calls getHospitalList with
        // true.
        mBinding.srfLayout.setOnLoadMoreListener { homeViewModel.getHospitalList(false) }
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = hospitalSelectHolder
        }
        hospitalSelectHolder.setList(lifecycle.coroutineScope, dataHis)
        hospitalSelectHolder.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_name -> {
                    // The position maps straight into the LiveData list, so the adapter rows must
                    // keep the same order as that list. A null value ignores the tap, and 2 marks
                    // the row as a history entry.
                    homeViewModel.hospitalHisList.value?.get(position)?.let {
                        enter(it, 2)
                    }
                }
            }
        }

        mBinding.rvList1.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = hospitalSelectHolderSec
        }
        hospitalSelectHolderSec.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_name -> {
                    // The 1 here makes enter read the id and name fields instead of hospital_id
                    // and hospital_name.
                    homeViewModel.hospitalList.value?.get(position)?.let {
                        enter(it, 1)
                    }
                }
            }
        }
    }

    override fun onSuccess() {
        super.onSuccess()
        // Both success and error stop the refresh and load-more animations, so either outcome ends
        // the loading state.
        mBinding.srfLayout.finishRefresh()
        mBinding.srfLayout.finishLoadMore()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        mBinding.srfLayout.finishRefresh()
        mBinding.srfLayout.finishLoadMore()
    }

    /**
     * Only type == 2 reads hospital_id/hospital_name; any other value reads id/name. For example,
     * with typeInt 3 and a tapped history row, HomeHospitalCheckSelectActivity receives BUNDLE_ID
     * = hospital_id, plus BUNDLE_NAME and the patient info.
     */
    private fun enter(recommendHospitals: RecommendHospitals, type: Int) {
        when(typeInt){
            1 -> {
                val intent = Intent(this, HomeHospitalCheckSelectActivity::class.java).apply {
                    putExtra("BUNDLE_TYPE", typeInt)
                    putExtra(
                        "BUNDLE_ID",
                        if (type == 2) recommendHospitals.hospital_id else recommendHospitals.id
                    )
                    putExtra(
                        "BUNDLE_NAME",
                        if (type == 2) recommendHospitals.hospital_name else recommendHospitals.name
                    )
                    putExtra("BUNDLE_PATIENT_INFO", patientInfo)
                }
                startActivityForResult(intent, 0)
            }
            2 -> {
                val intent = Intent(this, HomeHospitalCheckSelectHosActivity::class.java).apply {
                    putExtra("BUNDLE_TYPE", typeInt)
                    putExtra(
                        "BUNDLE_ID",
                        if (type == 2) recommendHospitals.hospital_id else recommendHospitals.id
                    )
                    putExtra(
                        "BUNDLE_NAME",
                        if (type == 2) recommendHospitals.hospital_name else recommendHospitals.name
                    )
                    putExtra("BUNDLE_PATIENT_INFO", patientInfo)
                }
                startActivityForResult(intent, 0)
            }
            3 -> {
                val intent = Intent(this, HomeHospitalCheckSelectActivity::class.java).apply {
                    putExtra("BUNDLE_TYPE", typeInt)
                    putExtra(
                        "BUNDLE_ID",
                        if (type == 2) recommendHospitals.hospital_id else recommendHospitals.id
                    )
                    putExtra(
                        "BUNDLE_NAME",
                        if (type == 2) recommendHospitals.hospital_name else recommendHospitals.name
                    )
                    putExtra("BUNDLE_PATIENT_INFO", patientInfo)
                }
                startActivityForResult(intent, 0)
            }
            4 -> {
                val intent = Intent(this, HomeHospitalCheckSelectHosActivity::class.java).apply {
                    putExtra("BUNDLE_TYPE", typeInt)
                    putExtra(
                        "BUNDLE_ID",
                        if (type == 2) recommendHospitals.hospital_id else recommendHospitals.id
                    )
                    putExtra(
                        "BUNDLE_NAME",
                        if (type == 2) recommendHospitals.hospital_name else recommendHospitals.name
                    )
                    putExtra("BUNDLE_PATIENT_INFO", patientInfo)
                }
                startActivityForResult(intent, 0)
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        homeViewModel.hospitalList.observe(this) {
            // An empty district result shows the empty placeholder; the list is still handed to
            // the adapter, which clears the old rows.
            if (it.isEmpty()) {
                mBinding.emptyLine.visibility = View.VISIBLE
            } else {
                mBinding.emptyLine.visibility = View.GONE
            }
            hospitalSelectHolderSec.setList(lifecycle.coroutineScope, it)
            mBinding.srfLayout.finishRefresh()
            mBinding.srfLayout.finishLoadMore()
        }
        homeViewModel.hospitalHisList.observe(this) {
            // Each emission replaces the history rows and hides the history title when there are
            // none.
            hospitalSelectHolder.setList(lifecycle.coroutineScope, it)
            mBinding.srfLayout.finishRefresh()
            mBinding.srfLayout.finishLoadMore()
            mBinding.tvHisTitle.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // Closes this screen as soon as a payment-success event arrives while the activity is
        // observing.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            finish()
        }
    }

    override fun fetchData() {
        homeViewModel.fetchData()
        // The history request takes the type as a string, so typeInt 3 is sent as "3".
        homeViewModel.getHospitalHis(typeInt.toString())
    }

    override fun getViewModel(): BaseViewModel {
        return homeViewModel
    }

    private fun showAddressPicker() {
        val dataList = homeViewModel.cityDataList
        // Until the view model has loaded city data, the picker is not shown and a waiting toast
        // appears instead.
        if (dataList.isEmpty()) {
            "请等待地区数据加载成功".normalToast()
            return
        }

        DialogFactory.showCityPickerDialog(this, dataList) {
            // Shows the pick as "province-city-area", stores its id as the district, and reloads
            // the district list with true.
            mBinding.tvAddress.text = "${it.province}-${it.city}-${it.area}"
            homeViewModel.districtId = it.id
            homeViewModel.getHospitalList(true)
        }
    }

    override fun onClick(view: View) {
        // Only tv_address is registered with this listener in addOnclick; any other id is ignored.
        when (view.id) {
            R.id.tv_address -> {
                showAddressPicker()
            }
            else -> {
                // do nothing
            }
        }
    }
}
