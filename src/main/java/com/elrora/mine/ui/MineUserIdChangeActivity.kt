/*
 * Lets the user change their user name. The current nickname is read from LoginUtils when the view
 * is set up, and a confirm tap calls model.changeUserName. Whenever anything is posted on
 * LiveEventBus under "EVENT_RELOAD_USER", the screen finishes. The same model is bound to the
 * layout and returned to the base class.
 */
package com.elrora.mine.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.utils.LoginUtils
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityUserIdChangeBinding
import com.elrora.mine.viewmodel.MineUserIdChangeModel

class MineUserIdChangeActivity : BaseDataBindingActivity<MineActivityUserIdChangeBinding>(), View.OnClickListener {


    private val model by viewModels<MineUserIdChangeModel>()

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_user_id_change
    }

    override fun setToolBarTitle() {
        getMBinding().ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        getMBinding().ilToolbar.tvBarTitle.text = "修改用户名"
    }

    override fun initView() {
        getMBinding().model = model
        // The nickname is read once, at setup; if no user is stored, the text is set to null.
        getMBinding().tvUserName.text = LoginUtils.getUser()?.nickname
        getMBinding().tvConfirm.setOnClickListener {
            model.changeUserName()
        }
        // A view keeps only its last click listener, so this call replaces the lambda above and
        // confirm taps go through onClick.
        getMBinding().tvConfirm.setOnClickListener(this)
    }



    override fun subscribeUI() {
        super.subscribeUI()

        // Any value posted under this key finishes the activity; the payload itself is ignored.
        LiveEventBus.get<Any>("EVENT_RELOAD_USER")
            .observe(this, Observer {
            finish()
        })




    }

    override fun getViewModel(): BaseViewModel {
       return model
    }

    /**
     * Nothing to load here, since the nickname comes from the stored user in initView.
     */
    override fun fetchData() {

    }

    override fun onClick(v: View) {
        when (v.id) {


            // Confirm is the only id handled; clicks from any other view do nothing.
            R.id.tv_confirm -> {
                model.changeUserName()
            }
        }
    }
}
