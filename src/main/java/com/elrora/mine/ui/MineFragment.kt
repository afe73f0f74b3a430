/*
 * Shows the account page: profile header, verification status, balance, favorites and points
 * counters, family member tiles, and a bound family doctor with its latest message. Data comes
 * from MineViewModel LiveData and from app-wide LiveEventBus events. Most events just call
 * loadInfo to refetch, while family removal and balance cash-out call getMineCenter instead. The
 * base class hooks initView, fetchData, subscribeUI and addClick set up pull-to-refresh, the first
 * load, the observers and the listeners. Taps are routed by ARouter path or activity class, many
 * of them gated on LoginUtils.isLogin. Every logout goes through EVENT_USER_PASS_CHANGE, which
 * clears stored credentials and sets isLogin to false; that observer then resets the page.
 */
package com.elrora.mine.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.afollestad.assent.Permission
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.bindadapter.bindRealName
import com.elrora.common.const_.Const
import com.elrora.common.dialog.DialogFactory
import com.elrora.common.entry.EmPersonAddEntry
import com.elrora.common.entry.EmPersonEntry
import com.elrora.common.entry.FamilyDoctorEntry
import com.elrora.common.entry.MessageEntry
import com.elrora.common.entry.MineCenterEntry
import com.elrora.common.ext.hideId
import com.elrora.common.ext.load
import com.elrora.common.ext.normalToast
import com.elrora.common.interceptor.LoginNavigationCallback
import com.elrora.common.ui.EmViewType
import com.elrora.common.ui.OnItemChildClickListener
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.common.ext.runWithPermission
import com.elrora.mine.R
import com.elrora.mine.databinding.MineFragmentBinding
import com.elrora.mine.viewmodel.MineViewModel

/**
 * Serves both as the click listener for the plain views and as the item listener for the family
 * member selector.
 */
