/*
 * Builds the health check screen: a top banner, three menu images, category labels with
 * recommendations, a horizontal row of hospital levels and a paged hospital list with
 * pull-to-refresh and load-more. Data comes from the LiveData of EmViewModel, which subscribeUI
 * observes and pushes into views and adapters, while user actions call back into getHospitalList
 * with the selected level id. The selected index and the level list are shared by the level
 * observer, level clicks, refresh, load-more and the location-change event. The refresh layout's
 * indicators are closed in onSuccess and onError.
 */
package com.elrora.examination.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.adapter.BannerAdapter
import com.elrora.common.adapter.CommonHospitalHolder
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.HospitalLevelEntry
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.ext.load
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.Preference
import com.elrora.examination.R
import com.elrora.examination.adapter.EmHospitalLevelHolder
import com.elrora.examination.databinding.EmFragmentBinding
import com.elrora.examination.viewmodel.EmViewModel
import com.youth.banner.indicator.RectangleIndicator

/**
 * Implements View.OnClickListener so one onClick method handles the three menu images and the
 * location text.
 */
class ExaminationFragment : BaseDataBindingFragment<EmFragmentBinding>(),
    View.OnClickListener {
    private val emViewModel: EmViewModel by viewModels()
    /**
     * Persisted preference holding a HomeArea as JSON, or an empty string when nothing is stored;
     * it is read in onResume so a change made on another screen shows on return.
     */
    private var address: String by Preference("ADDRESS", "")
    /**
     * Copy of the latest non-empty level list; choiceItem indexes into it.
     */
    private var dataLevel = ArrayList<HospitalLevelEntry>()
    /**
     * Index of the selected level, -1 until the first non-empty level list arrives; while -1, list
     * requests send an empty id.
     */
    private var choiceItem = -1

    private val emAdapter: SimplePagingAdapter by lazy {
        SimplePagingAdapter(CommonHospitalHolder())
    }

    private val hospitalLevelAdapter: SimplePagingAdapter by lazy {
        SimplePagingAdapter(EmHospitalLevelHolder())
    }

    companion object {
        fun newInstance(): ExaminationFragment {
            return ExaminationFragment()
        }
    }

    override fun fetchData() {
        emViewModel.fetchData()
    }

    override fun getViewModel(): BaseViewModel {
        return emViewModel
    }

    override fun getContentLayout(): Int {
        return R.layout.em_fragment
    }

    override fun initView() {
        // The banner starts hidden and is shown only when the top banner data has entries.
        mBinding.topBanner.setIndicator(RectangleIndicator(requireContext()))
            .setBannerRound2(25f)
            .setBannerGalleryEffect(0, 10, 1F)
            .addBannerLifecycleObserver(this) //添加生命周期观察者
            .setLoopTime(5000L)
            .visibility = View.GONE
        mBinding.srfLayout.setRefreshHeader(MaterialHeader(requireContext()))
        mBinding.srfLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        mBinding.rvExamination.isNestedScrollingEnabled = false
        setupHospital()
    }

    override fun onResume() {
        super.onResume()
        // An empty preference or JSON that fails to parse both fall back to the same fixed text.
        mBinding.tvLocation.text = if (address.isEmpty()) {
            "焦作"
        } else {
            try {
                val bean = Gson().fromJson(address, HomeArea::class.java)
                bean.name
            } catch (e: Exception) {
                e.printStackTrace()
                "焦作"
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        emViewModel.topBanner.observe(this) {
            // Hides the banner when there are no entries, so the gap is not left empty.
            if (it.health_check_index_top_banner.isNotEmpty()) {
                mBinding.topBanner.visibility = View.VISIBLE
                mBinding.topBanner.setAdapter(BannerAdapter(it.health_check_index_top_banner))
            } else {
                mBinding.topBanner.visibility = View.GONE
            }

            mBinding.ivMenu2.load(it.health_check_recommend_image.banner)
            mBinding.ivMenu3.load(it.company_health_check_image.banner)
            mBinding.ivMenu4.load(it.team_health_check_image.banner)
        }
        emViewModel.label.observe(this) {
            // Each label is drawn with its data's name.
            mBinding.label.setLabels(
                it
            ) { _, _, data ->
                data.name
            }

            // On an empty list the current selection and recommendation list stay as they were.
            if (it.isNotEmpty()) {
                mBinding.label.setSelects(0)
                mBinding.emRecommend.setRecommendList(it.first().recommends)
            }

            // The listener captures this emission's list, so a position always indexes the list
            // the labels were drawn from.
            mBinding.label.setOnLabelClickListener { _, _, position ->
                mBinding.label.setSelects(position)
                mBinding.emRecommend.setRecommendList(it[position].recommends)
            }
        }
        emViewModel.level.observe(this) {
            if (it.isNotEmpty()) {
                // Builds a new list instead of mutating the old one, then marks the first level
                // with hasMore, which works as the selection flag. For levels [A, B, C], A is
                // flagged, choiceItem becomes 0 and A's id is requested with true.
                dataLevel = ArrayList()
                dataLevel.addAll(it)
                dataLevel[0].hasMore = true
                hospitalLevelAdapter.setList(lifecycleScope, dataLevel)
                choiceItem = 0
                // true is passed on refresh, level change and location change; false is passed
                // only on load-more.
                emViewModel.getHospitalList(dataLevel[0].id, true)
            }
        }

        emViewModel.hospitalList.observe(this) {
            emAdapter.setList(lifecycleScope, it)
            // Swaps in the empty view when a page comes back with no hospitals.
            if (it.size == 0) {
                mBinding.empty.visibility = View.VISIBLE
                mBinding.rvExamination.visibility = View.GONE
            } else {
                mBinding.empty.visibility = View.GONE
                mBinding.rvExamination.visibility = View.VISIBLE
            }
        }

        // An address change reloads everything through the view model, not just the hospital list.
        LiveEventBus.get<Any>("EVENT_ADDRESS_CHANGE").observe(this) {
            fetchData()
        }
        // A location change reloads only the hospital list for the current level, from the start.
        LiveEventBus.get<Any>("EVENT_LOCATION_CHANGE").observe(this) {
            emViewModel.getHospitalList(if (choiceItem == -1) "" else dataLevel[choiceItem].id, true)
        }
    }

    override fun addClick() {
        super.addClick()
        mBinding.tvLocation.setOnClickListener(this)
        mBinding.srfLayout.setOnRefreshListener {
            emViewModel.getHospitalList(if (choiceItem == -1) "" else dataLevel[choiceItem].id, true)
        }
        mBinding.srfLayout.setOnLoadMoreListener {
            emViewModel.getHospitalList(if (choiceItem == -1) "" else dataLevel[choiceItem].id, false)
        }
        mBinding.ivMenu2.setOnClickListener(this)
        mBinding.ivMenu3.setOnClickListener(this)
        mBinding.ivMenu4.setOnClickListener(this)
    }

    private fun setupHospital() {
        mBinding.rvExamination.layoutManager = LinearLayoutManager(mBinding.rvExamination.context)
        // Only taps on cl_hospital over a RecommendHospitals item open the detail route, with the
        // numeric id passed as a string under BUNDLE_ID.
        emAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.cl_hospital -> {
                    val item = emAdapter.getData(i)
                    when (item) {
                        is RecommendHospitals -> {
                            ARouter.getInstance()
                                .build("/hospital/hospital_detail")
                                .withString("BUNDLE_ID", item.id.toString())
                                .greenChannel().navigation()
                        }
                    }
                }
            }
        }
        mBinding.rvExamination.adapter = emAdapter

        mBinding.rvData.layoutManager =
            LinearLayoutManager(mBinding.rvData.context, RecyclerView.HORIZONTAL, false)
        hospitalLevelAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.tv_name -> {
                    // Only the tapped index keeps hasMore. Tapping i = 2 among four levels gives
                    // false, false, true, false, and notifyDataSetChanged redraws every chip.
                    dataLevel.forEachIndexed { index, bean ->
                        bean.hasMore = index == i
                    }
                    hospitalLevelAdapter.notifyDataSetChanged()
                    // Updated before the request so later refresh and load-more calls use the new
                    // level.
                    choiceItem = i
                    emViewModel.getHospitalList(dataLevel[choiceItem].id, true)
                }
            }
        }
        mBinding.rvData.adapter = hospitalLevelAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_menu_2 -> {
                ActivityUtil.jumpPageWithNoParam(
                    requireActivity(), ExaminationSuperiorListActivity::class.java
                )
            }
            R.id.iv_menu_3 -> {
                ActivityUtil.jumpPageWithNoParam(
                    requireActivity(), ExaminationCompanyActivity::class.java
                )
            }
            R.id.iv_menu_4 -> {
                ActivityUtil.jumpPageWithNoParam(
                    requireActivity(), ExaminationGroupBuyActivity::class.java
                )
            }
            R.id.tv_location -> {
                // Opens the address page by route; the new choice is read from the preference on
                // the next onResume.
                ActivityUtil.jumpPageWithRouteNoParam("/home/address")
            }
        }
    }

    override fun onSuccess() {
        super.onSuccess()
        // Both indicators are closed, because the callback does not say whether a refresh or a
        // load-more finished.
        mBinding.srfLayout.finishRefresh(true)
        mBinding.srfLayout.finishLoadMore(true)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Errors also close the indicators with true, so the spinners never stay open after a
        // failed request.
        mBinding.srfLayout.finishRefresh(true)
        mBinding.srfLayout.finishLoadMore(true)
    }
}
