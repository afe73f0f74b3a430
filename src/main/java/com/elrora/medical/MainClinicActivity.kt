/*
 * Hosts the main screen: a ViewPager2 holding four fragments picked by LOGIN_TAG, switched only
 * through a bottom navigation layout because swiping is off. initView builds the pager, rebuilds
 * it on every login-success event, and subscribes to bus events that refetch the user through
 * MainViewModel or select a tab. addOnclick ties bottom-item selection to the pager page, and
 * clicking fb restores a full-size pager above a visible bottom layout. fetchData requests
 * location and storage-management permissions and only reports partial grants or permanent denial.
 */
package com.elrora.medical

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.getDp
import com.elrora.common.ext.normalToast
import com.elrora.examination.ui.ExaminationFragment
import com.elrora.home.ui.HomeClinicFragment
import com.elrora.home.ui.HomeFragment
import com.elrora.hospital.ui.HospitalFragment
import com.elrora.medical.databinding.ActivityMainBinding
import com.elrora.mine.ui.MineClinicFragment
import com.elrora.mine.ui.MineFragment

class MainClinicActivity : BaseDataBindingActivity<ActivityMainBinding>() {
    private val mainViewModel: MainViewModel by viewModels()

    override fun getContentLayout(): Int  = R.layout.activity_main


    override fun initView() {

        // Each login-success event builds a new fragment list and adapter, so the pages follow the
        // current LOGIN_TAG value; this observer and the others below are bound to this activity's
        // lifecycle.
        LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").observe(this){
            init()
        }
        // Initial build, so the pager is not empty while waiting for a login event.
        init()

        // The reload event and the user-change event below both ignore their String payload and
        // only refetch the user.
        LiveEventBus.get("EVENT_RELOAD_USER", String::class.java).observe(this){
            mainViewModel.getUser()
        }

        LiveEventBus.get("EVENT_USER_CHANGE", String::class.java).observe(this){
            mainViewModel.getUser()
        }

        LiveEventBus.get("EVENT_SWITCH_FRAGMENT", Int::class.java).observe(this){
            // The Int payload goes straight to the bottom layout as the selected index; the
            // four-page list accepts 0 to 3.
            mBinding.bottomLayout.setSelected(it)
        }


    }

    private fun init(){

        // The two lists differ only in their first and last pages, and pages 1 and 2 use the same
        // fragments in both.
        val list = if (LOGIN_TAG == "clinic"){
            arrayListOf<Fragment>(HomeClinicFragment.newInstance(), HospitalFragment.newInstance(),
                ExaminationFragment.newInstance(),MineClinicFragment.newInstance() )
        }else{
            arrayListOf<Fragment>(HomeFragment.newInstance(), HospitalFragment.newInstance(),
                ExaminationFragment.newInstance(),MineFragment.newInstance() )
        }


        mBinding.vpMain.apply {
            // The limit equals the list size, so all four pages stay alive and switching tabs does
            // not recreate them.
            offscreenPageLimit = list.size
            // A new adapter is built on every call, so a second init replaces every page.
            adapter = MainPagerAdapter(this@MainClinicActivity,list)
            // With swiping off, pages change only through setCurrentItem.
            isUserInputEnabled = false
        }

        mainViewModel.getUser()
        // Each rebuild goes back to the first tab.
        mBinding.bottomLayout.setSelected(0)


    }

    override fun addOnclick() {

        // The position is used directly as the pager index, so bottom items must match the
        // fragment list order; returning true accepts the selection.
        mBinding.bottomLayout.setOnItemSelectedListener { _, position ->
            mBinding.vpMain.setCurrentItem(position, false)
            true
        }


        mBinding.fb.setOnClickListener {
            // Gives the pager full-size params with a 50 dp bottom margin, jumps to page 0 without
            // animation, shows the bottom layout, and scales fb down to zero over 300 ms.
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.bottomMargin = 50.getDp()
            mBinding.vpMain.layoutParams = layoutParams
            mBinding.vpMain.setCurrentItem(0, false)
            mBinding.bottomLayout.visibility = View.VISIBLE
            mBinding.fb.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(300)
                .start()
        }
    }


    override fun fetchData() {
        // The storage-management permission is passed by its raw name string; a full grant needs
        // no action.
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The toast appears only when some of the permissions were granted and others
                    // were not.
                    if (!all)
                        normalToast("获取权限部分成功，但部分未正常授予")
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Only a permanent denial tells the user to open system settings; other
                    // denials stay silent.
                    if (never) {
                        normalToast("请到系统设置中打开相关权限")
                    }

                }

            })
    }


    override fun getViewModel(): BaseViewModel = mainViewModel

    /**
     * Returns the fragment instances built in init instead of creating new ones, and the item
     * count equals the list size.
     */
    inner class MainPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val fragmentList: ArrayList<Fragment>
    ) : FragmentStateAdapter(fragmentActivity){
        override fun getItemCount(): Int = fragmentList.size
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

}
