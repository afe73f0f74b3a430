/*
 * Shows a searchable, paged list of family members (MineFamilyEntry) and opens follow-up screens
 * for a chosen entry. ARouter injection fills the public @JvmField fields from route extras. The
 * refresh layout and search box call into HomePatientManagerModel, and that model's familyList
 * LiveData drives the adapter and the empty/content state. Each child click passes the tapped
 * entry on, as JSON or as a Parcelable. Two LiveEventBus events either reload page 1 or close the
 * screen.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.statelayout.StateLayout
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.utils.ActivityUtil
import com.elrora.home.R
import com.elrora.home.adapter.HomePatientManagerSelectorHolder
import com.elrora.home.databinding.HomeActivityPatientManagerBinding
import com.elrora.home.viewmodel.HomePatientManagerModel

@Route(path = "/home/home_patient_manager_select")
class HomePatientManagerSelectActivity : BaseDataBindingActivity<HomeActivityPatientManagerBinding>(),
    View.OnClickListener {
    /**
     * Filled from the "BUNDLE_ID" extra and left at 0 when that extra is absent; only the edit
     * action forwards it.
     */
    @JvmField
    var id: Int = 0

    @JvmField
    var hosId: Int = 0

    @JvmField
    var name: String? = ""

    @JvmField
    var patientInfo: String? = ""

    @JvmField
    var info: String? = ""

    /**
     * Assigned in initView, so it must be set before the first familyList emission reaches the
     * observer, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var stateLayout: StateLayout

    override fun getContentLayout(): Int {
        return R.layout.home_activity_patient_manager
    }

    override fun setRightIcons() {
    }

    override fun setToolBarTitle() {
        mBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvSearch.setOnClickListener(this)
    }

    /**
     * One-based page number, sent to the model as a string; refresh, fetchData and the reload
     * event reset it to 1, and load-more increments it.
     */
    private var page = 1
    private val viewModel: HomePatientManagerModel by viewModels()
    var data = arrayListOf<MineFamilyEntry>()

    override fun initView() {
        // Wrapping the refresh layout lets the empty and content views swap around it; the retry
        // action does nothing.
        stateLayout =
            StateLayout(this).wrap(mBinding.srlRefresh).config(retryAction = {
            })

        mBinding.srlRefresh.setEnableLoadMore(true)
        mBinding.srlRefresh.setEnableRefresh(true)
        mBinding.srlRefresh.setOnRefreshListener {
            page = 1
            viewModel.getMineCenter(page.toString())
        }
        mBinding.srlRefresh.setOnLoadMoreListener {
            // Example: after fetchData page is 1, so the first load-more makes it 2 and requests
            // "2".
            page++
            viewModel.getMineCenter(page.toString())
        }

        mBinding.rvList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = patientManagerHolder
        }

        // Every edit calls findKey with the full current text, so the search button repeats the
        // query already sent.
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.findKey(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // i is the adapter position and indexes viewModel.familyList.value; if that value is null,
        // Gson serializes null as the string "null".
        patientManagerHolder.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                //检查
                R.id.iv_check -> {
                    val intent = Intent(this@HomePatientManagerSelectActivity, HomeAppointCheckActivity::class.java)
                    intent.apply {
                        putExtra("BUNDLE_TYPE", 1)
                        putExtra("BUNDLE_PATIENT_INFO", Gson().toJson(viewModel.familyList.value?.get(i)))
                    }
                    // All five actions start their screen with request code 0.
                    startActivityForResult(intent, 0)
                }
                //入院
                R.id.iv_enter -> {
                    val intent = Intent(this@HomePatientManagerSelectActivity, HomeAppointCheckActivity::class.java)
                    intent.apply {
                        putExtra("BUNDLE_TYPE", 2)
                        putExtra("BUNDLE_PATIENT_INFO", Gson().toJson(viewModel.familyList.value?.get(i)))
                    }
                    startActivityForResult(intent, 0)
                }

                //手术
                R.id.iv_do -> {
                    val intent = Intent(this@HomePatientManagerSelectActivity, HomeAppointCheckActivity::class.java)
                    intent.apply {
                        // iv_do sends type 4 and iv_del sends 3, so the type value does not follow
                        // the order of the buttons.
                        putExtra("BUNDLE_TYPE", 4)
                        putExtra("BUNDLE_PATIENT_INFO", Gson().toJson(viewModel.familyList.value?.get(i)))
                    }
                    startActivityForResult(intent, 0)
                }
                //出院
                R.id.iv_del -> {
                    val intent = Intent(this@HomePatientManagerSelectActivity, HomeAppointCheckActivity::class.java)
                    intent.apply {
                        putExtra("BUNDLE_TYPE", 3)
                        putExtra("BUNDLE_PATIENT_INFO", Gson().toJson(viewModel.familyList.value?.get(i)))
                    }
                    startActivityForResult(intent, 0)
                }
                //编辑
                R.id.tv_edit -> {
                    // Only the edit action passes this screen's own route extras (id, hosId, name,
                    // info) together with the entry.
                    val intent = Intent(this@HomePatientManagerSelectActivity, HomeAppointCheckHealthSubmitActivity::class.java)
                    intent.apply {
                        putExtra("BUNDLE_TYPE", 3)
                        putExtra("BUNDLE_ID", id).putExtra("BUNDLE_HOSPITAL_ID", hosId)
                        putExtra("BUNDLE_NAME", name)
                        putExtra("BUNDLE_INFO", info)
                        putExtra("BUNDLE_PATIENT_INFO", Gson().toJson(viewModel.familyList.value?.get(i)))
                    }
                    startActivityForResult(intent, 0)

                }

                R.id.item -> {
                    val bundle = Bundle()
                    // The whole-row click passes the entry as a Parcelable through the route
                    // rather than as JSON, so MineFamilyEntry must be Parcelable for this call to
                    // compile.
                    bundle.putParcelable("BUNDLE_PATIENT_INFO", viewModel.familyList.value?.get(i))
                    ActivityUtil.jumpPageWithRouteParam("/em/em_add_patient", bundle)
                }
            }
        }


    }

    /**
     * Lazy creation keeps one adapter instance for both the RecyclerView and the child-click
     * listener set in initView.
     */
    private val patientManagerHolder by lazy { SimplePagingAdapter(HomePatientManagerSelectorHolder()) }

    override fun subscribeUI() {
        super.subscribeUI()
        //普通列表用户列表 数据回显
        viewModel.familyList.observe(this) {
            // A fresh list on each emission means data holds only the latest emission and never
            // appends earlier pages.
            data = arrayListOf()
            data.addAll(it)
            patientManagerHolder.setList(lifecycle.coroutineScope, data)
            // Both finish calls run on every emission, so whichever spinner is active stops.
            mBinding.srlRefresh.finishLoadMore()
            mBinding.srlRefresh.finishRefresh()
            // An empty emission, such as a search with no matches, shows the empty state.
            if (data.size == 0) stateLayout.showEmpty() else stateLayout.showContent()
        }

        // Any screen that posts this event forces a reload starting from page 1.
        LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").observe(this) {
            page = 1
            viewModel.getMineCenter(page.toString())
        }

        // A payment success posted from a later screen closes this one too.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            finish()
        }
    }

    /**
     * Initial load requests page "1".
     */
    override fun fetchData() {
        page = 1
        viewModel.getMineCenter(page.toString())
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                viewModel.findKey(mBinding.etTitle.text.toString())
            }
            R.id.tv_cancel -> {
                // Cancel opens the add-patient route with no extras and leaves this screen open.
                ActivityUtil.jumpPageWithRouteNoParam("/em/em_add_patient")
            }
        }
    }
}
