/*
 * Lets the user pick hospital check items from three lists: a left list of categories built from
 * the view model's hospital items, a right list of the chosen category's child entries, and a
 * search result list that takes the place of both while searching. The selection lives in the view
 * model. A combo entry (is_combo "YES") is held as the single current entry, with its check_items
 * added, while a non-combo entry passes each of its items to changeItem. Observers rebuild the
 * left list, the selected-items panel and the search results, and choiceLeft marks each right-hand
 * item again from the current selection. tv_check_to sends the route values and the selection on
 * to HomeAppointCheckSubmitActivity.
 */
package com.elrora.home.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.adapter.DifferData
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.common.entry.HospitalCheckItem
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.common.ext.normalToast
import com.elrora.home.R
import com.elrora.home.adapter.HomeCheckItemStyleEntryHolder
import com.elrora.home.adapter.HomeCheckItemStyleHolder
import com.elrora.home.adapter.HomeHospitalCheckItemSelectHolder
import com.elrora.home.adapter.HomeHospitalCheckSelectLeftHolder
import com.elrora.home.adapter.HomeHospitalCheckSelectRightHolder
import com.elrora.home.databinding.HomeActivityHospitalCheckSelectBinding
import com.elrora.home.viewmodel.HomeHospitalCheckItemViewModel

