/*
 * Drives a clinic-side home screen: a location label, three auto-looping banners, a rotating
 * notice line, account balance, consultation counts and a paged article list. HomeClinicViewModel
 * supplies each section as observable data, and subscribeUI binds each stream to its views.
 * initView and addClick set up layouts and click routing, and subscribe to app-wide LiveEventBus
 * events that ask the view model to reload some or all data. Clicks funnel through onClick by view
 * id and mostly open screens through ActivityUtil routes or ARouter paths. The notice rotation
 * keeps its Timer and index in fields shared by the notices observer, its click handler and
 * onDestroy.
 */
package com.elrora.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.adapter.DifferData
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.adapter.BannerAdapter
import com.elrora.common.adapter.CommonArticleHolder
import com.elrora.common.adapter.HealthCheckBannerAdapter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.const_.Const
import com.elrora.common.entry.Article
import com.elrora.common.entry.HomeArea
import com.elrora.common.ext.getNoMoreThanTwoDigits
import com.elrora.common.ext.tofloat
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.home.R
import com.elrora.home.adapter.GridBannerAdapter
import com.elrora.home.databinding.HomeClinicFragmentBinding
import com.elrora.home.viewmodel.HomeClinicViewModel
import com.youth.banner.indicator.RectangleIndicator
import java.util.Timer
import java.util.TimerTask

class HomeClinicFragment : BaseDataBindingFragment<HomeClinicFragmentBinding>(), View.OnClickListener {
    private val homeViewModel: HomeClinicViewModel by viewModels()
    /**
     * Preference-backed string holding a JSON-serialized HomeArea; an empty value means no area
     * has been stored yet.
     */
    private var address: String by Preference("ADDRESS", "")


    /**
     * Lazy, so the adapter is created on first use in initView; the same instance is later filled
     * by recommendArticle and read by the item click listener.
     */
    private val homeAdapter by lazy { SimplePagingAdapter(CommonArticleHolder()) }


