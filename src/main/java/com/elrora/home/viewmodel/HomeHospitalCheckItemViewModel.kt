/*
 * Shared state for the hospital and department check-item screens, which choose items, combos and
 * a doctor. The two loaders fill hospitalItems and rebuild one of two search pools. Non-combo
 * check items feed hosCheckItemsListAll, and department doctors feed hosCheckDocItemsListAll.
 * findKey and findDoc filter those pools into their LiveData. changeItem, addChoiceItems and
 * removeChoiceItems edit the selection list hosCheckItemsList in place. changeItem needs
 * hospitalCheckItemEntry set first so that items already in the chosen combo are refused.
 */
package com.elrora.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HospitalCheckDoctoryItem
import com.elrora.common.entry.HospitalCheckItem
import com.elrora.common.entry.HospitalCheckItemEntry
import com.elrora.common.ext.normalToast
import com.elrora.home.repository.HomeRepository
import kotlinx.coroutines.flow.launchIn

/**
 * 医院，科室-项目详情的【共用】数据层
 */
class HomeHospitalCheckItemViewModel : BaseViewModel() {
    private val repository: HomeRepository by lazy { HomeRepository() }

    /** 科室项目，当前签约的医生 */
    var hosCheckDocItem: HospitalCheckDoctoryItem? = null

    /** 医院项目 */
    private var hospitalCheckItemEntry: HospitalCheckItemEntry? = null
    fun getHospitalCheckItemEntry() = hospitalCheckItemEntry
    fun setHospitalCheckItemEntry(entry: HospitalCheckItemEntry?) { hospitalCheckItemEntry = entry }

    /** 医院，科室项目，当前的实体 */
    var hospitalCheckDocDepartmentItemEntry=MutableLiveData<HospitalCheckItemEntry>()

    /** 当前签约的医生 */
    val hosCheckDoc=MutableLiveData<HospitalCheckDoctoryItem>()

    /** 医院，科室项目中已选中的检查项 */
    private val hosCheckItemsList = ArrayList<HospitalCheckItem>()
    fun getHosCheckItemsList() = hosCheckItemsList
    private val hosCheckItems = MutableLiveData<ArrayList<HospitalCheckItem>>()
    fun getHosCheckItems() = hosCheckItems

    /**医院-项目的检索-LiveData*/
    private val hosCheckItemsListAll=ArrayList<HospitalCheckItem>()
    private val hosCheckItemsAll = MutableLiveData<ArrayList<HospitalCheckItem>>()
    fun getHosCheckItemsAll() = hosCheckItemsAll

    /**科室-项目的医生-检索-LiveData*/
    private val hosCheckDocItemsListAll=ArrayList<HospitalCheckDoctoryItem>()
    val hosCheckDocItemsAll = MutableLiveData<ArrayList<HospitalCheckDoctoryItem>>()

    /**
     * Holds the last loaded list from either getHospitalItemList or getHospitalDepartmentsList, so
     * whichever request finishes last wins.
     */
    private var hospitalItemList = ArrayList<HospitalCheckItemEntry>()

    /** 科室项目,科室安排 LiveData */
    @get:JvmName("hospitalItems") val hospitalItems = MutableLiveData<ArrayList<HospitalCheckItemEntry>>()
    fun getHospitalItems() = hospitalItems

    /**
     * Loads the department's items for id, publishes them, and rebuilds the item search pool from
     * every child entry's check_items.
     */
    fun getHospitalItemList(id: String) {
        launch({
            repository.getHospitalItemList(id)
        }, {
            hospitalItemList = it
            hospitalItems.value = hospitalItemList
            //填充到检索表内-[科室项目]-没有套餐的
            hosCheckItemsListAll.clear()
            for(hosCheckItemEntry in it){
                for(hospitalCheckItemEntry in hosCheckItemEntry.children) {
                    // Skips child entries marked as combos, so search only offers single items. An
                    // entry with is_combo "NO" or null is included.
                    if(hospitalCheckItemEntry.is_combo!="YES"){
                        for(hosCheckItem in hospitalCheckItemEntry.check_items){
                            hosCheckItemsListAll.add(hosCheckItem)
                        }
                    }
                }
            }
            // Publishes the pool itself, so later edits to hosCheckItemsListAll are visible
            // through this value without a new emission.
            hosCheckItemsAll.value=hosCheckItemsListAll
        }).launchIn(viewModelScope)
    }

    /**'
     * 科室-项目的检索
     */
    fun findKey(key:String){
        // An empty or null-free blank key restores the full pool instead of filtering.
        if(TextUtils.isEmpty(key)){
            hosCheckItemsAll.value=hosCheckItemsListAll
        }else{
            var tempHosCheckItemsList=ArrayList<HospitalCheckItem>()
            for(hospitalCheckItem in hosCheckItemsListAll){
                // Case-sensitive substring match. For example, key "常规" keeps "血常规" and "尿常规" but
                // not "肝功能".
                if(hospitalCheckItem.name.indexOf(key)!=-1){
                    tempHosCheckItemsList.add(hospitalCheckItem)
                }
            }
            hosCheckItemsAll.value=tempHosCheckItemsList
        }
    }

