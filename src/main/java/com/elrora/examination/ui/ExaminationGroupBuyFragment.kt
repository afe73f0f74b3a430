/*
 * Shows a refreshable list of examination packages with label tabs, a hospital picker and a
 * location label. User actions only write filter and paging fields on EmGroupBuyViewModel (id,
 * choiceItem, pageClinic) and scroll to the top, while the list itself and its empty or content
 * state follow the emList LiveData. When the label LiveData first emits, the first tab is selected
 * and its id becomes the filter. Tapping a package's buy button checks login, sub-account status
 * and LOGIN_TAG before opening either a patient-select route or the order-fill screen.
 */
package com.elrora.examination.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.OptionsPickerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.statelayout.StateLayout
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.EmLabel
import com.elrora.common.entry.EmSuperiorEntry
import com.elrora.common.entry.HomeArea
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.common.widget.PaddingDecoration
import com.elrora.examination.R
import com.elrora.examination.adapter.EmSuperiorHolder
import com.elrora.examination.databinding.EmFragmentGroupBuyBinding
import com.elrora.examination.viewmodel.EmGroupBuyViewModel

class ExaminationGroupBuyFragment : BaseDataBindingFragment<EmFragmentGroupBuyBinding>(),
    View.OnClickListener {
    /**
     * Stays null until initView wraps the refresh layout, so the emList observer's safe calls skip
     * the empty/content switch before that.
     */
    private var stateLayout: StateLayout? = null

    /**
     * 当前地址
     */
    private var address by Preference("ADDRESS", "")
    private val groupBuyViewModel: EmGroupBuyViewModel by viewModels()
    private val superiorAdapter by lazy { SimplePagingAdapter(EmSuperiorHolder()) }

    companion object {

        fun newInstance(): ExaminationGroupBuyFragment {
            return ExaminationGroupBuyFragment()
        }

    }

    override fun getContentLayout(): Int {
        return R.layout.em_fragment_group_buy
    }

    override fun initView() {
        mBinding.srfLayout.setRefreshHeader(MaterialHeader(requireActivity()))
        mBinding.srfLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        mBinding.rvGroup.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = superiorAdapter
            addItemDecoration(PaddingDecoration())
        }
        // Wrapping srfLayout lets subscribeUI swap between the empty view and the refresh layout
        // with the list.
        stateLayout = StateLayout(requireActivity()).wrap(mBinding.srfLayout)
    }

    override fun onResume() {
        super.onResume()
        // Read in onResume so a name saved on the address screen shows on return; an empty value
        // or JSON that fails to parse both fall back to the default city.
        mBinding.tvLocation.text =
            if (address.isEmpty()) "焦作" else try {
                val homeArea = Gson().fromJson(address, HomeArea::class.java)
                homeArea.name
            } catch (e: Exception) {
                e.printStackTrace()
                "焦作"
            }
    }

    override fun addClick() {
        super.addClick()
        mBinding.tvSelect.setOnClickListener(this)
        mBinding.tvLocation.setOnClickListener(this)
        // A new area clears the hospital filter (choiceItem -1 is the same value the picker's
        // first entry produces), resets paging and reloads that area's hospitals.
        LiveEventBus.get<Any>("EVENT_ADDRESS_CHANGE").observe(this) {
            groupBuyViewModel.choiceItem = -1
            mBinding.tvSelect.text = "全部医院"
            groupBuyViewModel.pageClinic = 1
            groupBuyViewModel.getHospitalList_2()
        }
        superiorAdapter.setOnItemChildClickListener { _, view, position ->
            val superiorEntry = superiorAdapter.getData(position) as EmSuperiorEntry
            when (view.id) {
                R.id.tv_buy -> {
                    if (!LoginUtils.isLogin()) {
                        //未登录
                        ARouter.getInstance().build("/login/login").navigation()
                        return@setOnItemChildClickListener
                    }
                    // A non-empty bypass_type marks a sub-account, which may not buy; a null user
                    // or a null field counts as a main account.
                    val parentUser = LoginUtils.getUser()?.bypass_type ?: ""
                    if ("" != parentUser) {
                        normalToast("子账户不能购买体检套餐")
                        return@setOnItemChildClickListener
                    }
                    if (LOGIN_TAG == "clinic") {
                        //跳转开单
                        val bundle = Bundle()
                        bundle.putInt("BUNDLE_TYPE", 3)
                        bundle.putInt("BUNDLE_ID", superiorEntry.id)
                        bundle.putInt("BUNDLE_HOSPITAL_ID", superiorEntry.hospital_id)
                        bundle.putString("BUNDLE_NAME", superiorEntry.hospital_name)
                        bundle.putString("BUNDLE_INFO", Gson().toJson(superiorEntry))
                        ActivityUtil.jumpPageWithRouteParam(
                            "/home/home_patient_manager_select",
                            bundle
                        )
                    } else {
                        //跳转订单填写
                        startActivityForResult(
                            Intent(requireContext(), ExaminationFillOrderActivity::class.java).apply {
                                putExtra("BUNDLE_ID", superiorEntry.id.toString())
                            }, 0
                        )
                    }
                }
                R.id.cl_content -> {
                    //跳转详情
                    startActivityForResult(
                        Intent(requireContext(), ExaminationDetailActivity::class.java).apply {
                            putExtra("BUNDLE_ID", superiorEntry.id.toString())
                        }, 0
                    )
                }
                else -> {}
            }
        }
        mBinding.label.setOnLabelClickListener { _, data, _ ->
            if (data is EmLabel) {
                // Changing the label also resets to page 1, so the new filter starts from the
                // first page.
                groupBuyViewModel.id = data.id.toString()
                groupBuyViewModel.pageClinic = 1
                mBinding.rvGroup.smoothScrollToPosition(0)
            }
        }
        mBinding.srfLayout.setOnRefreshListener {
            groupBuyViewModel.pageClinic = 1
            mBinding.rvGroup.smoothScrollToPosition(0)
        }
        mBinding.srfLayout.setOnLoadMoreListener {
            // Load-more only advances the page number, e.g. 1 to 2; any filter change resets it to
            // 1.
            groupBuyViewModel.pageClinic++
        }
    }

    override fun fetchData() {
        groupBuyViewModel.fetchData()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        groupBuyViewModel.label.observe(this) {
            if (it.isNotEmpty()) {
                // Tab 0 is selected and its id copied into the view model, so the first load uses
                // the first label.
                mBinding.label.setLabels(it) { _, _, data -> data.name }
                mBinding.label.setSelects(0)
                groupBuyViewModel.id = it.first().id.toString()
                groupBuyViewModel.pageClinic = 1
                mBinding.rvGroup.smoothScrollToPosition(0)
            }
        }
        groupBuyViewModel.emList.observe(this) {
            // The whole adapter list is replaced on each emission, using the view lifecycle's
            // coroutine scope; an empty list switches to the empty view.
            superiorAdapter.setList(lifecycle.coroutineScope, it.toMutableList())
            if (it.isEmpty()) {
                stateLayout?.showEmpty()
            } else {
                stateLayout?.showContent()
            }
        }
    }

    override fun onSuccess() {
        super.onSuccess()
        // Both spinners are closed on every success, because this callback does not know whether a
        // refresh or a load-more started the request.
        mBinding.srfLayout.finishLoadMore(true)
        mBinding.srfLayout.finishRefresh(true)
    }

    override fun getViewModel(): BaseViewModel {
        return groupBuyViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_location -> {
                //地址
                ActivityUtil.jumpPageWithRouteNoParam("/home/address")
            }
            R.id.tv_select -> {
                //选择医院
                val items: MutableList<String> = ArrayList()
                // Entry 0 is the "all hospitals" item, so picker index n maps to hospitalList
                // index n-1; picking 0 gives choiceItem -1, and picking 2 selects hospitalList[1].
                items.add("全部医院")
                groupBuyViewModel.hospitalList.value?.forEach {
                    items.add(it.name)
                }
                val pvOptions = OptionsPickerView.Builder(
                    requireContext()
                ) { options1: Int,
                    _,
                    _,
                    _ ->
                    groupBuyViewModel.choiceItem = options1 - 1
                    groupBuyViewModel.pageClinic = 1
                    mBinding.rvGroup.smoothScrollToPosition(0)
                    mBinding.tvSelect.text = items[options1]
                }.setCancelColor(requireContext().getColor(R.color.black))
                    .setTitleText("选择医院")
                    .build<String>()
                // With no hospitals loaded the picker still lists the single "all" entry; the safe
                // calls guard against build returning null.
                pvOptions?.setPicker(items)
                pvOptions?.show()
            }
        }
    }
}