    override fun initView() {
        with(mBinding.rvHome) {
            layoutManager = LinearLayoutManager(context)
            adapter = homeAdapter
        }
        // Shows the stored area's name, or a fixed default label when nothing is stored or the
        // JSON fails to parse into HomeArea. onResume repeats this, so an area chosen on another
        // screen appears on return.
        mBinding.tvLocation.text = if (address.isEmpty()) "焦作" else {
            try {
                Gson().fromJson(address, HomeArea::class.java).name
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
                "焦作"
            }
        }


        with(mBinding.topBanner) {
            setIndicator(RectangleIndicator(requireContext()))
            setBannerRound2(25f)
            setBannerGalleryEffect(0, 10, 1f)
            // Ties looping to the fragment lifecycle and advances every 5000 ms; onPause and
            // onResume also switch auto-looping off and on explicitly.
            addBannerLifecycleObserver(this@HomeClinicFragment)
            setLoopTime(5000)
        }
        with(mBinding.healthCheckBanner) {
            addBannerLifecycleObserver(this@HomeClinicFragment)
            setLoopTime(5000)
        }
        with(mBinding.recommendHospitalBanner) {
            addBannerLifecycleObserver(this@HomeClinicFragment)
            setLoopTime(5000)
        }
        // Keeps the article RecyclerView out of nested scrolling with any enclosing scroll
        // container.
        mBinding.rvHome.isNestedScrollingEnabled = false
        mBinding.ivMsg.setOnClickListener(this)
        mBinding.ivAvatar.setOnClickListener(this)

        // On each user-init event the nickname slot shows a label chosen by identify "1", "2" or
        // "3"; a null user or any other value falls back to the same label as "1". rlMsg is shown
        // only when bypass_type is empty or missing.
        LiveEventBus.get<Any>("EVENT_USER_INIT").observe(this) {
            mBinding.tvNickName.text = when (LoginUtils.user?.identify) {
                "1" -> "用户端"
                "2" -> "医生端"
                "3" -> "诊所端"
                else -> "用户端"
            }
            val bypassType = LoginUtils.user?.bypass_type ?: ""
            if ("" == bypassType) {
                mBinding.rlMsg.visibility = View.VISIBLE
            } else {
                mBinding.rlMsg.visibility = View.GONE
            }
        }
        // A successful login reloads every section through fetchData.
        LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").observe(this) {
            fetchData()
        }
        mBinding.tvEnter.setOnClickListener {
            // The current token is appended as a query parameter, and the full URL travels as
            // BUNDLE_ID to the login-gated route helper.
            val url: String =
                Const.DOMAIN_URL.toString() + "/index/user/wapim?token11=" + LoginUtils.token
            val b = Bundle()
            b.putString("BUNDLE_ID", url)
            b.putString("BUNDLE_NAME", "咨询")
            ActivityUtil.jumpPageWithRouteNeedLoginWithParam(
                requireContext(),
                "/home/doctor_index",
                b
            )
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Each emission builds a new BannerAdapter. The click listener reads the item from the
        // LiveData's value at click time: type 2 opens the article screen with the link, types 3
        // and 9 both open hospital detail, 8 opens the detail route, 5 to 7 open routes without
        // parameters, and other types do nothing.
        homeViewModel.topBanner.observe(this) {
            val mBannerAdapter = BannerAdapter(it)
            mBannerAdapter.setOnBannerListener { _, position ->
                val image = homeViewModel.topBanner.value?.get(position)
                if (image != null) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_ID", image.link)
                    when (image.type) {
                        2 -> {
                            val intent = Intent(requireContext(), HomeArticleActivity::class.java)
                            intent.putExtra("BUNDLE_ID", image.link)
                            startActivityForResult(intent, 0)
                        }
                        3 -> {
                            ActivityUtil.jumpPageWithRouteParam(
                                "/hospital/hospital_detail",
                                bundle
                            )
                        }
                        5 -> {
                            ActivityUtil.jumpPageWithRouteNoParam("/em/em_super_list")
                        }
                        6 -> {
                            ActivityUtil.jumpPageWithRouteNoParam("/em/em_company_buy")
                        }
                        7 -> {
                            ActivityUtil.jumpPageWithRouteNoParam("/em/em_group_buy")
                        }
                        8 -> {
                            ActivityUtil.jumpPageWithRouteParam("/em/em_detail", bundle)
                        }
                        9 -> {
                            ActivityUtil.jumpPageWithRouteParam(
                                "/hospital/hospital_detail",
                                bundle
                            )
                        }
                        else -> {}
                    }
                }
            }
            mBinding.topBanner.setAdapter(mBannerAdapter)
        }
        homeViewModel.healthCheckBanner.observe(this) {
            mBinding.healthCheckBanner.setAdapter(HealthCheckBannerAdapter(requireActivity(), it))
        }
        homeViewModel.notices.observe(this) {
            // A non-empty list cancels any earlier timer so only one rotation runs, then schedules
            // ticks every 5000 ms after a first 5000 ms delay. TimerTask runs off the main thread,
            // so the text update is posted with runOnUiThread.
            if (it.size > 0) {
                //数据不为空
                timer?.cancel()
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        requireActivity().runOnUiThread {
                            // noticeItem only grows, and the modulo maps it onto the current list:
                            // with 3 notices, ticks give 1, 2, 3 and show items 1, 2, 0.
                            noticeItem++
                            mBinding.tvNotice.text = it[noticeItem % homeViewModel.notices.value?.size!!].title
                        }
                    }
                }, 5000, 5000)
                //开始轮播
                noticeItem = 0
                mBinding.llNotice.visibility = View.VISIBLE
                mBinding.tvNotice.text = it[noticeItem].title
                // Opens the notice currently displayed by applying the same modulo to noticeItem,
                // passing its id or an empty string when the id is missing.
                mBinding.llNotice.setOnClickListener {

                    val intent = Intent(requireContext(), HomeArticleActivity::class.java)
                    intent.putExtra("BUNDLE_NAME", "公告详情")
                    intent.putExtra("BUNDLE_ID", (homeViewModel.notices.value?.get(noticeItem % homeViewModel.notices.value?.size!!))?.id ?: "")
                    startActivityForResult(intent, 0)
                }
            } else {
                //数据为空
                mBinding.llNotice.visibility = View.GONE
            }
        }
        // The notice strip stays hidden until the first non-empty notices list arrives.
        mBinding.llNotice.visibility = View.GONE
        homeViewModel.recommendHospital.observe(this) {
            mBinding.recommendHospitalBanner.setAdapter(GridBannerAdapter(it))
            // The recommended hospital section is hidden when the list is empty and shown again
            // once items arrive.
            if (it.size == 0)
                mBinding.llRecommendHospital.visibility = View.GONE
            else
                mBinding.llRecommendHospital.visibility = View.VISIBLE
        }
        homeViewModel.recommendArticle.observe(this) {
            // The paging adapter receives the fragment's lifecycle coroutine scope along with the
            // new list.
            homeAdapter.setList(lifecycle.coroutineScope, it)
        }
        homeViewModel.accountBalanceEntry.observe(this) {
            mBinding.tvMoneyYue.text= "我的余额：" + it.balance + "元"
            // cash_out_balance is converted with tofloat and then formatted by
            // getNoMoreThanTwoDigits; balance is shown as received.
            mBinding.tvMoneyAll.text = "可提现金额：" + getNoMoreThanTwoDigits(it.cash_out_balance.tofloat()) + "元"
        }
        homeViewModel.clinicUnRead.observe(this) {
            mBinding.tvMessage.text = it.count_zixun.toString() + "人咨询，" + it.count_unread + "条信息待回复"
        }
    }

    override fun addClick() {
        mBinding.enterBalance.setOnClickListener(this)
        mBinding.tvLocation.setOnClickListener(this)
        mBinding.ivHeaderMenu2.setOnClickListener(this)
        mBinding.ivHeaderMenu3.setOnClickListener(this)
        mBinding.tvHospitalMore.setOnClickListener(this)
        mBinding.tvArticleMore.setOnClickListener(this)
        // Only Article entries react, opening the article screen with their id; any other
        // DifferData type is ignored.
        homeAdapter.setOnItemClickListener { _, _, position ->
            val item = homeAdapter.getData(position) as DifferData
            when (item) {
                is Article -> {
                    val intent = Intent(requireContext(), HomeArticleActivity::class.java)
                    intent.putExtra("BUNDLE_ID", item.id)
                    startActivityForResult(intent, 0)
                }
                else -> {}
            }
        }


        // A payment reloads only the balance, and address or location changes reload only the
        // recommended hospitals, not the whole screen.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            homeViewModel.getMoney()
        }


        LiveEventBus.get<Any>("EVENT_ADDRESS_CHANGE").observe(this) {
            homeViewModel.getRecommendHospitalList()
        }

        LiveEventBus.get<Any>("EVENT_LOCATION_CHANGE").observe(this) {
            homeViewModel.getRecommendHospitalList()
        }

    }


    override fun getContentLayout(): Int {
        return R.layout.home_clinic_fragment
    }

    override fun fetchData() {
        homeViewModel.fetchData()

    }

    /**
     * 处理事件监听
     */
    override fun onClick(v: View) {
        // Dispatches by view id for the views that register this listener in initView and
        // addClick; iv_msg is registered but has no action.
        when (v.id) {
            R.id.enter_balance -> {
                ActivityUtil.jumpPageWithRouteNeedLogin(
                    requireContext(),
                    "/mine/mine_balance"
                )
            }
            R.id.family_doctor_line -> {
                val intent = Intent(requireContext(), HomeFamilyDoctorDetailActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_msg -> {
            }
            R.id.iv_avatar -> {
                ActivityUtil.jumpPageWithRouteNeedLogin(
                    requireContext(),
                    "/mine/mine_user_info"
                )
            }
            R.id.tv_location -> {
                ActivityUtil.jumpPageWithNoParam(
                    requireActivity(),
                    HomeSelectAddressActivity::class.java
                )
            }
            R.id.iv_header_menu_2 -> {
                //患者管理
                ActivityUtil.jumpPageWithRouteNeedLogin(
                    requireContext(),
                    "/home/home_patient_manager"
                )
            }
            R.id.iv_header_menu_3 -> {
                //家医门诊
                ActivityUtil.jumpPageWithRouteNeedLogin(
                    requireContext(),
                    "/em/em_family_clinic_order"
                )
            }
            R.id.tv_hospital_more -> {
                //推荐医院更多
                ARouter.getInstance().build("/hospital/hospital_list").greenChannel()
                    .navigation()
            }
            R.id.tv_article_more -> {
                //文章更多
                ActivityUtil.jumpPageWithNoParam(
                    requireActivity(),
                    HomeArticleListActivity::class.java
                )
            }
        }
    }




    /**
     * Stops all three banners while the fragment is not in the foreground; onResume restarts them
     * and refreshes the location label.
     */
    override fun onPause() {
        super.onPause()
        mBinding.topBanner.isAutoLoop(false)
        mBinding.recommendHospitalBanner.isAutoLoop(false)
        mBinding.healthCheckBanner.isAutoLoop(false)
    }

    override fun onResume() {
        super.onResume()
        mBinding.topBanner.isAutoLoop(true)
        mBinding.recommendHospitalBanner.isAutoLoop(true)
        mBinding.healthCheckBanner.isAutoLoop(true)
        mBinding.tvLocation.text= if (address.isEmpty()) "焦作" else {
            try {
                Gson().fromJson(address, HomeArea::class.java).name
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
                "焦作"
            }
        }
    }


    override fun getViewModel(): BaseViewModel {
        return homeViewModel
    }

    /**
     * Null until the first non-empty notices list; replaced on each later non-empty emission and
     * cancelled in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Starts at -1, is set to 0 when notices arrive, and then only increases; reads always take it
     * modulo the list size.
     */
    internal var noticeItem = -1

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further notice ticks, so no more text updates are posted after the
        // fragment is destroyed.
        timer?.cancel()
    }

    companion object {
        /**
         * Plain factory with no arguments; the fragment reads no arguments bundle.
         */
        fun newInstance() = HomeClinicFragment()
    }
}
