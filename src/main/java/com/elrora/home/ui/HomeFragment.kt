/*
 * Builds the home screen: a list of recommended articles, three auto-looping banners, header
 * images, a location label and a family-doctor card with a message preview. Data comes in through
 * two routes: `LiveData` fields on `HomeViewModel`, observed in `subscribeUI`, and app-wide
 * `LiveEventBus` events, observed in both `initView` and `subscribeUI`. Both routes write to the
 * same family-doctor views, and the message badge is cleared by every path that opens a chat. The
 * banners stop looping in `onPause` and restart in `onResume`, which also refreshes the location
 * label from the stored address.
 */
package com.elrora.home.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.elrora.common.adapter.BannerAdapter
import com.elrora.common.adapter.CommonArticleHolder
import com.elrora.common.adapter.HealthCheckBannerAdapter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.const_.Const
import com.elrora.common.entry.FamilyDoctorEntry
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.MessageEntry
import com.elrora.common.ext.load
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.home.R
import com.elrora.home.adapter.GridBannerAdapter
import com.elrora.home.databinding.HomeFragmentBinding
import com.elrora.home.viewmodel.HomeViewModel

class HomeFragment : BaseDataBindingFragment<HomeFragmentBinding>(), View.OnClickListener {

    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * A JSON string for a `HomeArea`, read through the `Preference` delegate; an empty value means
     * no address has been chosen.
     */
    private var address by Preference("ADDRESS", "")

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun getContentLayout() = R.layout.home_fragment

    /**
     * Created on first use, so `initView` attaches the same instance that `subscribeUI` later
     * fills through `setList`.
     */
    private val homeAdapter by lazy { SimplePagingAdapter(CommonArticleHolder()) }

    override fun initView() {
        mBinding.rvHome.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = homeAdapter
        }
        // The label falls back to the fixed default text in two cases: when no address is stored,
        // or when the stored string does not parse as a `HomeArea`. Any exception from parsing or
        // from reading `name` lands in the catch.
        mBinding.tvLocation.text = if (address.isEmpty()) {
            "焦作"
        } else {
            var res = ""
            try {
                res = Gson().fromJson(address, HomeArea::class.java).name
            } catch (e: Exception) {
                e.printStackTrace()
                res = "焦作"
            }
            res
        }
        mBinding.topBanner.apply {
            setIndicator(RectangleIndicator(requireContext()))
            setBannerRound2(25f)
            // Each of the three banners loops every 5000 ms; the lifecycle observer links it to
            // this fragment, and `onPause`/`onResume` toggle looping by hand as well.
            setBannerGalleryEffect(0, 10, 1f)
            addBannerLifecycleObserver(this@HomeFragment)
            setLoopTime(5000)
        }
        mBinding.healthCheckBanner.apply {
            addBannerLifecycleObserver(this@HomeFragment)
            setLoopTime(5000)
        }
        mBinding.recommendHospitalBanner.apply {
            addBannerLifecycleObserver(this@HomeFragment)
            setLoopTime(5000)
        }
        // Disabled so the article list does not take part in nested scrolling with its parent
        // layout.
        mBinding.rvHome.isNestedScrollingEnabled = false
        mBinding.ivMsg.setOnClickListener(this)
        mBinding.ivAvatar.setOnClickListener(this)

        // Reloads the avatar whenever the user is initialised; a null user or avatar becomes an
        // empty URL, which leaves the push drawable as the placeholder.
        LiveEventBus.get<Any>("EVENT_USER_INIT").observe(this) {
            mBinding.ivAvatar.load(LoginUtils.user?.avatar ?: "", R.drawable.push)
        }
        // Shows the placeholder until the user-init event arrives.
        mBinding.ivAvatar.load("", R.drawable.push)

