/*
 * Shows a clinic user's profile page. The header shows the hospital name, a masked phone number
 * and an avatar, the counters show balance, favorites and points, and each row opens another
 * screen. Data comes from MineClinicViewModel: fetchData starts loadInfo and setServicePhone, and
 * subscribeUI observes the view model's isLogin and userInfo LiveData plus LiveEventBus keys, most
 * of which only call loadInfo again. Login state is read from LoginUtils each time, and the logout
 * row's visibility is worked out again after every change. Logging out, by the dialog or a
 * password-change event, clears the token and user, sets isLogin to false and then posts
 * EVENT_LOGOUT_SUCCESS.
 */
package com.elrora.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import com.afollestad.assent.Permission
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.common.base.BaseViewModel
import com.elrora.common.dialog.DialogFactory
import com.elrora.common.entry.MineCenterEntry
import com.elrora.common.entry.User
import com.elrora.common.ext.getNoMoreThanTwoDigits
import com.elrora.common.ext.hideId
import com.elrora.common.ext.load
import com.elrora.common.ext.normalToast
import com.elrora.common.ext.runWithPermission
import com.elrora.common.ext.tofloat
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.Preference
import com.elrora.mine.R
import com.elrora.mine.databinding.MineClinicFragmentBinding
import com.elrora.mine.viewmodel.MineClinicViewModel
import androidx.fragment.app.viewModels

/**
 * The fragment is its own click listener, so the one onClick below handles every view wired in
 * addClick, choosing the branch by view id.
 */
