/*
 * Shows a paged, pull-to-refresh list of featured examination packages and sends the user on to
 * other screens from taps. The view model's superiorList feeds the paging adapter in fetchData.
 * addOnclick routes a buy tap to login, a patient-selection route or the order form, and routes a
 * card tap to the detail page. A pay-success event closes the screen.
 */
package com.elrora.examination.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.EmSuperiorEntry
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.bind
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.common.widget.PaddingDecoration
import com.elrora.examination.adapter.EmSuperiorHolder
import com.elrora.examination.databinding.EmActivitySuperiorListBinding
import com.elrora.examination.viewmodel.EmSuperiorListViewModel
import com.elrora.examination.R

/**
 * Other modules open this screen by this route string through ARouter, not by class.
 */
@Route(path = "/em/em_super_list")
class ExaminationSuperiorListActivity : BaseDataBindingActivity<EmActivitySuperiorListBinding>() {

    private val superiorListViewModel: EmSuperiorListViewModel by viewModels()
    private val superiorAdapter by lazy {
        SimplePagingAdapter(EmSuperiorHolder())
    }

    /**
     * Handing the activity-scoped model to the base class lets shared base logic work with the
     * same instance that fetchData observes.
     */
    override fun getViewModel(): BaseViewModel = superiorListViewModel

    override fun getContentLayout() = R.layout.em_activity_superior_list

    override fun setToolBarTitle() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvBarTitle.text = "精选体检"
    }

    override fun setStatusBar() {
        // titleBar pads clBar by the status bar height, so the toolbar sits below the transparent
        // bar, and the light font stays readable on it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).statusBarAlpha(0f)
            .titleBar(mBinding.clBar)
            .init()
    }

    override fun initView() {
        with(mBinding.rvCompose) {
            this.layoutManager = LinearLayoutManager(context)
            this.addItemDecoration(PaddingDecoration())
            this.adapter = superiorAdapter
        }
        // Links the adapter to the srfLayout refresh layout, so the list and the refresh gesture
        // work together.
        superiorAdapter.bind(mBinding.srfLayout)
    }

    override fun addOnclick() {
        super.addOnclick()
        superiorAdapter.setOnItemChildClickListener { _, view, position ->
            val data = superiorAdapter.getData(position) as EmSuperiorEntry
            when (view.id) {
                R.id.tv_buy -> {
                    if (!LoginUtils.isLogin()) {
                        ARouter.getInstance().build("/login/login").navigation()
                    } else {
                        // Clinic logins must choose a patient first, so the whole entry travels as
                        // JSON in BUNDLE_INFO alongside its ids and hospital name.
                        if (LOGIN_TAG == "clinic") {
                            val bundle = Bundle()
                            bundle.putInt("BUNDLE_TYPE", 3)
                            bundle.putInt("BUNDLE_ID", data.id)
                            bundle.putInt("BUNDLE_HOSPITAL_ID", data.hospital_id)
                            bundle.putString("BUNDLE_NAME", data.hospital_name)
                            bundle.putString("BUNDLE_INFO", Gson().toJson(data))
                            //跳转
                            ActivityUtil.jumpPageWithRouteParam("/home/home_patient_manager_select", bundle)
                        } else {
                            startActivityForResult(
                                Intent(
                                    this@ExaminationSuperiorListActivity,
                                    ExaminationFillOrderActivity::class.java
                                ).apply {
                                    // Here the id is sent as a String, while the clinic bundle
                                    // stores it as an Int, so each target screen must read the
                                    // matching type.
                                    putExtra("BUNDLE_ID", data.id.toString())
                                },
                                0
                            )
                        }
                    }
                }
                R.id.cl_content -> {
                    startActivityForResult(
                        Intent(
                            this@ExaminationSuperiorListActivity,
                            ExaminationDetailActivity::class.java
                        ).apply {
                            putExtra("BUNDLE_ID", data.id.toString())
                        },
                        0
                    )
                }
            }
        }
    }

    override fun fetchData() {
        // The observer is tied to this activity's lifecycle, and any payment success made from the
        // screens opened here closes the list.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            finish()
        }
        superiorListViewModel.superiorList.observe(this, Observer {
            // The lifecycle coroutine scope is cancelled when the activity is destroyed, which
            // stops any paging work still running for the old list.
            superiorAdapter.setData(lifecycle.coroutineScope, it)
        })
    }
}