class MineFragment : BaseDataBindingFragment<MineFragmentBinding>(), View.OnClickListener,
    OnItemChildClickListener {

    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * Scoped to this fragment, and handed to the base class through getViewModel.
     */
    private val mineViewModel by viewModels<MineViewModel>()
    private var isNeedReload = false

    override fun getContentLayout(): Int {
        return R.layout.mine_fragment
    }

    override fun initView() {
        getMBinding().sfrLayout.setRefreshHeader(MaterialHeader(requireContext()))
        getMBinding().sfrLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        // Load-more is off, so the footer never triggers and only pull-down refresh starts the
        // refresh listener.
        getMBinding().sfrLayout.setEnableLoadMore(false)
        // When logged in, the spinner is stopped later by the userInfo observer once data arrives.
        // When logged out, nothing is fetched, so it must be stopped here or it keeps spinning.
        getMBinding().sfrLayout.setOnRefreshListener {
            if (LoginUtils.isLogin()) {
                mineViewModel.loadInfo()
            } else {
                getMBinding().sfrLayout.finishRefresh()
                getMBinding().sfrLayout.finishLoadMore()
            }
        }
    }

    /**
     * Runs loadInfo even when logged out. The customer-service dialog in onClick reads
     * servicePhoneEntry, which shows empty text until a value is posted.
     */
    override fun fetchData() {
        mineViewModel.loadInfo()
        mineViewModel.setServicePhone()
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeUI() {
        LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").observe(this) {
            // The previous account's doctor line is hidden and the empty state shown before
            // reloading; familyDoctorEntry's observer shows the line again if a doctor is
            // returned.
            getMBinding().familyDoctorLine.setVisibility(View.GONE)
            getMBinding().familyDoctorEmpty.setVisibility(View.VISIBLE)
            mineViewModel.isLogin.value = true
            mineViewModel.loadInfo()
        }
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) {
            mineViewModel.loadInfo()
        }
        LiveEventBus.get<Any>("EVENT_COLLECT_RESULT").observe(this) {
            mineViewModel.loadInfo()
        }
        LiveEventBus.get<Any>("EVENT_RELOAD_USER").observe(this) {
            mineViewModel.loadInfo()
        }
        LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").observe(this) {
            mineViewModel.loadInfo()
        }
        // These two events refresh only the counters and family data through getMineCenter, not
        // the whole profile.
        LiveEventBus.get<Any>("EVENT_FAMILY_REMOVE_SUCCESS").observe(this) {
            mineViewModel.getMineCenter()
        }
        LiveEventBus.get<Any>("EVENT_VERIFIED").observe(this) {
            mineViewModel.loadInfo()
        }
        LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT").observe(this) {
            mineViewModel.getMineCenter()
        }
        LiveEventBus.get("EVENT_LAST_MESSAGE_SUCCESS", MessageEntry::class.java).observe(this) {
            getMBinding().tvMessage.text = it.message?.content ?: "暂无消息"
            // The badge is INVISIBLE, keeping its space, when unread is null, empty or "0". For
            // example, unread "3" shows the badge with 3, and a null message shows the placeholder
            // text.
            getMBinding().tvUnRead.visibility =
                if (TextUtils.isEmpty(it.unread) || it.unread == "0") View.INVISIBLE else View.VISIBLE
            getMBinding().tvUnRead.text = it.unread
        }
        // Shared logout path for both password change and the logout button. Setting isLogin to
        // false notifies its observer, which calls LoginUtils.logout, zeroes the counters and
        // hides the header. Token and user are then cleared, the login route is opened, the logout
        // row is updated, and EVENT_LOGOUT_SUCCESS is posted for other listeners.
        LiveEventBus.get<Any>("EVENT_USER_PASS_CHANGE").observe(this) {
            LoginUtils.setRegId("")
            LiveEventBus.get<Any>("EVENT_REG_ID").post("")
            mineViewModel.isLogin.setValue(false)
            LoginUtils.setToken("")
            LoginUtils.setUser(null)

            ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/login/login")
            if (LoginUtils.isLogin()) {
                getMBinding().rlMineLogout.visibility = View.VISIBLE
            } else {
                getMBinding().rlMineLogout.visibility = View.GONE
            }

            LiveEventBus.get<Any>("EVENT_LOGOUT_SUCCESS").post("")
        }
        LiveEventBus.get("EVENT_FAMILY_SUCCESS", MineCenterEntry::class.java).observe(this) {
            getMBinding().tvNumberBalance.text = it.platform_account_balance
            // favorite_num is not a string, so it is converted for the TextView; the balances are
            // set as received.
            getMBinding().tvNumberCollection.text = it.favorite_num.toString()
            getMBinding().tvNumberPoint.text = it.points_account_balance
            refreshFamilyLayout(it)
        }

        // Drives the header versus "not logged in" text. Setting the value to true also triggers a
        // fresh loadInfo.
        mineViewModel.isLogin.observe(this) {
            if (!it) {
                LoginUtils.logout()
                reloadUserWithLogout()
                getMBinding().headerGroup.visibility = View.GONE
                getMBinding().tvNotLogin.visibility = View.VISIBLE
            } else {
                isNeedReload = true
                mineViewModel.loadInfo()
                getMBinding().headerGroup.visibility = View.VISIBLE
                getMBinding().tvNotLogin.visibility = View.GONE
            }
        }

        /**
         * 观察个人信息数据
         */
        mineViewModel.userInfo.observe(this) {
            getMBinding().sfrLayout.finishRefresh()
            getMBinding().sfrLayout.finishLoadMore()

            getMBinding().tvUserName.text = it.nickname
            // hideId(3, 4) is applied to the mobile number before display.
            getMBinding().tvPhone.text = it.mobile.hideId(3, 4)

            getMBinding().ivUserAvatar.load(
                it.avatar,
                R.drawable.common_icon_default_avatar
            )
            // Verification state is read from the stored LoginUtils user, not from the userInfo
            // value. A null user or status becomes "", which getStatusText maps to the
            // not-submitted text.
            bindRealName(getMBinding().tvVerify, "IDENTIFIED" == LoginUtils.getUser()?.identity_auth_status)
            getMBinding().tvVerify.text = getStatusText(LoginUtils.getUser()?.identity_auth_status ?: "")
            // Kotlin infix calls share one precedence level, bind left to right and bind tighter
            // than ==. So this reads ((role and 4) shr 2) == 1 and is true only when bit value 4
            // is set. For example, role 5 gives 4 shr 2 = 1, so the row offers "切换医生"; role 3
            // gives 0, so "合作加盟" is shown.
            if  (it.role and 4 shr 2 == 1) {
                // Both branches make the row visible; only the label depends on the role bit.
                // onClick checks the same bit to choose the action.
                getMBinding().rlMineChange.visibility = View.VISIBLE
                getMBinding().tvChangeName.text = "切换医生"
            } else {
                getMBinding().tvChangeName.text = "合作加盟"
                getMBinding().rlMineChange.visibility = View.VISIBLE
            }

            if (LoginUtils.isLogin()) {
                getMBinding().rlMineLogout.visibility = View.VISIBLE
            } else {
                getMBinding().rlMineLogout.visibility = View.GONE
            }
        }
        // Switches between the two included layouts for doctor and no doctor; the inline
        // familyDoctorLine is filled separately by familyDoctorEntry.
        mineViewModel.familyDoctor.observe(this) {
            if (it != null) {
                getMBinding().ilMineDoctor.root.visibility = View.VISIBLE
                getMBinding().ilMineNoDoctor.root.visibility = View.GONE
            } else {
                getMBinding().ilMineNoDoctor.root.visibility = View.VISIBLE
                getMBinding().ilMineDoctor.root.visibility = View.GONE
            }
        }
        mineViewModel.familyDoctorEntry.observe(this) {
            val familyDoctor = it as FamilyDoctorEntry
            getMBinding().familyDoctorLine.visibility = View.VISIBLE
            getMBinding().familyDoctorEmpty.visibility = View.GONE
            getMBinding().ivDoctorLogo.load(
                familyDoctor.face,
                R.drawable.common_icon_default_avatar
            )
            getMBinding().tvName.text = familyDoctor.name
            // The hospital text is always cleared here.
            getMBinding().tvHospitalName.text = ""
            getMBinding().familyDoctorLine.setOnClickListener(this@MineFragment)

            // The send button and the message row both open the same chat web page, titled with
            // the doctor's name, and clear the local unread badge first. The URL is built at tap
            // time, so it carries the current token.
            getMBinding().tvSend.setOnClickListener {
                getMBinding().tvUnRead.visibility = View.GONE
                getMBinding().tvUnRead.text = ""
                val url = "${Const.DOMAIN_URL}/index/user/wapim?token11=${LoginUtils.getToken()}"
                val bundle = Bundle()
                bundle.putString("BUNDLE_NAME", getMBinding().tvName.text.toString())
                bundle.putString("BUNDLE_ID", url)
                ActivityUtil.jumpPageWithRouteParam("/home/doctor_index", bundle)
            }

            getMBinding().llMessage.setOnClickListener {
                getMBinding().tvUnRead.visibility = View.GONE
                getMBinding().tvUnRead.text = ""
                val url = "${Const.DOMAIN_URL}/index/user/wapim?token11=${LoginUtils.getToken()}"
                val bundle = Bundle()
                bundle.putString("BUNDLE_NAME", getMBinding().tvName.text.toString())
                bundle.putString("BUNDLE_ID", url)
                ActivityUtil.jumpPageWithRouteParam("/home/doctor_index", bundle)
            }
        }

        // Sets the initial logout row state from stored login before any userInfo arrives. The
        // userInfo observer then keeps it in step.
        if (LoginUtils.isLogin()) {
            getMBinding().rlMineLogout.visibility = View.VISIBLE
        } else {
            getMBinding().rlMineLogout.visibility = View.GONE
        }

        // The row starts hidden; userInfo shows it.
        getMBinding().rlMineChange.visibility = View.GONE
    }

    /**
     * The add tile is always appended last. For example, two members give a list of three, whose
     * last item is the add tile. With no members the selector falls back to its defaults.
     */
    private fun refreshFamilyLayout(it: MineCenterEntry) {
        val listAll = mutableListOf<EmViewType>()
        // Ids are converted to String because EmPersonEntry carries a String id, which onItemClick
        // later passes as BUNDLE_ID.
        val data =
            it.family.map { family -> EmPersonEntry(family.id.toString(), family.avatar, family.name, false) }
                .toMutableList()
        listAll.addAll(data)
        listAll.add(EmPersonAddEntry())
        // The test uses data, not listAll, because listAll always holds at least the add tile and
        // so is never empty.
        if (data.isNotEmpty()) {
            getMBinding().ilFamilyMember.selectEmPerson.setFamilyData(listAll)
        } else {
            getMBinding().ilFamilyMember.selectEmPerson.setDefaultData()
        }
    }

    /**
     * Called only from the isLogin observer's logged-out branch. It puts the counters back to "0"
     * and the selector back to its defaults.
     */
    private fun reloadUserWithLogout() {
        getMBinding().tvNumberBalance.text = "0"
        getMBinding().tvNumberCollection.text = "0"
        getMBinding().tvNumberPoint.text = "0"
        getMBinding().ilFamilyMember.selectEmPerson.setDefaultData()
    }


    override fun getViewModel(): BaseViewModel {
        return mineViewModel
    }

    /**
     * Most views route to onClick by id. The selector's items go to onItemClick, and tvBind has
     * its own lambda.
     */
    override fun addClick() {
        getMBinding().llCollection.setOnClickListener(this)
        getMBinding().llBalance.setOnClickListener(this)
        getMBinding().llPoint.setOnClickListener(this)
        getMBinding().ivSetting.setOnClickListener(this)
        getMBinding().viewUser.setOnClickListener(this)
        getMBinding().tvVerify.setOnClickListener(this)
        getMBinding().ivHelp.setOnClickListener(this)
        getMBinding().rlMineAccount.setOnClickListener(this)
        getMBinding().rlMineWaiter.setOnClickListener(this)
        getMBinding().rlMineLogout.setOnClickListener(this)
        getMBinding().rlMineFeedback.setOnClickListener(this)
        getMBinding().ilFamilyMember.selectEmPerson.setOnItemClickListener(this)
        getMBinding().ilFamilyMember.tvViewOrder.setOnClickListener(this)
        getMBinding().rlMineChange.setOnClickListener(this)
        getMBinding().tvBind.setOnClickListener {
            ActivityUtil.jumpPageWithRouteNoParam("/login/bind_doc")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_mine_change -> {

                if (!LoginUtils.isLogin()) {
                    ActivityUtil.jumpPageWithRouteNoParam("/login/login")
                    return
                }
                // Same bit test as in the userInfo observer. With no stored user the chain yields
                // null, and null == 1 is false, so the alliance page opens. With role 4 or 5 a
                // confirm dialog offers switching to the doctor side. The login call is made
                // through WeChat when LoginUtils.getThird is true, otherwise through the normal
                // login, both with "clinic".
                if (LoginUtils.getUser()?.role?.and(4)?.shr(2) == 1) {
                    XPopup.Builder(requireContext())
                        .asConfirm("温馨提示", "是否切换到医生？") {
                            if (LoginUtils.getThird()) {
                                mineViewModel.doLoginWithWeChat("clinic")
                            } else {
                                mineViewModel.doLogin("clinic")
                            }
                        }.show()
                } else {
                    val url =
                        "${Const.DOMAIN_URL}/index/usercenter/usercenter/app_clinic_auth?token=${LoginUtils.getToken()}"
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_ID", url)
                    bundle.putString("BUNDLE_NAME", "合作加盟")
                    ActivityUtil.jumpPageWithRouteParam("/home/doctor_index", bundle)
                }


            }
            R.id.rl_mine_feedback -> {
                if (LoginUtils.isLogin()) {
                    // Feedback is only for logged-in users; otherwise the login route opens.
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            MineFeedBackActivity::class.java
                        ).apply {
                        }, 0
                    )
                } else {
                    ActivityUtil.jumpPageWithRouteNoParam("/login/login")
                }

            }
            R.id.tv_verify -> {
                // Only the exact status "DEFAULT" opens the verification form. Any other value,
                // including null when no user is stored, opens the result screen with the remark
                // and status as extras. Those extras are null in that case.
                if ("DEFAULT" != LoginUtils.getUser()?.identity_auth_status) {
                    startActivityForResult(
                        Intent(requireContext(), MineVerifiedResultActivity::class.java).apply {
                            putExtra("KEY_REMARK", LoginUtils.getUser()?.audit_remark)
                            putExtra("KEY_STATUS", LoginUtils.getUser()?.identity_auth_status)
                        }, 0
                    )
                } else {
                    ActivityUtil.jumpPageWithNoParam(
                        requireActivity(),
                        MineVerifiedActivity::class.java
                    )
                }
            }
            R.id.ll_collection -> ActivityUtil.jumpPageWithRouteNeedLogin(
                requireContext(),
                "/mine/mine_collection"
            )
            R.id.ll_balance -> ActivityUtil.jumpPageWithRouteNeedLogin(
                requireContext(),
                "/mine/mine_balance"
            )
            R.id.ll_point -> ActivityUtil.jumpPageWithRouteNeedLogin(
                requireContext(),
                "/mine/mine_points"
            )
            R.id.iv_setting -> ActivityUtil.jumpPageWithNoParam(
                requireActivity(),
                MineSettingActivity::class.java
            )
            R.id.view_user -> ActivityUtil.jumpPageWithRouteNeedLogin(
                requireContext(),
                "/mine/mine_user_info"
            )
            R.id.tv_view_order -> ActivityUtil.jumpPageWithRouteNeedLogin(
                requireContext(),
                "/em/em_family_order"
            )
            R.id.iv_help -> ActivityUtil.jumpPageWithNoParam(
                requireActivity(),
                MineHelpCenterActivity::class.java
            )
            R.id.rl_mine_account -> ActivityUtil.jumpPageWithRouteNeedLogin(
                requireContext(),
                "/mine/mine_account_safe"
            )
            // If servicePhoneEntry has no value, the dialog shows empty text and confirming dials
            // "tel:" with no number.
            R.id.rl_mine_waiter -> {
                DialogFactory.showConfirmDialog(
                    requireContext(),
                    "客服电话",
                    mineViewModel.servicePhoneEntry.value?.message ?: "",
                    confirmText = "拨打"
                ) {
                    callPhone(mineViewModel.servicePhoneEntry.value?.message ?: "")
                }
            }
            R.id.rl_mine_logout -> {
                // When logged out, only a toast is shown; no dialog appears.
                if (!LoginUtils.isLogin()) {
                    normalToast("请先登录后操作")
                    return
                }
                // Confirming only posts EVENT_USER_PASS_CHANGE; the actual logout runs in that
                // event's observer in subscribeUI.
                DialogFactory.showConfirmDialog(requireContext(), "退出登录", "是否要退出登录") {
                    LiveEventBus.get<Any>("EVENT_USER_PASS_CHANGE").post("")
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun callPhone(phoneNum: String) {
        // ACTION_CALL needs the CALL_PHONE runtime permission. runWithPermission asks for it,
        // starts the call on grant and shows a toast on denial.
        runWithPermission(
            Permission.CALL_PHONE,
            callback = {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$phoneNum")
                startActivity(intent)
            },
            onError = {
                normalToast("请授予电话权限")
            }
        )
    }

    /**
     * The position indexes the selector's getFamilyData, which is listAll from refreshFamilyLayout
     * when members exist. The is-check limits navigation to member entries, since the add tile is
     * an EmPersonAddEntry.
     */
    override fun onItemClick(v: View, position: Int) {
        when (v.id) {
            R.id.cl_person -> {
                getMBinding().ilFamilyMember.selectEmPerson.getFamilyData()?.get(position)?.let {
                    if (it is EmPersonEntry) {
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_ID", it.id)
                        ActivityUtil.jumpPageWithRouteParam("/em/em_family_order", bundle)
                    }
                }
            }
            R.id.cl_person_add -> {
                // Logged-out users are sent to the plain login route. Otherwise the add-patient
                // screen opens with its title, and the navigation goes through
                // LoginNavigationCallback.
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/login/login").navigation()
                    return
                }
                ARouter.getInstance().build("/em/em_add_patient")
                    .withString("title", "添加家庭成员")
                    .navigation(context, LoginNavigationCallback())
            }
        }
    }

    /**
     * Maps the server status code to display text. "DEFAULT", "" and any unknown code all fall to
     * the not-submitted text. For example, "DENY" gives the rejected text and "IDENTIFIED" gives
     * the verified text.
     */
    private fun getStatusText(statusCode: String): String {
        var statusText = ""
        statusText = when (statusCode) {
            "SUBMITTED" -> "实名认证审核中"
            "IDENTIFIED" -> "已实名验证"
            "DENY" -> "实名认证已拒绝"
            else -> "未提交认证信息"
        }
        return statusText
    }
}