class HomeHospitalCheckSelectActivity :
    BaseDataBindingActivity<HomeActivityHospitalCheckSelectBinding>() ,View.OnClickListener {
    /**
     * Set from the "BUNDLE_ID" extra by the autowired injector; fetchData sends it as a string to
     * getHospitalItemList, and submit forwards it.
     */
    @JvmField
    var id2: Int = 0

    /**
     * Shown as the toolbar title; it can be null because the injector uses getStringExtra.
     */
    @JvmField
    var name: String? = ""

    @JvmField
    var patientInfo: String? = ""

    /**
     * Stays 1 unless a "BUNDLE_TYPE" extra is present; forwarded unchanged on submit.
     */
    @JvmField
    var typeInt: Int = 1

    private val viewModel: HomeHospitalCheckItemViewModel by viewModels<HomeHospitalCheckItemViewModel>()
    override fun getContentLayout(): Int {
        return R.layout.home_activity_hospital_check_select
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text = name
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
    }

    override fun setRightIcons() {

    }

    private val hospitalCheckSelectLeftHolder by lazy { SimplePagingAdapter(HomeHospitalCheckSelectLeftHolder()) }
    private val hospitalCheckSelectRightHolder by lazy { SimplePagingAdapter(HomeHospitalCheckSelectRightHolder()) }
    private val hospitalCheckSelectItemHolder by lazy { SimplePagingAdapter(HomeHospitalCheckItemSelectHolder()) }
    /**
     * The selected-items panel mixes HospitalCheckItem rows and HospitalCheckItemEntry rows, so
     * this adapter gets one holder for each row type.
     */
    private val checkItemHolder by lazy { SimplePagingAdapter(HomeCheckItemStyleHolder(),HomeCheckItemStyleEntryHolder()) }
    override fun initView() {
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = hospitalCheckSelectLeftHolder
            // Acts only when a different row is tapped. It clears the old row's highlight, marks
            // the new one and reloads the right list. Example: with choiceLeftItem 0, tapping row
            // 2 redraws rows 0 and 2, sets choiceLeftItem to 2 and shows the children of hospital
            // item 2.
            hospitalCheckSelectLeftHolder.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.item) {
                    if (position != choiceLeftItem) {
                        data[choiceLeftItem].setHasMore(false)
                        hospitalCheckSelectLeftHolder.notifyItemChanged(choiceLeftItem)
                        choiceLeftItem = position
                        data[choiceLeftItem].setHasMore(true)
                        hospitalCheckSelectLeftHolder.notifyItemChanged(choiceLeftItem)
                        choiceLeft(choiceLeftItem)
                    }
                }
            }
        }
        mBinding.rvList1.run {
            layoutManager = LinearLayoutManager(context)
            adapter = hospitalCheckSelectRightHolder
            // Starts from the still-empty dataSec; choiceLeft later replaces the adapter's list.
            hospitalCheckSelectRightHolder.setList(lifecycle.coroutineScope,dataSec)
            hospitalCheckSelectRightHolder.setOnItemChildClickListener { _, view, position ->
                when(view.id){
                    R.id.iv_tag ->{
                        // iv_tag flips only the entry's hasMore flag and redraws that single row;
                        // the selection is not touched.
                        dataSec[position].hasMore = !dataSec[position].hasMore
                        hospitalCheckSelectRightHolder.notifyItemChanged(position)
                    }
                    R.id.ll_title ->{
                        // Keeps at most one combo held. The held combo is always unchecked and its
                        // items removed first; a different entry is then toggled on. Example: with
                        // A held, tapping B unchecks A, removes A's items, checks B and adds B's
                        // items. Tapping B again unchecks it in the first step, and the else
                        // branch clears the held entry.
                        if(dataSec[position].is_combo == "YES"){
                            //处理套餐逻辑
                            viewModel.getHospitalCheckItemEntry()?.isCheck = false
                            viewModel.getHospitalCheckItemEntry()?.check_items?.let { viewModel.removeChoiceItems(it) }
                            hospitalCheckSelectRightHolder.notifyDataSetChanged()
                            if(viewModel.getHospitalCheckItemEntry()?.id != dataSec[position].id){
                                dataSec[position].isCheck = !dataSec[position].isCheck
                                if(dataSec[position].isCheck){
                                    viewModel.setHospitalCheckItemEntry(dataSec[position])
                                    viewModel.addChoiceItems(dataSec[position].check_items)
                                }else{
                                    viewModel.setHospitalCheckItemEntry(null)
                                    viewModel.removeChoiceItems(dataSec[position].check_items)
                                }
                                hospitalCheckSelectRightHolder.notifyItemChanged(position)
                            }else{
                                viewModel.setHospitalCheckItemEntry(null)
                            }
                            // The held entry appears in the selected panel only through
                            // refreshList or the observer, so the panel is rebuilt here.
                            refreshList()
                        }else{
                            // For a non-combo entry, each check item's hasMore copies the entry's
                            // new isCheck, and every item goes to changeItem with false.
                            dataSec[position].isCheck = !dataSec[position].isCheck
                            dataSec[position].check_items?.let { it.forEach { item -> item.hasMore = dataSec[position].isCheck
                                viewModel.changeItem(item,false)
                            } }

                            hospitalCheckSelectRightHolder.notifyItemChanged(position)
                        }
                    }
                }

            }
        }
        mBinding.rvList2.run {
            layoutManager = LinearLayoutManager(context)
            adapter = hospitalCheckSelectItemHolder
            hospitalCheckSelectItemHolder.setOnItemChildClickListener { _, view, position ->
               when(view.id){
                   R.id.tv_view_more ->{
                       // The search row at this position is marked, handed to changeItem with
                       // true, and search mode is closed exactly as tv_cancel does. The right list
                       // is then redrawn so its marks match.
                       viewModel.getHosCheckItemsAll().value?.get(position)?.apply {
                           hasMore = true
                           viewModel.changeItem(this,true)
                           mBinding.tvCancel.visibility = View.GONE
                           mBinding.etSearch.setText("")
                           mBinding.etSearchClone.visibility = View.VISIBLE
                           mBinding.etSearch.visibility = View.GONE
                           hideInputKeyboad(view)
                           mBinding.rvList.visibility = View.VISIBLE
                           mBinding.rvList1.visibility = View.VISIBLE
                           mBinding.rvList2.visibility = View.GONE
                           hospitalCheckSelectRightHolder.notifyDataSetChanged()
                       }
                   }
               }

            }
        }
        // Clearing the box also runs findKey with an empty key, so the search results reset.
        mBinding.ivClose.setOnClickListener {
            mBinding.etSearch.setText("")
            mBinding.ivClose.visibility = View.GONE
            viewModel.findKey("")
        }
        mBinding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The close icon shows only while text is present, and every edit calls findKey, so
            // the results follow each keystroke.
            override fun afterTextChanged(s: Editable?) {
                if(TextUtils.isEmpty(s.toString())){
                    mBinding.ivClose.visibility = View.GONE
                }else{
                    mBinding.ivClose.visibility = View.VISIBLE
                }
                viewModel.findKey(s.toString())
            }

        })

        mBinding.rvData.run {
            layoutManager = LinearLayoutManager(context)
            adapter = checkItemHolder
            // Deleting a single item clears its flag and passes it to changeItem; deleting a combo
            // entry goes through removeData, which also releases the held entry.
            checkItemHolder.setOnItemChildClickListener { _, view, position ->
                if(view.id == R.id.iv_delete){
                    when(val getData = checkItemHolder.getData(position)){
                        is HospitalCheckItem->{
                            //处理非套餐逻辑
                            getData.hasMore = false
                            viewModel.changeItem(getData,false)
                            hospitalCheckSelectRightHolder.notifyDataSetChanged()
                        }
                        is HospitalCheckItemEntry->{
                            //处理套餐逻辑
                            removeData(getData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same toggle as a combo tap on the right list. When data is the held entry, the
     * first step unchecks it and removes its items, and the else branch clears it. The panel is
     * then rebuilt, and choiceLeft marks the right-hand items again.
     */
    private fun removeData(data: HospitalCheckItemEntry) {
        viewModel.getHospitalCheckItemEntry()?.isCheck = false
        viewModel.getHospitalCheckItemEntry()?.check_items?.let { viewModel.removeChoiceItems(it) }
        hospitalCheckSelectRightHolder.notifyDataSetChanged()
        if(viewModel.getHospitalCheckItemEntry()?.id != data.id){
            data.isCheck = !data.isCheck
            if(data.isCheck){
                viewModel.setHospitalCheckItemEntry(data)
                viewModel.addChoiceItems(data.check_items)
            }else{
                viewModel.setHospitalCheckItemEntry(null)
                viewModel.removeChoiceItems(data.check_items)
            }
        }else{
            viewModel.setHospitalCheckItemEntry(null)
        }
        refreshList()
        choiceLeft(choiceLeftItem)
    }

    /**
     * Sends all these views to onClick, which tells them apart by view id.
     */
    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvCheckTo.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvSearch.setOnClickListener(this)
        mBinding.etSearchClone.setOnClickListener(this)
        mBinding.tvCheckNumber.setOnClickListener(this)
        mBinding.emptyLine.setOnClickListener(this)
        mBinding.tvItemClear.setOnClickListener(this)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Any "EVENT_PAY_SUCCESS" event closes this screen.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(this){
            finish()
        }
        // Each emission replaces data and dataSec with new lists, one title per hospital item. The
        // first row is highlighted and loaded; on an empty result nothing is highlighted and the
        // right list is not reloaded.
        viewModel.getHospitalItems().observe(this) {
            data = ArrayList()
            dataSec = ArrayList()
            it. forEach {
                data.add(HomeTitleEntry(it.name,false))
            }
            if(data.size > 0){
                data[0].hasMore = true
                choiceLeftItem = 0
                choiceLeft(0)
            }
            hospitalCheckSelectLeftHolder.setList(lifecycle.coroutineScope,data)
        }

        // Both counters show the selection size. The panel is ordered as non-combo items, then the
        // held entry, then items flagged "YES". Example: two plain items, held entry E and one
        // "YES" item give [n1, n2, E, y1] while the counter shows 3.
        viewModel.getHosCheckItems().observe(this){
            mBinding.tvCheckNumber.text = "已选择:" + it.size + "项"
            mBinding.tvItemNumber.text = "已选择:" + it.size + "项"
            val mList = ArrayList<DifferData>()
            viewModel.getHosCheckItems().value?.filter { item ->
                item.is_combo() != "YES"
            }?.let {
                mList.addAll(it)
            }
            viewModel.getHospitalCheckItemEntry()?.let { mList.add(it) }
            viewModel.getHosCheckItems().value?.filter { item ->
                item.is_combo() == "YES"
            }?.let {
                mList.addAll(it)
            }
            checkItemHolder.setList(lifecycle.coroutineScope,mList)
        }
        
        // Copied into a DifferData list because setList takes that element type.
        viewModel.getHosCheckItemsAll().observe(this){
            val mList = ArrayList<DifferData>()
            mList.addAll(it)
            hospitalCheckSelectItemHolder.setList(lifecycle.coroutineScope,mList)
        }
        
        // Item changes posted from other screens go to changeItem with true.
        LiveEventBus.get("EVENT_HOS_CHECK_ITEM_CHANGE",HospitalCheckItem::class.java).observe(this){
            viewModel.changeItem(it,true)
        }
    }
    /**
     * Builds the panel in the same order as the getHosCheckItems observer, for calls that change
     * the held entry without a new emission.
     */
    private fun refreshList(){
        val mList = ArrayList<DifferData>()
        viewModel.getHosCheckItems().value?.filter { item ->
            item.is_combo() != "YES"
        }?.let {
            mList.addAll(it)
        }
        viewModel?.getHospitalCheckItemEntry()?.let { mList.add(it) }
        viewModel.getHosCheckItems().value?.filter { item ->
            item.is_combo() == "YES"
        }?.let {
            mList.addAll(it)
        }
        checkItemHolder.setList(lifecycle.coroutineScope,mList)
    }
    /**
     * The right list's entries for the current left row, refilled by choiceLeft.
     */
    private var dataSec = ArrayList<HospitalCheckItemEntry>()
    private var data = ArrayList<HomeTitleEntry>()
    /**
     * Index of the highlighted left row; every choiceLeft call in this class passes it.
     */
    private var choiceLeftItem = 0
    /**
     * Refills dataSec from the children of the hospital item at position. Every check item is
     * first reset to not marked and combo "NO". Then each selected item with the same id copies
     * its combo flag and marks the row. This costs check items × selected items comparisons, and
     * the adapter gets a new list that holds the same entries.
     */
    private fun choiceLeft(position:Int){
        dataSec.clear()
        val hospitalCheckItemEntry = viewModel.getHospitalItems().value?.get(position)
        hospitalCheckItemEntry?.children?.let { dataSec.addAll(it) }
        dataSec.forEach {
            it.check_items.forEach { item ->
                item.hasMore = false
                item.set_combo("NO")
                viewModel.getHosCheckItemsList().forEach { check ->
                    if(check.id == item.id){
                        item.set_combo(check.is_combo())
                        item.hasMore = true
                        Log.i("TAG",
                            "DATA:" + check.name + ":" + item.name + "::" + (check.id == item.id) + ":" + check.is_combo()
                        )
                    }
                }
            }
        }

        val mList = ArrayList<DifferData>()
        mList.addAll(dataSec)
        hospitalCheckSelectRightHolder.setList(lifecycle.coroutineScope,mList)
    }
    /**
     * Loads the hospital items for id2; the getHospitalItems observer then builds both lists.
     */
    override fun fetchData() {
        viewModel.getHospitalItemList(id2.toString())
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_check_to->{
                // Submission is blocked with a toast while the selection list is empty.
                if(viewModel.getHosCheckItemsList().size == 0){
                    normalToast("请至少选择一项检查项")
                    return
                }
                startActivityForResult(Intent(this,HomeAppointCheckSubmitActivity::class.java).apply {
                    putExtra("BUNDLE_TYPE",typeInt)
                    putExtra("BUNDLE_ID",id2)
                    putExtra("BUNDLE_NAME",name)
                    putExtra("BUNDLE_PATIENT_INFO",patientInfo)
                    // The held combo goes as JSON, and Gson writes "null" when none is held; the
                    // single items go as a parcelable list.
                    putExtra("BUNDLE_PATIENT_CHECK_DD_ITEM",Gson().toJson(viewModel.getHospitalCheckItemEntry()))
                    putParcelableArrayListExtra("BUNDLE_PATIENT_CHECK_ITEM",viewModel.getHosCheckItemsList())
                },0)
            }
            R.id.tv_search->{
                viewModel.findKey(mBinding.etSearch.text.toString())
            }
            // Leaves search mode: it hides cancel, clears the text, brings back the placeholder
            // field and the two lists, and hides the results.
            R.id.tv_cancel ->{
                mBinding.tvCancel.visibility = View.GONE
                mBinding.etSearch.setText("")
                mBinding.etSearchClone.visibility = View.VISIBLE
                mBinding.etSearch.visibility = View.GONE
                hideInputKeyboad(v)
                mBinding.rvList.visibility = View.VISIBLE
                mBinding.rvList1.visibility = View.VISIBLE
                mBinding.rvList2.visibility = View.GONE
            }
            // etSearchClone is a placeholder. Tapping it swaps in the real field with the
            // keyboard, shows the result list and loads results for an empty key.
            R.id.et_search_clone->{
                mBinding.tvCancel.visibility = View.VISIBLE
                mBinding.rvList.visibility = View.GONE
                mBinding.rvList1.visibility = View.GONE
                mBinding.rvList2.visibility = View.VISIBLE
                mBinding.etSearchClone.visibility = View.GONE
                mBinding.etSearch.visibility = View.VISIBLE
                showSoftInputFromWindow(this,mBinding.etSearch)
                viewModel.findKey("")
            }
            R.id.tv_check_number->{
                // The same tv_check_number tap opens and closes the selected-items panel.
                mBinding.llCheckItemLine.visibility =if(mBinding.llCheckItemLine.visibility == View.VISIBLE){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }
            R.id.emptyLine->{
                mBinding.llCheckItemLine.visibility = View.GONE
            }
            // The held combo is released first through removeData. The loop then always removes
            // index 0, so it ends only once changeItem with false takes that item out of the list.
            // Finally the right-hand marks are rebuilt from the emptied selection.
            R.id.tv_item_clear->{
                viewModel?.getHospitalCheckItemEntry()?.let {
                    it.isCheck = false
                    removeData(it)
                }
                while (viewModel.getHosCheckItemsList().size >0){
                    (viewModel.getHosCheckItemsList()[0] as HospitalCheckItem).hasMore = false
                    viewModel.changeItem(viewModel.getHosCheckItemsList()[0] as HospitalCheckItem,false)
                }
                choiceLeft(choiceLeftItem)
                hospitalCheckSelectRightHolder.notifyDataSetChanged()
            }
        }

    }

    /**
     * Focus must be on the field before toggling, so the keyboard opens for it.
     */
    private fun showSoftInputFromWindow(activity: Activity, editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    /**
     * Hides the keyboard using the window token of the given view; a null view passes a null
     * token.
     */
    fun hideInputKeyboad(v: View?) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
