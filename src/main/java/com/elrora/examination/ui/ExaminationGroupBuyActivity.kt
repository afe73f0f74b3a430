/*
 * Shows a paged list of group-buy offers, with a label bar for filtering, a top banner that may be
 * hidden, pull-to-refresh and load-more. The activity does not load data itself. It writes the
 * selected label id and the page number into EmGroupBuyViewModel, then fills its views from the
 * view model's label, emList and topBanner LiveData. When labels arrive, the first one is selected
 * automatically. onSuccess closes the refresh and load-more indicators, and a pay-success event
 * closes the screen.
 */
package com.elrora.examination.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.statelayout.StateLayout
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.adapter.BannerAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.EmLabel
import com.elrora.common.entry.EmSuperiorEntry
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.common.widget.PaddingDecoration
import com.elrora.examination.R
import com.elrora.examination.adapter.EmSuperiorHolder
import com.elrora.examination.databinding.EmActivityGroupBuyBinding
import com.elrora.examination.viewmodel.EmGroupBuyViewModel

/**
 * 团购特惠
 */
@Route(path = "/em/em_group_buy")
class ExaminationGroupBuyActivity : BaseDataBindingActivity<EmActivityGroupBuyBinding>() {
    private val groupBuyViewModel by viewModels<EmGroupBuyViewModel>()

    /**
     * The adapter is lazy, so it is built on first use in initView and both initView and
     * addOnclick share that one instance.
     */
    private val superiorAdapter by lazy {
        SimplePagingAdapter(EmSuperiorHolder())
    }

    /**
     * This is null until initView wraps the refresh layout, which is why later calls use ?.
     */
    private var stateLayout: StateLayout? = null


    override fun getContentLayout() = R.layout.em_activity_group_buy

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { this.finish() }
        mBinding.ilToolbar.tvBarTitle.text = "团购特惠"

    }

    override fun initView() {
        // Any post on this key finishes the activity, so the screen closes after a purchase
        // completes elsewhere.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            finish()
        }
        mBinding.topBanner.addBannerLifecycleObserver(this)
        // The banner stays hidden until topBanner delivers a non-empty list. No code shown here
        // hides it again.
        mBinding.topBanner.visibility = View.GONE

        mBinding.srfLayout.setRefreshHeader(MaterialHeader(this))
        mBinding.srfLayout.setRefreshFooter(ClassicsFooter(this))
        mBinding.rvGroup.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = superiorAdapter
            addItemDecoration(PaddingDecoration())
        }
        // The wrapper holds the refresh layout, so showEmpty and showContent switch between an
        // empty view and the list.
        stateLayout = StateLayout(this).wrap(mBinding.srfLayout)

    }

    override fun addOnclick() {
        super.addOnclick()
        superiorAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entry = superiorAdapter.getData(position) as EmSuperiorEntry
            when (view.id) {
                //购买
                R.id.tv_buy -> {
                    // A buyer who is not logged in is sent to the login route and nothing else
                    // happens.
                    if (!LoginUtils.isLogin()) {
                        ARouter.getInstance().build("/login/login").navigation()
                        return@setOnItemChildClickListener
                    }
                    // For the "clinic" tag, type 3 and the entry's id, hospital and full JSON go
                    // to the patient selector. Every other tag opens the order form directly.
                    if (LOGIN_TAG == "clinic") {
                        val bundle = Bundle().apply {
                            putInt("BUNDLE_TYPE", 3)
                            putInt("BUNDLE_ID", entry.id)
                            putInt("BUNDLE_HOSPITAL_ID", entry.hospital_id)
                            putString("BUNDLE_NAME", entry.hospital_name)
                            putString("BUNDLE_INFO", Gson().toJson(entry))
                        }
                        ActivityUtil.jumpPageWithRouteParam("/home/home_patient_manager_select", bundle)

                    } else {
                        val intent = Intent(this@ExaminationGroupBuyActivity, ExaminationFillOrderActivity::class.java).apply {
                            // The order form gets the id as a String, while the clinic bundle
                            // passes it as an Int.
                            putExtra("BUNDLE_ID", entry.id.toString())
                        }
                        startActivityForResult(intent, 0)
                    }
                }
                //详情
                R.id.cl_content -> {
                    val intent = Intent(this@ExaminationGroupBuyActivity, ExaminationDetailActivity::class.java).apply {
                        putExtra("BUNDLE_ID", entry.id.toString())
                    }
                    startActivityForResult(intent, 0)
                }
            }

        }
        mBinding.label.setOnLabelClickListener { label, data, position ->
            if (data is EmLabel) {
                // Choosing a label only changes the filter id and resets page to 1. Any reload
                // depends on how the view model reacts to these fields.
                groupBuyViewModel.id = data.id.toString()
                groupBuyViewModel.page = 1

            }
        }
        mBinding.srfLayout.setOnRefreshListener {
            groupBuyViewModel.page = 1
        }
        mBinding.srfLayout.setOnLoadMoreListener {
            // Load-more only increments page. The footer is cleared again in onSuccess.
            groupBuyViewModel.page++
        }
    }

    override fun fetchData() {
        groupBuyViewModel.fetchData()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        groupBuyViewModel.label.observe(this) {
            if (it.isNotEmpty()) {
                mBinding.label.setLabels(it, { _, _, item ->
                    item.name
                })
                // Selecting index 0 and copying the first label's id keep the highlighted label in
                // step with the filter the view model uses.
                mBinding.label.setSelects(0)
                groupBuyViewModel.id = it.first().id.toString()
                groupBuyViewModel.page = 1
            }
        }
        groupBuyViewModel.emList.observe(this) {
            // The list is handed over with the lifecycle scope, and then an empty result switches
            // the state layout to its empty view.
            superiorAdapter.setList(lifecycle.coroutineScope, it)
            if (it.isEmpty()) {
                stateLayout?.showEmpty()
            } else {
                stateLayout?.showContent()
            }

        }
        groupBuyViewModel.topBanner.observe(this) {
            mBinding.topBanner.adapter = BannerAdapter(it)
            if (it.size > 0) {
                mBinding.topBanner.visibility = View.VISIBLE
            }
        }
    }

    override fun onSuccess() {
        super.onSuccess()
        // Both indicators are finished on every success, because the success does not say whether
        // it came from a refresh or a load-more.
        mBinding.srfLayout.finishLoadMore(true)
        mBinding.srfLayout.finishRefresh(true)
    }

    override fun getViewModel(): BaseViewModel = groupBuyViewModel
}
