/*
 * Hosts the app's main screen: a ViewPager2 with four tab fragments driven by a bottom menu, and a
 * one-shot AMap location fix. init picks one of two fragment lists and menus from LOGIN_TAG and
 * rebuilds the pager whenever login or logout events arrive. LiveEventBus links it to other
 * screens, which can reload the user, switch tabs or request a push-id bind. Location starts only
 * after both location permissions are granted. The first successful fix is written to lat/lon,
 * announced with EVENT_LOCATION_CHANGE, and then the client is torn down.
 */
package com.elrora.medical

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.dp
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.examination.ui.ExaminationFragment
import com.elrora.examination.ui.ExaminationGroupBuyFragment
import com.elrora.home.ui.HomeClinicFragment
import com.elrora.home.ui.HomeFragment
import com.elrora.hospital.ui.HospitalFragment
import com.elrora.medical.databinding.ActivityMainBinding
import com.elrora.mine.ui.MineClinicFragment
import com.elrora.mine.ui.MineFragment

class MainActivity : BaseDataBindingActivity<ActivityMainBinding>() {

    /**
     * Latitude and longitude are kept as text through the Preference delegate, with an empty
     * default until a first fix arrives.
     */
    private var lat by Preference("ADDRESS_LAT", "")
    private var lon by Preference("ADDRESS_LON", "")

    private val mainViewModel by viewModels<MainViewModel>()

    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Holds the last successful fix set by the listener.
     */
    private var aMapLocation: AMapLocation? = null

    override fun getViewModel(): BaseViewModel {
        return mainViewModel
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_main
    }