    /**
     * 项目-医生的检索
     */
    fun findDoc(key: String){
        if(TextUtils.isEmpty(key)){
            hosCheckDocItemsAll.value=hosCheckDocItemsListAll
        }else{
            var tempHosCheckDocItemsList=ArrayList<HospitalCheckDoctoryItem>()
            for(hospitalCheckItem in hosCheckDocItemsListAll){
                if(hospitalCheckItem.name.indexOf(key)!=-1){
                    tempHosCheckDocItemsList.add(hospitalCheckItem)
                }
            }
            hosCheckDocItemsAll.value=tempHosCheckDocItemsList
        }
    }

    /**'
     * 切换当前签约的医生
     */
    fun changeDocItem(hospitalCheckItem: HospitalCheckDoctoryItem?) {
        // Clears hasMore on the previous doctor and sets it on the new one, so at most one doctor
        // is flagged. Passing null only unflags the old doctor.
        hosCheckDocItem?.hasMore=false
        hospitalCheckItem?.hasMore=true
        hosCheckDocItem=hospitalCheckItem
        hosCheckDoc.value=hospitalCheckItem
    }


    /**
     * 医院检查【医院-项目】项目签约的
     * @param hospitalCheckItem - 项目
     * @return  - true:操作成功  false:操作失败不能操作
     */
    fun changeItem(hospitalCheckItem: HospitalCheckItem,isShow:Boolean):Boolean {
        //先处理一下套餐的数据！
        if (hospitalCheckItemEntry!=null && hospitalCheckItemEntry?.check_items!=null) {
            // Any item whose id matches one in the selected combo is forced to hasMore true and
            // rejected, so it cannot be added twice.
            hospitalCheckItemEntry?.check_items?.forEach {
                if (it.id==hospitalCheckItem.id){
                    hospitalCheckItem.hasMore=true
                    if(isShow){
                        "该检查项已经在套餐中选中".normalToast()
                    }
                    return false
                }
            }
        }
        // hasMore is the caller's wanted state. True means add, and a duplicate (by equals)
        // returns false. False means remove.
        if (hospitalCheckItem.hasMore) {
            //如果集合中不存在
            if (!hosCheckItemsList.contains(hospitalCheckItem)) {
                hosCheckItemsList.add(hospitalCheckItem)
                // The same ArrayList instance is set again, so observers see an in-place mutation
                // rather than a copy.
                hosCheckItems.value = hosCheckItemsList
                return true
            } else {
                if(isShow){
                    "该检查项已经选中".normalToast()
                }
                return false
            }
        } else {
            if (hosCheckItemsList.contains(hospitalCheckItem)) {
                hosCheckItemsList.remove(hospitalCheckItem)
                hosCheckItems.value = hosCheckItemsList
            }
            // Removing an item that was never selected still counts as success.
            return true
        }
    }

    /**
     * 获取科室安排
     */
    fun getHospitalDepartmentsList(id: String) {
        launch({
            repository.getHospitalDepartmentsList(id)
        }, {
            hospitalItemList = it
            hospitalItems.value = hospitalItemList
            //填充到检索表内-[科室安排]
            hosCheckDocItemsListAll.clear()
            for(hosCheckItemEntry in it){
                for(hospitalCheckItemEntry in hosCheckItemEntry.children) {
                    for(doctorItem in hospitalCheckItemEntry.doctors) {
                        hosCheckDocItemsListAll.add(doctorItem)
                    }
                }
            }
        }).launchIn(viewModelScope)
    }

    /**
     *  添加套餐 - 用于过滤已经选中的
     */
    fun addChoiceItems(checkItems:List<HospitalCheckItem>){
        //套餐前去除
        removeChoiceItems(checkItems)
        // removeChoiceItems runs first, so re-adding a combo replaces earlier entries with the
        // same ids instead of duplicating them.
        checkItems.forEach {
            // Each passed item is mutated and marked as a combo member before being added.
            it.is_combo="YES"
            hosCheckItemsList.add(it)
        }
        hosCheckItems.value = hosCheckItemsList
    }

    /**
     *  删除套餐
     */
    fun removeChoiceItems(checkItems:List<HospitalCheckItem>){
        checkItems.forEach {
            // Finds the last index whose id matches, so only one entry is removed per passed item.
            // For example, if ids [3, 5, 3] are held and id 3 is passed, index 2 is removed,
            // leaving [3, 5].
            var i = -1
            hosCheckItemsList.forEachIndexed { index, hospitalCheckItem ->
                if (it.id==hospitalCheckItem.id){
                    i = index
                }
            }
            if (i!=-1)hosCheckItemsList.removeAt(i)

        }
        hosCheckItems.value = hosCheckItemsList
    }
}
