/*
 * Profile screen. fetchData asks the model for user info, and subscribeUI renders each non-null
 * userInfo value: nickname, avatar, verification details and status text. A post under
 * "EVENT_VERIFIED" makes the model reload. Row taps in onClick lead to the verification screens, a
 * single-image picker for the avatar upload, a city picker for the district, or the nickname
 * screen. The address text comes from the stored login user and is overwritten locally after a
 * pick.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.dialog.DialogFactory
import com.elrora.common.entry.getStatusText
import com.elrora.common.ext.load
import com.elrora.common.ext.normalToast
import com.elrora.common.ext.selectImages
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityUserInfoBinding
import com.elrora.mine.viewmodel.MineUserInfoViewModel

@Route(path = "/mine/mine_user_info")
class MineUserInfoActivity : BaseDataBindingActivity<MineActivityUserInfoBinding>(),
    View.OnClickListener {

    private val model by viewModels<MineUserInfoViewModel>()

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_user_info
    }

    override fun setToolBarTitle() {
        getMBinding().ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        getMBinding().ilToolbar.tvBarTitle.text = "个人信息"
    }

    override fun initView() {
        getMBinding().rlVerified.setOnClickListener(this)
        getMBinding().rlAvatar.setOnClickListener(this)
        getMBinding().rlAddress.setOnClickListener(this)
        getMBinding().rlNickname.setOnClickListener(this)

    }

    override fun subscribeUI() {
        super.subscribeUI()

        model.userInfo.observe(this, Observer {
            // Null values are skipped, so the fields keep what they last showed.
            if (it == null) return@Observer
            // The address comes from LoginUtils' stored user, not from the emitted info.
            getMBinding().tvAddress.text = LoginUtils.getUser()?.district?.mergename
            getMBinding().tvNickname.text = it.nickname
            getMBinding().ivAvatar.load(it.avatar)
            // Name and ID number show only when the status is exactly IDENTIFIED; any other
            // status, null included, shows a single space.
            if ("IDENTIFIED" == it.identity_auth_status) {
                getMBinding().tvVerifiedInfo.text = it.name + "    " + it.idcard
            } else {
                getMBinding().tvVerifiedInfo.text = " "
            }
            getMBinding().tvVerifiedStatus.text = it.identity_auth_status.getStatusText()

        })

        // Any post under this key calls model.reloadUserInfo, and the payload is ignored.
        LiveEventBus.get<Any>("EVENT_VERIFIED")
            .observe(this, Observer {
                model.reloadUserInfo()
            })


    }


    override fun getViewModel(): BaseViewModel {
        return model
    }

    override fun fetchData() {
        model.fetchData()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_verified -> {
                // Any status other than DEFAULT, null included, opens the result screen with the
                // stored remark and status; only DEFAULT opens the verification form.
                if ("DEFAULT" != LoginUtils.getUser()?.identity_auth_status) {
                    val intent = Intent(this, MineVerifiedResultActivity::class.java)
                    intent.putExtra("KEY_REMARK", LoginUtils.getUser()?.audit_remark)
                    intent.putExtra("KEY_STATUS", LoginUtils.getUser()?.identity_auth_status)
                    startActivityForResult(intent, 0)
                } else {
                    ActivityUtil.jumpPageWithNoParam(this, MineVerifiedActivity::class.java)
                }

            }

            R.id.rl_avatar -> {
                // The limit is one image, so first() takes that single pick; it is shown locally
                // before model.uploadImage runs.
                selectImages(this, 1) {
                    getMBinding().ivAvatar.load(it.first().path)
                    model.uploadImage(it.first().path)
                }
            }

            R.id.rl_address -> {
                showAddressPicker()
            }


            R.id.rl_nickname -> {
                ActivityUtil.jumpPageWithNoParam(this, MineNickNameChangeActivity::class.java)

            }
        }
    }

    private fun showAddressPicker() {
        // The picker needs the model's city list; while the list is empty, a toast is shown and no
        // dialog opens.
        val cityDataList = model.cityDataList
        if (cityDataList.isEmpty()) {
            normalToast("请等待地区数据加载成功")
            return
        }
        DialogFactory.showCityPickerDialog(this, cityDataList) {
            // The label is built as province/city/area, so a pick of A, B, C shows "A/B/C"; only
            // the chosen id goes to changeDistrict.
            getMBinding().tvAddress.text = "${it.province}/${it.city}/${it.area}"
            model.changeDistrict(it.id)
        }
    }
}