        // After login the screen refetches everything and resets the doctor card to its empty
        // state. The card stays empty until a family-doctor event or `familyDoctorEntry` fills it
        // again.
        LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").observe(this) {
            fetchData()
            mBinding.familyDoctorLine.visibility = View.GONE
            mBinding.familyDoctorEmpty.visibility = View.VISIBLE
        }

        LiveEventBus.get("EVENT_LAST_MESSAGE_SUCCESS", MessageEntry::class.java).observe(this) {
            mBinding.tvMessage.text = it.message?.content ?: "暂无消息"
            // The badge shows only when `unread` is non-empty and not "0": "3" shows it, while ""
            // or "0" hide it. `INVISIBLE` keeps the badge's layout space.
            mBinding.tvUnRead.visibility =
                if (!TextUtils.isEmpty(it.unread) && it.unread != "0") View.VISIBLE else View.INVISIBLE
            mBinding.tvUnRead.text = it.unread
        }

        // The same event is also forwarded to `familyDoctorEntry` in `subscribeUI`, whose observer
        // binds `tvSend` to `HomeFamilyDoctorTalkActivity`. Whichever observer runs last decides
        // where `tvSend` leads; `llMessage` is bound only here.
        LiveEventBus.get("EVENT_FAMILY_DOC_SUCCESS", FamilyDoctorEntry::class.java).observe(this) {
            mBinding.familyDoctorLine.visibility = View.VISIBLE
            mBinding.familyDoctorEmpty.visibility = View.GONE
            mBinding.ivDoctorLogo.load(it.face, R.drawable.common_icon_default_avatar)
            mBinding.tvName.text = it.name
            mBinding.tvHospitalName.text = ""
            mBinding.familyDoctorLine.setOnClickListener(this)
            mBinding.tvSend.setOnClickListener {
                // The badge is cleared before navigating, so it no longer shows once the chat has
                // been opened.
                mBinding.tvUnRead.visibility = View.GONE
                mBinding.tvUnRead.text = ""
                // The chat URL is built from `Const.DOMAIN_URL` plus the current
                // `LoginUtils.token` at click time, not when the card was bound. It is passed
                // under `BUNDLE_ID`, with the doctor's displayed name under `BUNDLE_NAME`.
                val url =
                    Const.DOMAIN_URL + "/index/user/wapim?token11=" + LoginUtils.token
                ActivityUtil.jumpPageWithRouteParam(
                    "/home/doctor_index",
                    Bundle().apply {
                        putString("BUNDLE_NAME", mBinding.tvName.text.toString())
                        putString("BUNDLE_ID", url)
                    })
            }
            mBinding.llMessage.setOnClickListener {
                mBinding.tvUnRead.visibility = View.GONE
                mBinding.tvUnRead.text = ""
                val url =
                    Const.DOMAIN_URL + "/index/user/wapim?token11=" + LoginUtils.token
                ActivityUtil.jumpPageWithRouteParam(
                    "/home/doctor_index",
                    Bundle().apply {
                        putString("BUNDLE_NAME", mBinding.tvName.text.toString())
                        putString("BUNDLE_ID", url)
                    })
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // The adapter is replaced on every emission. Only positions 0 and 1 navigate; taps on any
        // later slide do nothing.
        homeViewModel.topBanner.observe(this) { list ->
            mBinding.topBanner.adapter = BannerAdapter(list).apply {
                setOnBannerListener { data, position ->
                    when (position) {
                        0 -> {
                            ActivityUtil.jumpPageWithRouteNoParam("/em/em_super_list")
                        }
                        1 -> {
                            ActivityUtil.jumpPageWithRouteNoParam("/em/em_group_buy")
                        }
                    }
                }
            }
        }
        homeViewModel.healthCheckBanner.observe(this) { list ->
            mBinding.healthCheckBanner.adapter = HealthCheckBannerAdapter(requireActivity(), list)
        }
        homeViewModel.topEmImage.observe(this) {
            mBinding.ivHeaderMenu2.load(it.banner)
        }
        homeViewModel.topShopImage.observe(this) {
            mBinding.ivHeaderMenu3.load(it.banner)
        }
        // An empty list hides the whole recommended-hospital section; any non-empty list shows it
        // again.
        homeViewModel.recommendHospital.observe(this) { list ->
            mBinding.recommendHospitalBanner.adapter = GridBannerAdapter(list)
            if (list.size == 0) {
                mBinding.llRecommendHospital.visibility = View.GONE
            } else {
                mBinding.llRecommendHospital.visibility = View.VISIBLE
            }
        }
        // Hands the list to the paging adapter within the fragment lifecycle's coroutine scope.
        homeViewModel.recommendArticle.observe(this) { list ->
            homeAdapter.setList(lifecycle.coroutineScope, list)
        }
        // Copies each doctor event into the view model. The state then survives in
        // `familyDoctorEntry`, and `iv_msg` clicks can check it.
        LiveEventBus.get("EVENT_FAMILY_DOC_SUCCESS", FamilyDoctorEntry::class.java).observe(this) {
            homeViewModel.familyDoctorEntry.value = it
        }
        homeViewModel.familyDoctorEntry.observe(this) {
            // A null entry shows the empty card, which offers binding through `tv_bind`; a
            // non-null entry shows the doctor's face, name and a blank hospital name.
            if (it == null) {
                mBinding.familyDoctorLine.visibility = View.GONE
                mBinding.familyDoctorEmpty.visibility = View.VISIBLE
            } else {
                mBinding.familyDoctorLine.visibility = View.VISIBLE
                mBinding.familyDoctorEmpty.visibility = View.GONE
                mBinding.ivDoctorLogo.load(it.face, R.drawable.common_icon_default_avatar)
                mBinding.tvName.text = it.name
                mBinding.tvHospitalName.text = ""
                mBinding.familyDoctorLine.setOnClickListener(this)

                mBinding.tvSend.setOnClickListener {
                    mBinding.tvUnRead.visibility = View.GONE
                    mBinding.tvUnRead.text = ""
                    val url =
                        Const.DOMAIN_URL + "/index/user/wapim?token11=" + LoginUtils.token
                    ActivityUtil.jumpPageWithParam(
                        requireActivity(),
                        HomeFamilyDoctorTalkActivity::class.java,
                        Bundle().apply {
                            putString("BUNDLE_NAME", mBinding.tvName.text.toString())
                            putString("BUNDLE_ID", url)
                        })
                }
            }
        }
        // A change of address or location reloads only the recommended hospitals; the other
        // sections are not refetched.
        LiveEventBus.get<Any>("EVENT_ADDRESS_CHANGE").observe(this) {
            homeViewModel.getRecommendHospitalList()
        }
        LiveEventBus.get<Any>("EVENT_LOCATION_CHANGE").observe(this) {
            homeViewModel.getRecommendHospitalList()
        }
    }

    /**
     * `family_doctor_line`, `iv_msg` and `iv_avatar` get this listener elsewhere: the first when a
     * doctor is bound, the others in `initView`.
     */
    override fun addClick() {
        mBinding.tvLocation.setOnClickListener(this)
        mBinding.ivHeaderMenu2.setOnClickListener(this)
        mBinding.ivHeaderMenu3.setOnClickListener(this)
        mBinding.tvHospitalMore.setOnClickListener(this)
        mBinding.tvArticleMore.setOnClickListener(this)
        mBinding.tvBind.setOnClickListener(this)
    }


    override fun fetchData() {
        homeViewModel.fetchData()
    }

    /**
     * Exposes the home view model to the base fragment.
     */
    override fun getViewModel(): BaseViewModel =
        homeViewModel

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_bind -> {
                ActivityUtil.jumpPageWithRouteNoParam("/login/bind_doc")
            }
            R.id.family_doctor_line -> {
                // Opens the doctor detail screen with request code 0 and no extras.
                startActivityForResult(
                    Intent(requireContext(), HomeFamilyDoctorDetailActivity::class.java)
                        .apply {

                        }, 0
                )
            }
            R.id.iv_msg -> {
                // Opens the chat only when a doctor entry is held; otherwise the click does
                // nothing and the badge stays.
                if (homeViewModel.familyDoctorEntry.value != null) {
                    mBinding.tvUnRead.visibility = View.GONE
                    mBinding.tvUnRead.text = ""
                    val url =
                        Const.DOMAIN_URL + "/index/user/wapim?token11=" + LoginUtils.token
                    ActivityUtil.jumpPageWithParam(
                        requireActivity(),
                        HomeFamilyDoctorTalkActivity::class.java,
                        Bundle().apply {
                            putString("BUNDLE_NAME", mBinding.tvName.text.toString())
                            putString("BUNDLE_ID", url)
                        })
                }
            }
            R.id.iv_avatar -> {
                ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/mine/mine_user_info")
            }
            R.id.tv_location -> {
                ActivityUtil.jumpPageWithNoParam(
                    requireActivity(),
                    HomeSelectAddressActivity::class.java
                )
            }
            R.id.iv_header_menu_2 -> {
                ActivityUtil.jumpPageWithRouteNoParam("/em/em_super_list")
            }
            R.id.iv_header_menu_3 -> {
                // Posts the value 2 to observers of `EVENT_SWITCH_FRAGMENT` instead of opening a
                // page from here.
                LiveEventBus.get<Any>("EVENT_SWITCH_FRAGMENT").post(2)
            }
            R.id.tv_hospital_more -> {
                // `greenChannel` makes ARouter skip its interceptors for this route.
                ARouter.getInstance()
                    .build("/hospital/hospital_list")
                    .greenChannel()
                    .navigation()
            }
            R.id.tv_article_more -> {
                ActivityUtil.jumpPageWithNoParam(
                    requireActivity(),
                    HomeArticleListActivity::class.java
                )
            }
        }
    }

    /**
     * Stops the banners looping while the fragment is not in the foreground; `onResume` restarts
     * them.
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
        // Recomputes the label with the same fallbacks as `initView`, so an address stored while
        // another screen, such as `HomeSelectAddressActivity`, was in front shows on return.
        mBinding.tvLocation.text = if (address.isEmpty()) {
            "焦作"
        } else {
            var res: String
            try {
                res = Gson().fromJson(address, HomeArea::class.java).name
            } catch (e: Exception) {
                e.printStackTrace()
                res = "焦作"
            }
            res
        }
    }


}
