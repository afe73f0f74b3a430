/*
 * Home-tab fragment that loads clinic data through HomeClinicViewModel. It loads again whenever
 * the EVENT_LOGIN_SUCCESS bus event fires.
 */
package com.elrora.home.ui

import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingFragment
import com.elrora.home.R
import com.elrora.home.databinding.HomeHandleFragmentBinding
import com.elrora.home.viewmodel.HomeClinicViewModel

class HomeHandleFragment(): BaseDataBindingFragment<HomeHandleFragmentBinding>(),View.OnClickListener{


    companion object {
        fun newInstance(): HomeHandleFragment {
            return HomeHandleFragment()
        }
    }

    private val clinicViewModel by viewModels<HomeClinicViewModel>()

    override fun getContentLayout()= R.layout.home_handle_fragment

    override fun initView() {
        // Uses this fragment as lifecycle owner, so delivery stops once the fragment is destroyed
        // and a later login triggers no fetch here.
        LiveEventBus.get<Any>("EVENT_LOGIN_SUCCESS").observe(this,{
            fetchData()
        })
    }

    override fun fetchData() {
        clinicViewModel.fetchData()
    }

    override fun onClick(v: View) {
        when(v.id){
        }
    }

    override fun getViewModel()=clinicViewModel

}
