/*
 * Runs a three-pane picker: a left list of top-level groups from the view model's hospitalItems, a
 * middle list of the chosen group's children, and a search list of doctor entries. The chosen
 * child (shown as the department) is held in hospitalCheckDocDepartmentItemEntry and the chosen
 * doctor in hosCheckDoc. Taps, search results and bus events all change those two values, and
 * setChoiceInfo redraws the summary each time either one changes. The submit button requires a
 * department and passes both choices as JSON, together with the injected intent values, to
 * HomeAppointCheckSubmitActivity.
 */
package com.elrora.home.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.common.entry.HospitalCheckDoctoryItem
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.common.ext.normalToast
import com.elrora.home.R
import com.elrora.home.adapter.HomeHospitalCheckItemSelectHolder1
import com.elrora.home.adapter.HomeHospitalCheckSelectHosLeftHolder
import com.elrora.home.adapter.HomeHospitalCheckSelectRightHosHolder
import com.elrora.home.databinding.HomeActivityHospitalCheckSelectHosBinding
import com.elrora.home.viewmodel.HomeHospitalCheckItemViewModel

/*
选择检查、科室、检查项目
* */
class HomeHospitalCheckSelectHosActivity :
    BaseDataBindingActivity<HomeActivityHospitalCheckSelectHosBinding>(),
    View.OnClickListener {

    /**
     * Holds the group tree (hospitalItems, whose children carry doctors), the search results
     * (hosCheckDocItemsAll) and the two current selections that this screen reads and writes
     * directly.
     */
    private val viewModel: HomeHospitalCheckItemViewModel by viewModels()

    /**
     * Adapters for the left group list, the middle child list and the search result list, in that
     * order.
     */
    private val hospitalCheckSelectLeftHolder by lazy { SimplePagingAdapter(HomeHospitalCheckSelectHosLeftHolder()) }
    private val hospitalCheckSelectRightHolder: SimplePagingAdapter by lazy { SimplePagingAdapter(HomeHospitalCheckSelectRightHosHolder()) }
    private val hospitalCheckSelectItemHolder: SimplePagingAdapter by lazy { SimplePagingAdapter(HomeHospitalCheckItemSelectHolder1()) }

    @JvmField
    var typeInt = 1

    @JvmField
    var id: Int = 0

    @JvmField
    var name: String? = ""

    @JvmField
    var patientInfo: String? = ""

    /**
     * Index into data of the highlighted left row; the highlight is stored as hasMore on that
     * HomeTitleEntry.
     */
    private var choiceLeftItem = 0
    private var data = ArrayList<HomeTitleEntry>()
    /**
     * Children of the highlighted group, so a middle-list position indexes straight into dataSec.
     */
    private var dataSec = ArrayList<HospitalCheckItemEntry>()

    override fun getContentLayout(): Int {
        return R.layout.home_activity_hospital_check_select_hos
    }

    override fun setRightIcons() {

    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = name
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = hospitalCheckSelectLeftHolder
        }

        // Moves the highlight and reloads the middle list. For example, with choiceLeftItem 0,
        // tapping row 2 clears data[0], sets data[2], redraws both rows and calls choiceLeft(2).
        // Tapping the row that is already highlighted does nothing.
        hospitalCheckSelectLeftHolder.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item -> {
                    if (position != choiceLeftItem) {
                        data[choiceLeftItem].hasMore = false
                        hospitalCheckSelectLeftHolder.notifyItemChanged(choiceLeftItem)
                        choiceLeftItem = position
                        data[choiceLeftItem].hasMore = true
                        hospitalCheckSelectLeftHolder.notifyItemChanged(choiceLeftItem)

                        choiceLeft(choiceLeftItem)
                    }
                }
            }
        }

        mBinding.rvList1.run {
            layoutManager = LinearLayoutManager(context)
            adapter = hospitalCheckSelectRightHolder
        }

        hospitalCheckSelectRightHolder.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_tag -> {
                    // Toggles only the expanded state of this child; the selection does not
                    // change.
                    dataSec[position].hasMore = !dataSec[position].hasMore
                    hospitalCheckSelectRightHolder.notifyItemChanged(position)
                }
                R.id.ll_title -> {
                    // Tapping the selected child again clears both the department and the doctor.
                    // Any other child becomes checked, the previous one is unchecked and the
                    // doctor is cleared. The full refresh redraws the old row, whose position is
                    // not tracked.
                    if (viewModel.hospitalCheckDocDepartmentItemEntry.value?.id == dataSec[position].id) {
                        viewModel.hospitalCheckDocDepartmentItemEntry.value?.check = false
                        viewModel.hospitalCheckDocDepartmentItemEntry.value = null
                        viewModel.changeDocItem(null)
                        hospitalCheckSelectRightHolder.notifyItemChanged(position)
                    } else {
                        dataSec[position].check = true
                        hospitalCheckSelectRightHolder.notifyItemChanged(position)
                        viewModel.hospitalCheckDocDepartmentItemEntry.value?.check = false
                        viewModel.hospitalCheckDocDepartmentItemEntry.value = dataSec[position]
                        viewModel.changeDocItem(null)
                        hospitalCheckSelectRightHolder.notifyDataSetChanged()
                    }
                }
            }
        }

        mBinding.rvList2.run {
            layoutManager = LinearLayoutManager(context)
            adapter = hospitalCheckSelectItemHolder
        }

        hospitalCheckSelectItemHolder.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_view_more -> {
                    // Position indexes hosCheckDocItemsAll because the search adapter was filled
                    // from a copy of that list.
                    val item = viewModel.hosCheckDocItemsAll.value?.get(position)
                    if (item != null) {
                        item.hasMore = true
                        viewModel.changeDocItem(item)
                        mBinding.etSearch.setText("")
                        mBinding.etSearchClone.visibility = View.VISIBLE
                        mBinding.etSearch.visibility = View.GONE
                        hideInputKeyboad(view)
                        mBinding.rvList.visibility = View.VISIBLE
                        mBinding.rvList1.visibility = View.VISIBLE
                        mBinding.rvList2.visibility = View.GONE

                        // Searches the whole tree for doctors with this id, marks each one and
                        // selects its parent as the department. If several parents match, the last
                        // one visited stays selected. The middle list is then rebuilt for the
                        // current left group, which may not contain that parent.
                        viewModel.hospitalItems.value?.forEach { leftItem ->
                            leftItem.children.forEach { rightItem ->
                                rightItem.doctors.forEach { doc ->
                                    if (doc.id == item.id) {
                                        doc.hasMore = true
                                        viewModel.hospitalCheckDocDepartmentItemEntry.value?.check = false
                                        rightItem.check = true
                                        viewModel.hospitalCheckDocDepartmentItemEntry.value = rightItem

                                    }
                                }
                            }
                        }
                        choiceLeft(choiceLeftItem)
                    }
                }
            }
        }

        viewModel.hosCheckDocItemsAll.observe(this) { t ->
            val data = ArrayList<HospitalCheckDoctoryItem>()
            data.addAll(t)
            hospitalCheckSelectItemHolder.setList(lifecycle.coroutineScope, data)
        }
    }

    override fun addOnclick() {
        super.addOnclick()

        mBinding.tvCheckTo.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvSearch.setOnClickListener(this)

        mBinding.ivDeleteDoc.setOnClickListener(this)
        mBinding.ivDeleteDepart.setOnClickListener(this)
        mBinding.tvCheckNumber.setOnClickListener(this)
        mBinding.emptyLine.setOnClickListener(this)
        mBinding.etSearchClone.setOnClickListener(this)
    }

    override fun subscribeUI() {

        super.subscribeUI()

        // Rebuilds the left titles from the new tree and highlights row 0. It loads the middle
        // list before the left adapter receives its list. With an empty tree, neither step runs.
        viewModel.hospitalItems.observe(this, Observer {
            data = ArrayList()
            dataSec = ArrayList()
            it.forEach { temp ->
                data.add(HomeTitleEntry(temp.name, false))
            }
            if (data.size > 0) {
                data[0].hasMore = true
                choiceLeftItem = 0
                choiceLeft(0)
            }
            hospitalCheckSelectLeftHolder.setList(lifecycle.coroutineScope, data)
        })

        // Another screen picked a doctor: clears the mark on the current doctor, then passes the
        // new one to changeDocItem.
        LiveEventBus.get("EVENT_HOS_CHECK_ITEM_CHANGE", HospitalCheckDoctoryItem::class.java)
            .observe(this, Observer<HospitalCheckDoctoryItem> {
                viewModel.hosCheckDocItem?.hasMore = false
                hospitalCheckSelectRightHolder.notifyDataSetChanged()
                viewModel.changeDocItem(it)
            })

        // The event carries an index into dataSec, so it must be valid for the children currently
        // shown.
        LiveEventBus.get("EVENT_HOS_CHECK_DEPARTMENT_CHANGE", Int::class.java)
            .observe(this, Observer<Int> {
                viewModel.hospitalCheckDocDepartmentItemEntry.value?.check = false

                dataSec[it].check = true
                viewModel.hospitalCheckDocDepartmentItemEntry.value = dataSec[it]
            })

        // Both selection LiveData values redraw the same summary, so any change to either one
        // keeps the labels in step.
        viewModel.hospitalCheckDocDepartmentItemEntry.observe(this, Observer {
            setChoiceInfo()
        })

        viewModel.hosCheckDoc.observe(this, Observer {
            setChoiceInfo()
        })

        //支付成功
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this, Observer {
            finish()
        })

        // Clears both selections and redraws the summary and the middle list so that no row stays
        // checked.
        mBinding.tvItemClear.setOnClickListener {
            viewModel.hosCheckDoc.value?.hasMore = false
            viewModel.hosCheckDoc.value = null

            viewModel.hospitalCheckDocDepartmentItemEntry.value?.check = false
            viewModel.hospitalCheckDocDepartmentItemEntry.value = null
            setChoiceInfo()
            choiceLeft(choiceLeftItem)
        }

        // Empties the search field and runs the search with an empty query.
        mBinding.ivClose.setOnClickListener {
            mBinding.etSearch.setText("")
            mBinding.ivClose.visibility = View.GONE
            viewModel.findDoc("")
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Shows the close icon only while there is text, and searches again on every edit.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClose.visibility = View.GONE
                } else {
                    mBinding.ivClose.visibility = View.VISIBLE
                }
                viewModel.findDoc(s.toString())
            }
        })

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.findDoc(s.toString())
            }

        })
    }

    /**
     * Chooses one of three states. With no department, both labels are hidden and the counters
     * read "暂无". With a department A but no doctor, they read "已选:(A)". With doctor B as well,
     * they read "已选:B(A)". The lines just below can print null, but only while that label is
     * hidden.
     */
    private fun setChoiceInfo() {
        mBinding.tvDepartment.text = "科室：" + viewModel.hospitalCheckDocDepartmentItemEntry.value?.name
        mBinding.tvHospitalDoc.text = "医生：" + viewModel.hosCheckDoc.value?.name

        if (viewModel.hospitalCheckDocDepartmentItemEntry.value == null) {
            mBinding.tvDepartment.visibility = View.GONE
            mBinding.ivDeleteDepart.visibility = View.GONE
            mBinding.tvHospitalDoc.visibility = View.GONE
            mBinding.ivDeleteDoc.visibility = View.GONE
            mBinding.tvCheckNumber.text = "暂无"
            mBinding.tvItemNumber.text = "暂无"
        } else if (viewModel.hosCheckDoc.value == null) {
            mBinding.tvDepartment.visibility = View.VISIBLE
            mBinding.ivDeleteDepart.visibility = View.VISIBLE
            mBinding.tvHospitalDoc.visibility = View.GONE
            mBinding.ivDeleteDoc.visibility = View.GONE
            mBinding.tvCheckNumber.text = "已选:(" + (viewModel.hospitalCheckDocDepartmentItemEntry.value?.name
                ?: "") + ")"
            mBinding.tvItemNumber.text = "已选:(" + (viewModel.hospitalCheckDocDepartmentItemEntry.value?.name
                ?: "") + ")"
        } else {
            mBinding.tvDepartment.visibility = View.VISIBLE
            mBinding.ivDeleteDepart.visibility = View.VISIBLE
            mBinding.tvHospitalDoc.visibility = View.VISIBLE
            mBinding.ivDeleteDoc.visibility = View.VISIBLE
            mBinding.tvCheckNumber.text = "已选:" + (viewModel.hosCheckDoc.value?.name
                ?: "") + "(" + (viewModel.hospitalCheckDocDepartmentItemEntry.value?.name
                ?: "") + ")"
            mBinding.tvItemNumber.text = "已选:" + (viewModel.hosCheckDoc.value?.name
                ?: "") + "(" + (viewModel.hospitalCheckDocDepartmentItemEntry.value?.name
                ?: "") + ")"
        }

    }


    /**
     * Loads the children of group position into dataSec and gives the adapter a separate copy, so
     * a later clear of dataSec leaves the adapter's list untouched. When hospitalItems has a
     * value, position must be a valid index into it.
     */
    private fun choiceLeft(position: Int) {
        dataSec.clear()
        viewModel.hospitalItems.value?.get(position)?.children?.let { dataSec.addAll(it) }
        val list = ArrayList<HospitalCheckItemEntry>()
        list.addAll(dataSec)
        hospitalCheckSelectRightHolder.setList(
            lifecycle.coroutineScope,
            list
        )
        hospitalCheckSelectRightHolder.notifyDataSetChanged()
    }

    override fun fetchData() {
        // Loads the tree for the injected id, which is 0 if the extra was missing.
        viewModel.getHospitalDepartmentsList(id.toString())
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_check_number -> {
                // Opens or closes the selected-items panel; tapping the empty area always closes
                // it.
                mBinding.llCheckItemLine.visibility = if (mBinding.llCheckItemLine.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            R.id.emptyLine -> {
                mBinding.llCheckItemLine.visibility = View.GONE
            }
            R.id.tv_search -> {
                viewModel.findDoc(mBinding.etSearch.text.toString())
            }
            R.id.iv_delete_depart -> {
                // Removing the department also removes the doctor, since the doctor is only kept
                // together with a department.
                viewModel.hospitalCheckDocDepartmentItemEntry.value?.check = false
                viewModel.hospitalCheckDocDepartmentItemEntry.value = null
                viewModel.changeDocItem(null)
                hospitalCheckSelectRightHolder.notifyDataSetChanged()
            }
            R.id.iv_delete_doc -> {
                // Removes only the doctor and keeps the department.
                viewModel.hosCheckDocItem?.hasMore = false
                viewModel.changeDocItem(null)
                hospitalCheckSelectRightHolder.notifyDataSetChanged()
            }
            R.id.tv_check_to -> {
                // A department is required and a doctor is optional. With no doctor, Gson writes
                // the text "null" into the extra.
                if (viewModel.hospitalCheckDocDepartmentItemEntry.value == null) {
                    normalToast("请选择入住科室")
                    return
                }

                val intent = Intent(this, HomeAppointCheckSubmitActivity::class.java)
                intent.putExtra("BUNDLE_TYPE", typeInt)
                intent.putExtra("BUNDLE_ID", id)
                intent.putExtra("BUNDLE_NAME", name)
                intent.putExtra("BUNDLE_PATIENT_INFO", patientInfo)
                intent.putExtra(
                    "BUNDLE_PATIENT_CHECK_DOC_ITEM",
                    Gson().toJson(viewModel.hosCheckDocItem)
                )
                intent.putExtra(
                    "BUNDLE_PATIENT_CHECK_DOC_DEPART_ITEM", Gson().toJson(
                        viewModel.hospitalCheckDocDepartmentItemEntry.value
                    )
                )
                startActivityForResult(intent, 0)
            }
            R.id.tv_cancel -> {
                // Leaves search mode by restoring the two tree lists and swapping the real search
                // field back to its clickable clone.
                mBinding.tvCancel.visibility = View.GONE
                mBinding.etSearch.setText("")
                mBinding.etSearchClone.visibility = View.VISIBLE
                mBinding.etSearch.visibility = View.GONE
                hideInputKeyboad(v)
                mBinding.rvList.visibility = View.VISIBLE
                mBinding.rvList1.visibility = View.VISIBLE
                mBinding.rvList2.visibility = View.GONE
            }
            R.id.et_search_clone -> {
                // Enters search mode by showing the result list, focusing the real field with the
                // keyboard and listing results for an empty query.
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.rvList.visibility = View.GONE
                mBinding.rvList1.visibility = View.GONE
                mBinding.rvList2.visibility = View.VISIBLE
                mBinding.etSearchClone.visibility = View.GONE
                mBinding.etSearch.visibility = View.VISIBLE
                showSoftInputFromWindow(
                    this,
                    mBinding.etSearch
                )
                viewModel.findDoc("")
            }
        }
    }


    private fun showSoftInputFromWindow(
        activity: Activity,
        editText: EditText?
    ) {
        // Throws if editText is null. Otherwise it makes the field focusable, focuses it and
        // forces the soft keyboard open.
        editText!!.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 隐藏键盘
     */
    fun hideInputKeyboad(v: View?) {
        // Closes the keyboard for the window that owns v; this depends on v being attached to that
        // window.
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
