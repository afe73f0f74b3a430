/*
 * Shows a success screen with a five-second countdown, then posts 0 on the EVENT_SWITCH_FRAGMENT
 * event bus and closes. Pressing back does the same at once.
 */
package com.elrora.examination.ui

import android.os.CountDownTimer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.examination.R
import com.elrora.examination.databinding.EmActivityCompanySuccessBinding

class ExaminationCompanySuccessActivity : BaseDataBindingActivity<EmActivityCompanySuccessBinding>() {

    private var timer: CountDownTimer? = null
    override fun getContentLayout(): Int {
        return R.layout.em_activity_company_success
    }

    override fun getViewModel(): BaseViewModel {
      // A plain BaseViewModel is enough, since this screen loads no data.
      return BaseViewModel()
    }

    override fun setToolBarTitle() {
        getMBinding().ilToolbar.ivBack.setOnClickListener { enter() }
        getMBinding().ilToolbar.tvBarTitle.text = "企业体检"

         // The timer runs 5000 ms in all with 1000 ms ticks. Integer division turns 4987 ms left
         // into 4.
         timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                getMBinding().tvDesc.text = "${millisUntilFinished / 1000}${getString(R.string.em_login_zhuan)}"
            }

            override fun onFinish() {
               enter()
            }
        }
        timer?.start()
    }

    /**
     * Reached from the back button and from the end of the timer.
     */
    private fun enter() {
        LiveEventBus.get("EVENT_SWITCH_FRAGMENT", Int::class.java).post(0)
        finish()
    }

    override fun fetchData() {

    }

    override fun initView() {

    }

    /**
     * Cancelling stops a pending onFinish from calling enter after the screen is gone, which would
     * post the event a second time.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