class MineClinicFragment : BaseDataBindingFragment<MineClinicFragmentBinding>(),
  OnClickListener {

  var APP_ENV by Preference("APP_ENV", 3)
  var APP_TEXT by Preference("APP_TEXT", "")

  private val clinicViewModel by viewModels<MineClinicViewModel>()

  companion object {
    fun newInstance() = MineClinicFragment()
  }

  override fun getViewModel(): BaseViewModel {
    return clinicViewModel
  }

  override fun getContentLayout(): Int {
    return R.layout.mine_clinic_fragment
  }

  override fun initView() {
    // Refresh shows a Material header and a classic footer, but load-more is turned off, so only
    // pull-to-refresh fires.
    mBinding.sfrLayout.setRefreshHeader(MaterialHeader(requireContext()))
    mBinding.sfrLayout.setRefreshFooter(ClassicsFooter(requireContext()))
    mBinding.sfrLayout.setEnableLoadMore(false)
    // When logged in, the spinner stops only when userInfo delivers a user. When logged out,
    // nothing would deliver one, so the refresh is finished here at once to keep the spinner from
    // hanging.
    mBinding.sfrLayout.setOnRefreshListener {
      if (LoginUtils.isLogin()) {
        clinicViewModel.loadInfo()
      } else {
        mBinding.sfrLayout.finishRefresh()
        mBinding.sfrLayout.finishLoadMore()
      }
    }
    if (LoginUtils.isLogin()) {
      mBinding.rlMineLogout.visibility = View.VISIBLE
    } else {
      mBinding.rlMineLogout.visibility = View.GONE
    }
    // Starts hidden whatever the login state. The later visibility checks in subscribeUI and the
    // userInfo observer only hide it again.
    mBinding.rlMineChange.visibility = View.GONE

    // The style row is hidden only for environment 1
    if (APP_ENV != 1) {
      mBinding.rlMineStyle.visibility = View.VISIBLE
      mBinding.tvStyleText.text = APP_TEXT
    } else {
      mBinding.rlMineStyle.visibility = View.GONE
    }
  }

  /**
   * The two requests run independently. If servicePhoneEntry has no value yet, the service dialog
   * shows and dials an empty string because of the ?: "" fallback.
   */
  override fun fetchData() {
    clinicViewModel.loadInfo()
    clinicViewModel.setServicePhone()
  }

  override fun subscribeUI() {
    //@formatter:off
    LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").observe(this) { clinicViewModel.isLogin.value = true;clinicViewModel.loadInfo() }
    LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this) { clinicViewModel.loadInfo() }
    LiveEventBus.get<Any>("EVENT_COLLECT_RESULT").observe(this) { clinicViewModel.loadInfo() }
    LiveEventBus.get<Any>("EVENT_RELOAD_USER").observe(this) { clinicViewModel.loadInfo() }
    LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").observe(this) {clinicViewModel.loadInfo()}
    LiveEventBus.get<Any>("EVENT_FAMILY_REMOVE_SUCCESS").observe(this) {clinicViewModel.loadInfo()}
    LiveEventBus.get<Any>("EVENT_VERIFIED").observe(this) { clinicViewModel.loadInfo() }
    // This is the only event that calls getMineCenter instead of loadInfo.
    LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT").observe(this) { clinicViewModel.getMineCenter() }

    // Both name views take the hospital name. A null hospital sets null text, which a TextView
    // shows as empty.
    LiveEventBus.get("EVENT_USER_INIT", User::class.java).observe(this) { it ->
      mBinding.tvDocName.text = it.hospital?.hospital_name
      mBinding.tvUserName.text = it.hospital?.hospital_name
    }

    // Forces the same logout as the logout dialog but without clearing the registration id or
    // showing a toast. The visibility check runs after the token is cleared.
    LiveEventBus.get<Any>("EVENT_USER_PASS_CHANGE").observe(this) {
      clinicViewModel.isLogin.value = false
      LoginUtils.setToken("")
      LoginUtils.setUser(null)
      ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/login/login")
      if (LoginUtils.isLogin()) {
        mBinding.rlMineLogout.visibility = View.VISIBLE
      } else {
        mBinding.rlMineLogout.visibility = View.GONE
      }
      LiveEventBus.get<Any>("EVENT_LOGOUT_SUCCESS").post("")
    }

    LiveEventBus.get("EVENT_FAMILY_SUCCESS", MineCenterEntry::class.java).observe(this){ it ->
      mBinding.tvNumberBalance.text="${it.platform_account_balance.tofloat().getNoMoreThanTwoDigits()}"
      mBinding.tvYue.text="\u00a5${it.platform_account_balance.tofloat().getNoMoreThanTwoDigits()}"
      mBinding.tvNumberCollection.text="${it.favorite_num}"
      mBinding.tvNumberPoint.text="${it.points_account_balance.tofloat().getNoMoreThanTwoDigits()}"
    }
    // LiveData delivers values on the main thread. A false value logs out through LoginUtils,
    // resets the counters and swaps the header for the not-logged-in text.
    clinicViewModel.isLogin.observe(this) { isLogin ->
      if (isLogin == false) {
        LoginUtils.logout()
        reloadUserWithLogout()
        mBinding.headerGroup.visibility = View.GONE
        mBinding.tvNotLogin.visibility = View.VISIBLE
      } else {
        isNeedReload = true
        clinicViewModel.loadInfo()
        mBinding.headerGroup.visibility = View.VISIBLE
        mBinding.tvNotLogin.visibility = View.GONE
      }
    }
    clinicViewModel.userInfo.observe(this) { user ->
      if ("WITHOUT_ACCOUNT" == user.bypass_type) {
        mBinding.rlMineYue.visibility = View.GONE
      } else {
        mBinding.rlMineYue.visibility = View.VISIBLE

      }

      mBinding.tvDocName.text = user.hospital?.hospital_name
      mBinding.tvUserName.text = user.hospital?.hospital_name
      // Getting a user ends any pull-to-refresh that was started in initView.
      mBinding.sfrLayout.finishRefresh()
      mBinding.sfrLayout.finishLoadMore()
      mBinding.tvPhone.text = user.mobile.hideId(3, 4)
      mBinding.ivUserAvatar.load(user.avatar, R.drawable.common_icon_default_avatar)

      if (LoginUtils.isLogin()) {
        mBinding.rlMineLogout.visibility = View.VISIBLE
      } else {
        mBinding.rlMineChange.visibility = View.GONE
        mBinding.rlMineLogout.visibility = View.GONE
      }
    }
//@formatter:on
    if (LoginUtils.isLogin()) {
      mBinding.rlMineLogout.visibility = View.VISIBLE
    } else {
      mBinding.rlMineChange.visibility = View.GONE
      mBinding.rlMineLogout.visibility = View.GONE
    }
  }

  private var isNeedReload = false

  /**
   * Only tvYue is cleared to empty. The three counters are reset to "0".
   */
  private fun reloadUserWithLogout() {
    mBinding.tvYue.text = ""
    mBinding.tvNumberBalance.text = "0"
    mBinding.tvNumberCollection.text = "0"
    mBinding.tvNumberPoint.text = "0"
  }

  override fun addClick() {
    mBinding.rlMineYue.setOnClickListener(this)
    mBinding.llCollection.setOnClickListener(this)
    mBinding.llBalance.setOnClickListener(this)
    mBinding.llPoint.setOnClickListener(this)
    mBinding.ivSetting.setOnClickListener(this)

    mBinding.viewUser.setOnClickListener(this)
    mBinding.tvVerify.setOnClickListener(this)
    mBinding.ivHelp.setOnClickListener(this)
    mBinding.rlMineAccount.setOnClickListener(this)
    mBinding.rlMineWaiter.setOnClickListener(this)
    mBinding.rlMineLogout.setOnClickListener(this)
    mBinding.rlMineFeedback.setOnClickListener(this)
    mBinding.rlMineChange.setOnClickListener(this)

  }

  /**
   * Routes opened with jumpPageWithRouteNeedLogin go to login-gated pages. Settings, help and
   * verification open activity classes directly.
   */
  override fun onClick(v: View) {
    when (v.id) {
      R.id.rl_mine_yue -> {
        ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/mine/mine_balance")
      }
      R.id.ll_collection -> {
        ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/mine/mine_collection")
      }
      R.id.ll_balance -> {
        ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/mine/mine_balance")
      }
      R.id.ll_point -> {
        ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/mine/mine_points")
      }
      R.id.iv_setting -> {
        ActivityUtil.jumpPageWithNoParam(requireActivity(), MineSettingActivity::class.java)
      }
      R.id.view_user -> {
        ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/mine/mine_user_info")
      }
      R.id.tv_verify -> {
        // A null user gives a null status, which is not "DEFAULT", so it opens the result screen
        // with null remark and status extras and request code 0.
        if (LoginUtils.getUser()?.identity_auth_status == "DEFAULT") {
          ActivityUtil.jumpPageWithNoParam(requireActivity(), MineVerifiedActivity::class.java)
        } else {
          val intent = Intent(requireContext(), MineVerifiedResultActivity::class.java)
          intent.putExtra("KEY_REMARK", LoginUtils.getUser()?.audit_remark)
          intent.putExtra("KEY_STATUS", LoginUtils.getUser()?.identity_auth_status)
          startActivityForResult(intent, 0)
        }
      }
      R.id.tv_view_order -> {
        ActivityUtil.jumpPageWithRouteParam("/em/em_family_order", Bundle().apply { putString("BUNDLE_ID", "") })
      }
      R.id.iv_help -> {
        ActivityUtil.jumpPageWithNoParam(requireActivity(), MineHelpCenterActivity::class.java)
      }
      R.id.rl_mine_account -> {
        ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/mine/mine_account_safe")
      }
      R.id.rl_mine_waiter -> {
        // The dialog body and the number dialed both come from servicePhoneEntry's message field.
        DialogFactory.showConfirmDialog(requireContext(), "客服电话",
          clinicViewModel.servicePhoneEntry.value?.message ?: "", null, "拨打",
          onConfirm = {
            callPhone(clinicViewModel.servicePhoneEntry.value?.message ?: "")
          }
        )
      }
      R.id.rl_mine_logout -> {
        // Returning here stops the logout dialog from opening for a user who is not logged in.
        if (!LoginUtils.isLogin()) {
          "请先登录后操作".normalToast()
          return
        }

        // Setting isLogin to false first runs the observer (LoginUtils.logout and zeroed counters)
        // if the fragment is active. The token and user are cleared next, then the login route
        // opens, the rows are checked again, and EVENT_LOGOUT_SUCCESS is posted last.
        DialogFactory.showConfirmDialog(requireContext(), "退出登录", "是否要退出登录",
          null, null, onConfirm =
            {
              LoginUtils.setRegId("")
              LiveEventBus.get<Any>("EVENT_REG_ID").post("")
              "退出登录成功".normalToast()
              clinicViewModel.isLogin.value = false
              LoginUtils.setToken("")
              LoginUtils.setUser(null)
              ActivityUtil.jumpPageWithRouteNeedLogin(requireContext(), "/login/login")
              if (LoginUtils.isLogin()) {
                mBinding.rlMineChange.visibility = View.VISIBLE
                mBinding.rlMineLogout.visibility = View.VISIBLE
              } else {
                mBinding.rlMineChange.visibility = View.GONE
                mBinding.rlMineLogout.visibility = View.GONE
              }
              LiveEventBus.get<Any>("EVENT_LOGOUT_SUCCESS").post("")
            }
        )
      }

      R.id.rl_mine_change -> {
        // After the user confirms, LoginUtils.getThird() picks the WeChat login path or the normal
        // one, and both are passed an empty string.
        XPopup.Builder(requireContext())
          .asConfirm("温馨提示", "是否切换到普通用户？") {
              if (LoginUtils.getThird())
                clinicViewModel.doLoginWithWeChat("")
              else clinicViewModel.doLogin("")
            }
          .show()
      }
    }
  }

  /**
   * ACTION_CALL dials straight away instead of opening the dialer, so CALL_PHONE must be granted
   * first. If any permission is denied, a toast is shown instead. An empty number builds a bare
   * "tel:" URI.
   */
  private fun callPhone(phoneNum: String) {
    runWithPermission(arrayOf(Permission.CALL_PHONE), onAllGranted = {
      val intent = Intent(Intent.ACTION_CALL)
      val data = Uri.parse("tel:${phoneNum}")
      intent.data = data
      startActivity(intent)
    }, onAnyDenied = {
      "请授予电话权限".normalToast()
    })
  }


  /**
   * Maps an identity status to display text: SUBMITTED is under review, IDENTIFIED is verified and
   * DENY is rejected. Any other value, such as "DEFAULT", falls through to "no verification
   * submitted".
   */
  private fun getStatusText(status: String): String {
    when (status) {
      "SUBMITTED" -> {
        return "实名认证审核中"
      }
      "IDENTIFIED" -> {
        return "已实名验证"
      }
      "DENY" -> {
        return "实名认证已拒绝"
      }
      else -> {
        return "未提交认证信息"
      }
    }
  }

}
