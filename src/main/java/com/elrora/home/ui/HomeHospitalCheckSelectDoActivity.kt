/*
 * Shows a two-list picker screen: a left list of four category rows where only one row carries
 * hasMore at a time, and a right list of four check rows whose hasMore flag each flip on their
 * own. initView fills both lists from local ArrayLists and hands them to SimplePagingAdapter. The
 * click listeners change entries in those same lists, then call notifyItemChanged so the changed
 * rows redraw. The toolbar shows name, and the check-to button opens
 * HomeAppointCheckSubmitActivity without passing any extras.
 */
package com.elrora.home.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.common.utils.ActivityUtil
import com.elrora.home.adapter.HomeHospitalCheckSelectLeftHolder
import com.elrora.home.adapter.HomeHospitalCheckSelectRightHolder
import com.elrora.home.databinding.HomeActivityHospitalCheckSelectBinding
import com.elrora.home.viewmodel.HomeHospitalCheckItemViewModel

class HomeHospitalCheckSelectDoActivity : BaseDataBindingActivity<HomeActivityHospitalCheckSelectBinding>(), View.OnClickListener {

    /**
     * Handed to the base class through getViewModel; nothing else in this activity reads it.
     */
    private val viewModel2: HomeHospitalCheckItemViewModel by viewModels()

    // Filled from the intent extra "BUNDLE_NAME"
    @JvmField
    var name: String? = ""

    // Filled from the intent extra "BUNDLE_PATIENT_INFO"
    @JvmField
    var patientInfo: String? = ""

    // Filled from the intent extra "BUNDLE_ID"
    @JvmField
    var id_2: Int = 0

    override fun getContentLayout(): Int {
        return com.elrora.home.R.layout.home_activity_hospital_check_select

    }

    override fun getViewModel(): BaseViewModel = viewModel2;

    override fun setRightIcons() {
    }

    /**
     * Whatever name holds when this runs becomes the title. The back icon closes the screen.
     */
    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = name
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Index of the selected left row. It starts at 0 to match the single entry that initView
     * creates with true.
     */
    private var choiceLeftItem = 0
    private val hospitalCheckSelectLeftHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(HomeHospitalCheckSelectLeftHolder())
    }

    private val hospitalCheckSelectRightHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(HomeHospitalCheckSelectRightHolder())
    }
    /**
     * The listeners edit entries in these lists in place and then ask the adapter to redraw the
     * row.
     */
    private val data = ArrayList<HomeTitleEntry>()
    private val dataSec = ArrayList<HospitalCheckItemEntry>()

    override fun initView() {

        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hospitalCheckSelectLeftHolder
        }
        data.add(HomeTitleEntry("", true))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        data.add(HomeTitleEntry("", false))
        hospitalCheckSelectLeftHolder.setList(lifecycle.coroutineScope, data)
        // Only taps on tv_name in a row other than the selected one count. For example, with
        // choiceLeftItem 0 and a tap on row 2, row 0 is cleared and redrawn, then row 2 is set and
        // redrawn, so one row stays flagged.
        hospitalCheckSelectLeftHolder.setOnItemChildClickListener { adapter, v, position ->
            if (v.id == com.elrora.home.R.id.tv_name && position != choiceLeftItem) {
                data[choiceLeftItem].hasMore = false
                hospitalCheckSelectLeftHolder.notifyItemChanged(choiceLeftItem)
                // The old row must be cleared before this index is replaced, or its flag would
                // stay set.
                choiceLeftItem = position

                data[choiceLeftItem].hasMore = true
                hospitalCheckSelectLeftHolder.notifyItemChanged(choiceLeftItem)
            }

        }

        mBinding.rvList1.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hospitalCheckSelectRightHolder
        }
        dataSec.add(HospitalCheckItemEntry(hasMore = true, original_charge = ""))
        dataSec.add(HospitalCheckItemEntry(hasMore = false, original_charge = ""))
        dataSec.add(HospitalCheckItemEntry(hasMore = false, original_charge = ""))
        dataSec.add(HospitalCheckItemEntry(hasMore = false, original_charge = ""))
        hospitalCheckSelectRightHolder.setList(lifecycle.coroutineScope, dataSec)
        // Rows toggle one by one, so any number of right rows can be flagged at once. Taps
        // elsewhere in a row are ignored.
        hospitalCheckSelectRightHolder.setOnItemChildClickListener { adapter, v, position ->
            if (v.id == com.elrora.home.R.id.iv_tag) {
                dataSec[position].hasMore = !dataSec[position].hasMore
                hospitalCheckSelectRightHolder.notifyItemChanged(position)
            }
        }
    }

    override fun fetchData() {
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvCheckTo.setOnClickListener(this)

    }

    override fun subscribeUI() {
        super.subscribeUI()
    }


    /**
     * Only the tv_check_to button is registered with this listener in addOnclick.
     */
    override fun onClick(v: View) {
        if (v.id == com.elrora.home.R.id.tv_check_to) {
            ActivityUtil.jumpPageWithNoParam(this@HomeHospitalCheckSelectDoActivity, HomeAppointCheckSubmitActivity::class.java)

        }
    }
}