    /**
     * 声明AMapLocationListener接口对象
     */
    private var mLocationListener =
        AMapLocationListener { aMapLocation ->
            if (aMapLocation != null) {
                // An errorCode of 0 means success. The client is then stopped, destroyed and
                // nulled, so only one fix is stored per initLocation call. On error the client
                // keeps running.
                if (aMapLocation.errorCode == 0) {
                    this.aMapLocation = aMapLocation
                    lat = aMapLocation.latitude.toString()
                    lon = aMapLocation.longitude.toString()
                    // The empty payload only signals a change; observers must read the stored
                    // coordinates themselves.
                    LiveEventBus.get<Any>("EVENT_LOCATION_CHANGE")
                        .post("")
                    mLocationClient?.stopLocation()
                    mLocationClient?.onDestroy()
                    mLocationClient = null

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e(
                        "AmapError",
                        "location Error, ErrCode:" + aMapLocation.errorCode + ", errInfo:" + aMapLocation.errorInfo
                    )
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // The null-safe call covers the case where the listener has already cleared the client,
        // and also stops a client still waiting for a fix.
        mLocationClient?.onDestroy()
    }

    override fun initView() {
        // Login and logout rebuild the pages for the current LOGIN_TAG and select index 3, which
        // is the mine page in both lists.
        LiveEventBus.get<Any>("EVENT_LOGOUT_SUCCESS").observe(this) {
            init()
            mBinding.bottomLayout.setSelected(3)
        }
        LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").observe(this) {
            init()
            mBinding.bottomLayout.setSelected(3)
        }
        // A cold start builds the pages and opens the first tab.
        init()
        mBinding.bottomLayout.setSelected(0)
        LiveEventBus.get("EVENT_RELOAD_USER", String::class.java).observe(this) {
            //重新拉取用户资料
            mainViewModel.getUser()
        }
        LiveEventBus.get("EVENT_USER_CHANGE", String::class.java).observe(this) {
            mainViewModel.getUser()
        }
        // The posted index is used directly as the tab position, so it must lie in 0..3 to match
        // the four pages.
        LiveEventBus.get("EVENT_SWITCH_FRAGMENT", Int::class.java).observe(this) {
            mBinding.bottomLayout.setSelected(it)
        }

        XXPermissions.with(this)
            // 申请定位权限
            .permission(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is false when only some permissions were granted, and then no location
                    // request is made.
                    if (!all) {
                        normalToast("部分权限未能获取,可以到设置中手动打开")
                        return
                    }
                    initLocation()
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    // Both branches show the same toast.
                    if (never) {
                        normalToast("请到系统设置中打开定位权限")
                    } else {
                        normalToast("请到系统设置中打开定位权限")
                    }
                }
            });
    }

    private fun initLocation() {
        mLocationClient = AMapLocationClient(applicationContext)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)
        mLocationOption = AMapLocationClientOption()

        // A default option is applied and location is started here. The configured option below
        // then replaces it and starts location again.
        val aMapLocationOption = AMapLocationClientOption()
        mLocationClient?.apply {
            setLocationOption(aMapLocationOption)
            stopLocation()
            startLocation()
        }
        // These settings ask for a single high-accuracy fix, preferring the latest one, with
        // reverse-geocoded address, a 1000 ms interval and a 20_000 ms (20 s) network timeout.
        mLocationOption!!.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //设置定位模式为高精度模式
        mLocationOption!!.isOnceLocation = true  //设置单次定位
        mLocationOption!!.isOnceLocationLatest =
            true  //设置优先返回最近精度最高的一次定位结果
        mLocationOption!!.interval = 1000  //设置定位间隔时间，单位毫秒
        mLocationOption!!.isNeedAddress = true //设置返回逆地理地址信息
        mLocationOption!!.setHttpTimeOut(20_000) //设置网络请求超时时间，单位毫秒
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.startLocation()
    }

    /**
     * Each call makes new fragment instances and a new adapter, so earlier pages are discarded.
     * offscreenPageLimit equal to the list size (4) keeps every page alive, and swiping is
     * disabled so only the bottom menu changes pages.
     */
    private fun init() {
        if (LOGIN_TAG != "clinic") {
            val list = arrayListOf<Fragment>(
                HomeFragment.newInstance(),
                HospitalFragment.newInstance(),
                ExaminationFragment.newInstance(),
                MineFragment.newInstance()
            )
            mBinding.vpMain.apply {
                offscreenPageLimit = list.size
                adapter = MainPagerAdapter(this@MainActivity, list)
                isUserInputEnabled = false
            }
            // The menu's item order must match the fragment list, because item position is used as
            // the page index.
            mBinding.bottomLayout.setMenu(R.menu.menu)
        } else {
            val list = arrayListOf<Fragment>(
                HomeClinicFragment.newInstance(),
                HospitalFragment.newInstance(),
                ExaminationGroupBuyFragment.newInstance(),
                MineClinicFragment.newInstance()
            )
            mBinding.vpMain.apply {
                offscreenPageLimit = list.size
                adapter = MainPagerAdapter(this@MainActivity, list)
                isUserInputEnabled = false
            }
            mBinding.bottomLayout.setMenu(R.menu.menuclinic)
        }
        // The user profile is fetched only when logged in.
        if (LoginUtils.isLogin()) mainViewModel.getUser()
        LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").observe(this) {
            mainViewModel.getUser()
        }
        LiveEventBus.get<Any>("EVENT_REG_ID").observe(this) {
            saveRegId()
        }
        saveRegId()
    }

    /**
     * The push registration id is bound only for a logged-in user. This runs on init and on every
     * EVENT_REG_ID post.
     */
    private fun saveRegId() {
        if (LoginUtils.isLogin()) {
            mainViewModel.bindRegId()
        }
    }

    override fun fetchData() {
    }

    override fun addOnclick() {
        // Jumps without animation, and returning true accepts the menu selection.
        mBinding.bottomLayout.setOnItemSelectedListener { _, position ->
            mBinding.vpMain.setCurrentItem(position, false)
            true
        }
        mBinding.fb.setOnClickListener {
            // On tap, the pager gets new full-size params with a 50dp bottom margin, page 0 is
            // shown, the bottom bar reappears, and the button shrinks to scale 0 over 300 ms.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            params.bottomMargin = 50.dp
            mBinding.vpMain.layoutParams = params
            mBinding.vpMain.setCurrentItem(0, false)
            mBinding.bottomLayout.visibility = View.VISIBLE
            mBinding.fb.animate().scaleX(0f).scaleY(0f).setDuration(300).start()

        }
    }

    /**
     * Returns the prebuilt instances from the list by position rather than creating fragments on
     * demand.
     */
    inner class MainPagerAdapter(fm: FragmentActivity, private val fragmentList: ArrayList<Fragment>) :
        FragmentStateAdapter(fm) {
        override fun getItemCount() = fragmentList.size

        override fun createFragment(position: Int) = fragmentList[position]
    }
}
