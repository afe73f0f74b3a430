/*
 * Shows a paged list of MineFamilyEntry items with pull-to-refresh, load-more and a keyword box,
 * and routes taps on each row's icons to other screens. fetchData, a refresh, a load-more or a
 * "EVENT_RELOAD_USER_Family" bus event sets page and calls getMineCenter on the view model, and
 * the view model's familyList LiveData drives the UI. Each emission replaces the adapter list,
 * ends both refresh and load-more indicators, and switches the state layout between the empty and
 * content views. Row taps read the tapped entry from familyList by adapter position.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.statelayout.StateLayout
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineFamilyEntry
import com.elrora.common.utils.ActivityUtil
import com.elrora.home.R
import com.elrora.home.adapter.HomePatientManagerHolder
import com.elrora.home.databinding.HomeActivityPatientManagerBinding
import com.elrora.home.viewmodel.HomePatientManagerModel

@Route(path = "/home/home_patient_manager")
class HomePatientManagerActivity :
    BaseDataBindingActivity<HomeActivityPatientManagerBinding>(),
    View.OnClickListener {
    override fun getContentLayout(): Int =
        R.layout.home_activity_patient_manager

    private val homeViewModel: HomePatientManagerModel by viewModels()
   /**
    * Assigned in initView; the familyList observer calls it, so that observer must not run before
    * initView or the lateinit access throws.
    */
   private lateinit var   stateLayout: StateLayout
    /**
     * Rebuilt as a new list on every familyList emission, so it always mirrors the latest value
     * rather than growing across pages.
     */
    var data:ArrayList<MineFamilyEntry> = arrayListOf()
      /**
       * One-based page number sent as a string; reset to 1 by refresh, the reload event and
       * fetchData, and raised by load-more, e.g. refresh then two load-mores sends "1", "2", "3".
       */
      private var page=1
    override fun setToolBarTitle() {

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun setRightIcons() {

    }
    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvCancel.setOnClickListener(this)
    }

   /**
    * Created lazily on first use and shared by the RecyclerView and the familyList observer, so
    * both act on the same instance.
    */
   private val patientManagerHolder :SimplePagingAdapter by lazy {
       SimplePagingAdapter(HomePatientManagerHolder())
   }
    override fun initView() {

       // Wrapping srlRefresh lets showEmpty and showContent swap the whole refreshable list for
       // the empty view and back.
       stateLayout = StateLayout(this).wrap(mBinding.srlRefresh).config { }
        mBinding.srlRefresh.setEnableLoadMore(true)
        mBinding.srlRefresh.setEnableRefresh(true)
        mBinding.srlRefresh.setOnRefreshListener {
            page=1
            homeViewModel.getMineCenter(page.toString())
        }
        // page is raised before the request, so the request asks for the next page.
        mBinding.srlRefresh.setOnLoadMoreListener{
            page++
            homeViewModel.getMineCenter(page.toString())
        }
        mBinding.rvList.apply {

            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = patientManagerHolder

        }
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Runs after every edit and passes the full current text, so each keystroke filters
            // again.
            override fun afterTextChanged(s: Editable?) {
                homeViewModel.findKey(s.toString())
            }
        })
        // The four icons all open HomeAppointCheckActivity with a BUNDLE_TYPE code (iv_check 1,
        // iv_enter 2, iv_del 3, iv_do 4) and the entry as Gson JSON; position indexes
        // familyList.value, which matches the adapter because the adapter is filled from that
        // value.
        patientManagerHolder.setOnItemChildClickListener{adapter, v, position ->

              when (v.id) {

                  R.id.iv_check -> {

                      val intent =
                          Intent(
                              this,
                              HomeAppointCheckActivity::class.java
                          )
                      intent.putExtra(
                          "BUNDLE_TYPE",
                          1
                      )
                      intent.putExtra(
                          "BUNDLE_PATIENT_INFO",
                          Gson().toJson(homeViewModel.familyList.value?.get(position))
                      )
                      startActivityForResult(intent, 0)
                  }
                  R.id.iv_enter -> {

                      val intent =
                          Intent(
                              this,
                              HomeAppointCheckActivity::class.java
                          )
                      intent.putExtra(
                          "BUNDLE_TYPE",
                          2
                      )
                      intent.putExtra(
                          "BUNDLE_PATIENT_INFO",
                          Gson().toJson(homeViewModel.familyList.value?.get(position))
                      )
                      startActivityForResult(intent, 0)
                  }
                  R.id.iv_do -> {

                      val intent =
                          Intent(
                              this,
                              HomeAppointCheckActivity::class.java
                          )
                      intent.putExtra(
                          "BUNDLE_TYPE",
                          4
                      )
                      intent.putExtra(
                          "BUNDLE_PATIENT_INFO",
                          Gson().toJson(homeViewModel.familyList.value?.get(position))
                      )
                      startActivityForResult(intent, 0)
                  }
                  R.id.iv_del -> {
                      val intent =
                          Intent(
                              this,
                              HomeAppointCheckActivity::class.java
                          )
                      intent.putExtra(
                          "BUNDLE_TYPE",
                          3
                      )
                      intent.putExtra(
                          "BUNDLE_PATIENT_INFO",
                          Gson().toJson(homeViewModel.familyList.value?.get(position))
                      )
                      startActivityForResult(intent, 0)
                  }

                  // A tap on the row itself passes the entry as a Parcelable to the add-patient
                  // route, so MineFamilyEntry has to be Parcelable.
                  R.id.item -> {
                      val bundle = Bundle()
                      bundle.putParcelable("BUNDLE_PATIENT_INFO",homeViewModel.familyList.value?.get(position))
                      ActivityUtil.jumpPageWithRouteParam(
                          "/em/em_add_patient",bundle
                      )
                  }
              }
              }

    }

    override fun subscribeUI() {
        super.subscribeUI()
     homeViewModel.familyList.observe(this){
         data= arrayListOf()
         data.addAll(it)
         patientManagerHolder.setList(lifecycle.coroutineScope,data )

         // Both indicators are closed on every emission, since the observer cannot tell whether a
         // refresh or a load-more caused it.
         mBinding.srlRefresh.finishLoadMore()
         mBinding.srlRefresh.finishRefresh()
         // An empty result hides the list behind the empty view; any entry brings the list back.
         if(data.size==0)
         stateLayout . showEmpty ()
         else  stateLayout.showContent()

     }
        // Any value posted on this bus key reloads from page 1 while this activity is at least
        // started.
        LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family")
            .observe(this){
                page=1
                homeViewModel.getMineCenter(page.toString())

            }
    }


    override fun fetchData() {
        page=1
        homeViewModel.getMineCenter(page.toString())
    }

    override fun getViewModel(): BaseViewModel = homeViewModel

    /**
     * tv_search filters with the text now in etTitle; tv_cancel opens the add-patient route with
     * no bundle.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                homeViewModel.findKey(mBinding.etTitle.text.toString())


            }
            R.id.tv_cancel->{
                ActivityUtil.jumpPageWithRouteNoParam("/em/em_add_patient")
            }

        }
    }
}
