/*
 * Hospital screen in which a horizontal list of hospital levels filters a paged vertical hospital
 * list with pull-to-refresh and load-more. When the view model's levelList arrives, the first
 * level is selected and its hospitals are requested; tapping another level moves the selection and
 * reloads. choiceItem is an index into dataLevel and is read by refresh, load-more, level taps and
 * the location-change event, so it must only be set after dataLevel holds that index. Both
 * onSuccess and onError close the refresh and load-more indicators. onResume sets the location
 * label from the ADDRESS preference parsed as HomeArea JSON.
 */
package com.elrora.hospital.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.adapter.CommonHospitalHolder
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.HospitalLevelEntry
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.Preference
import com.elrora.common.widget.PaddingDecoration
import com.elrora.hospital.R
import com.elrora.hospital.adapter.HospitalLevelHolder
import com.elrora.hospital.databinding.HospitalFragmentBinding
import com.elrora.hospital.viewmodel.HospitalViewModel

class HospitalFragment: BaseDataBindingFragment<HospitalFragmentBinding>() , View.OnClickListener{
    companion object {
        fun newInstance(): HospitalFragment {
            return HospitalFragment()
        }
    }

    /**
     * Index of the selected level in dataLevel; -1 until levels arrive, in which case hospital
     * requests pass an empty level id.
     */
    private var choiceItem = -1;
    private val hospitalViewModel by viewModels<HospitalViewModel>()
    /**
     * Stored as JSON for a HomeArea and parsed in onResume.
     */
    private var address by Preference("ADDRESS", "")
    /**
     * Replaced with a fresh list each time levelList emits a non-empty value.
     */
    private var dataLevel = ArrayList<HospitalLevelEntry>()
    private val hospitalAdapter by lazy {
        SimplePagingAdapter(CommonHospitalHolder())
    }

    private val hospitalLevelAdapter by lazy {
        SimplePagingAdapter(HospitalLevelHolder())
    }

    override fun getContentLayout(): Int {
        return R.layout.hospital_fragment;
    }

    override fun initView() {
        mBinding.sfrLayout.setRefreshHeader(MaterialHeader(requireContext()))
        mBinding.sfrLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        mBinding.sfrLayout.setOnRefreshListener {
            // Refresh passes true and load-more passes false, both for the currently selected
            // level.
            hospitalViewModel.getHospitalList(if(choiceItem!=-1) dataLevel[choiceItem].id else "",true)
        }
        mBinding.sfrLayout.setOnLoadMoreListener {
            hospitalViewModel.getHospitalList( if(choiceItem!=-1) dataLevel[choiceItem].id else "",false)
        }
        mBinding.rvHospital.isNestedScrollingEnabled = false
        setupHospitalList()
        mBinding.rvData.layoutManager = LinearLayoutManager(mBinding.rvData.context, LinearLayoutManager.HORIZONTAL, false)
        hospitalLevelAdapter.setOnItemChildClickListener { _, view, i ->
            if(view.id == R.id.tv_name){
                // hasMore doubles as the selection flag, so only the tapped row ends up true;
                // tapping index 2 of four levels leaves false, false, true, false.
                dataLevel.forEachIndexed { index, dataLevel ->
                    dataLevel.hasMore = index == i
                }
                // A full redraw is used because both the old and the new selected rows change.
                hospitalLevelAdapter.notifyDataSetChanged()
                choiceItem = i;
                hospitalViewModel.getHospitalList(dataLevel[i].id, true)
            }
        }
        mBinding.rvData.adapter = hospitalLevelAdapter
    }

    override fun addClick() {
        super.addClick()
        mBinding.tvLocation.setOnClickListener(this)
        mBinding.tvViewMore.setOnClickListener(this)
        hospitalAdapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.cl_hospital){
                val data = hospitalAdapter.getData(position)
                if(data is RecommendHospitals){
                    val intent = Intent(requireContext(), HospitalDetailActivity::class.java)
                    // The hospital id is sent as a string built with a template.
                    intent.putExtra("BUNDLE_ID", "${data.id}")
                    startActivityForResult(intent,0)
                }
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        hospitalViewModel.levelList.observe(this){
            if(it.isNotEmpty()){
                dataLevel = ArrayList()
                dataLevel.addAll(it)
               // Marks the first level so the highlighted row matches choiceItem being set to 0
               // below.
               dataLevel[0].hasMore = true
                hospitalLevelAdapter.setList(lifecycleScope, dataLevel)
                // 默认加载第一个
                choiceItem = 0;
                hospitalViewModel.getHospitalList(dataLevel[0].id, true)
            }
        }

        // An address change re-runs fetchData, which delegates to the view model's fetchData.
        LiveEventBus.get<Any>("EVENT_ADDRESS_CHANGE")
            .observe(this) {
                fetchData()
            }
        // Doctor suggestions go straight to the custom suggestDoctor view.
        hospitalViewModel.doctorList.observe(this){
            mBinding.suggestDoctor.setDoctorList(it)
        }
        hospitalViewModel.hospitalList.observe(this){
            hospitalAdapter.setList(lifecycleScope, it)
            // An empty result hides the list and shows the empty view instead; any other size
            // reverses this.
            if(it.size == 0){
               mBinding.empty.visibility= View.VISIBLE
                mBinding.rvHospital.visibility = View.GONE
            }else{
                mBinding.empty.visibility = View.GONE
                mBinding.rvHospital.visibility = View.VISIBLE
            }
        }
        // A location change reloads the selected level with true, the same flag used by refresh.
        LiveEventBus.get<Any>("EVENT_LOCATION_CHANGE")
            .observe(this) {
                //定位信息发生变化
                hospitalViewModel.getHospitalList(if(choiceItem!=-1) dataLevel[choiceItem].id else "",true)
            }
    }


    private fun setupHospitalList(){
        mBinding.rvHospital.layoutManager = LinearLayoutManager(mBinding.rvHospital.context)
        mBinding.rvHospital.adapter = hospitalAdapter
        // 添加装饰者
        mBinding.rvHospital.addItemDecoration(PaddingDecoration())
    }

    override fun onSuccess() {
        super.onSuccess()
        // Both indicators are finished because either a refresh or a load-more may be pending.
        mBinding.sfrLayout.finishRefresh(true)
        mBinding.sfrLayout.finishLoadMore(true)
    }
    override fun onError(e: Throwable) {
        super.onError(e)
        mBinding.sfrLayout.finishRefresh(true)
        mBinding.sfrLayout.finishLoadMore(true)
    }
    override fun fetchData() {
        hospitalViewModel.fetchData()
    }

    override fun onResume() {
        super.onResume()
        // Falls back to the fixed label when nothing is stored or when the stored JSON fails to
        // parse.
        mBinding.tvLocation.text =  if(address.isEmpty()){
            "焦作"
        }else{
            try {
                Gson().fromJson(address, HomeArea::class.java).name
            }catch (e: Exception){
                e.printStackTrace()
                "焦作"
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return hospitalViewModel;
    }

    /**
     * Only the view-more and location labels are routed here; other ids do nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_view_more -> ActivityUtil.jumpPageWithNoParam(requireActivity(), HospitalDoctorListActivity::class.java)
            R.id.tv_location -> ActivityUtil.jumpPageWithRouteNoParam("/home/address")
        }
    }
}
