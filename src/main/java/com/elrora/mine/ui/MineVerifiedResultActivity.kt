/*
 * Shows the state of a real-name verification. The status and remark intent extras set the status
 * text, colour and icon. The logged-in user's identity_auth_status from LoginUtils separately
 * decides which sections show and what the confirm button does. IDENTIFIED shows the user's name,
 * ID and phone and hides the button. DENY and DEFAULT offer resubmission. Any other status shows
 * "返回" with a waiting message. On confirm, SUBMITTED just closes; other states open
 * MineVerifiedActivity.
 */
package com.elrora.mine.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.load
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityVerifiedResultBinding

class MineVerifiedResultActivity :
    BaseDataBindingActivity<MineActivityVerifiedResultBinding>() {

    /**
     * A missing extra becomes "", which falls to the else branches below: failure icon, red colour
     * and "未提交认证信息".
     */
    private val status: String by lazy { intent.extras?.getString("KEY_STATUS") ?: "" }
    private val remark: String by lazy { intent.extras?.getString("KEY_REMARK") ?: "" }

    override fun getViewModel() = BaseViewModel()

    override fun getContentLayout() = R.layout.mine_activity_verified_result

    override fun fetchData() {
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "实名认证"
    }

    override fun initView() {
        mBinding.tvStatus.text = getStatusText(status)
        mBinding.tvStatus.setTextColor(getStatusColor(status))
        // An empty remark extra falls back to the waiting message; the branches below may
        // overwrite it.
        mBinding.tvRemark.text = if (remark.isNotEmpty()) remark else "请等待审核结果"
        mBinding.ivStatus.setImageResource(getImageResource(status))
        // From here on, choices read the stored user rather than the status extra that set the
        // text, colour and icon above.
        if ("IDENTIFIED" == LoginUtils.getUser()?.identity_auth_status) {
            mBinding.ivStatus.load(LoginUtils.getUser()?.idcard_face ?: "",getImageResource(status))
            mBinding.llInfo.visibility = View.VISIBLE
            mBinding.tvName.text = LoginUtils.getUser()?.name
            mBinding.tvCard.text = LoginUtils.getUser()?.idcard
            mBinding.tvPhone.text = LoginUtils.getUser()?.mobile
            mBinding.tvConfirm.visibility = View.GONE
        } else {
            mBinding.tvRemark.visibility = View.VISIBLE
            mBinding.llInfo.visibility = View.GONE
            // For DENY or DEFAULT the button keeps its layout text, and the remark extra is shown
            // as is, even when empty.
            if (("DENY" == LoginUtils.getUser()?.identity_auth_status) or ("DEFAULT" == LoginUtils.getUser()?.identity_auth_status)
            ) {
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.tvRemark.text = remark
            } else {
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.tvConfirm.text = "返回"
                mBinding.tvRemark.text = "请等待审核结果"
            }
        }

    }

    override fun addOnclick() {
        mBinding.tvConfirm.setOnClickListener {
            // Only SUBMITTED simply closes; any other status, including a null user, opens
            // MineVerifiedActivity and closes this screen.
            if ("SUBMITTED" == LoginUtils.getUser()?.identity_auth_status){
                finish()
            }else{
                ActivityUtil.jumpPageWithNoParam(this, MineVerifiedActivity::class.java)
                finish()
            }

        }
    }

    /**
     * SUBMITTED and IDENTIFIED share the success icon; every other value gets the failure icon.
     */
    private fun getImageResource(s: String) = when (s) {
        "DEFAULT" -> R.drawable.common_icon_verified_failure
        "SUBMITTED" -> R.drawable.common_icon_verified_success
        "IDENTIFIED" -> R.drawable.common_icon_verified_success
        "DENY" -> R.drawable.common_icon_verified_failure
        else -> R.drawable.common_icon_verified_failure
    }


    /**
     * DENY and unrecognised values are both red.
     */
    private fun getStatusColor(s: String) = when (s) {
        "DEFAULT" -> ContextCompat.getColor(this, R.color.black)
        "SUBMITTED" -> ContextCompat.getColor(this, R.color.em_orange)
        "IDENTIFIED" -> ContextCompat.getColor(this, R.color.green)
        "DENY" -> ContextCompat.getColor(this, R.color.red)
        else -> ContextCompat.getColor(this, R.color.red)
    }


    private fun getStatusText(s: String) = when (s) {
        "SUBMITTED" -> "实名认证审核中"
        "IDENTIFIED" -> "已实名验证"
        "DENY" -> "实名认证已拒绝"
        else -> "未提交认证信息"
    }

}
