/*
 * Holds the state of a family-member form and sends it to the server through
 * EmAddFamilyRepository. fetchData loads a region tree into cityDataList as nested CustomCityData.
 * addFamily and updateFamilyMember check name, phone and ID card, then send them together with
 * currentImageUrl and districtId. Callers must set those two fields before saving, because they
 * are not parameters. On success both methods post on the "EVENT_RELOAD_USER_Family" channel.
 */
package com.elrora.examination.viewmodel

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.bean.CustomCityData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.normalToast
import com.elrora.examination.repository.EmAddFamilyRepository
import kotlinx.coroutines.flow.launchIn

class EmAddFamilyViewModel:BaseViewModel() {

    /**
     * //当前图片地址
     */
    var currentImageUrl = ""

    /**
     *地址
     */
    var districtId:String ?= null

    private val repository by lazy {
        EmAddFamilyRepository()
    }

    /**
     * Filled in by loadCity and only ever appended to, so each fetchData call adds the whole tree
     * again.
     */
    var cityDataList = arrayListOf<CustomCityData>()

    override fun fetchData() {
        loadCity()
    }

    private fun loadCity() {
        launch({
            repository.getCityList()
        },{
            // Rebuilds the response three levels deep: each level's id becomes a string, and the
            // third-level items become nodes with no list. Any deeper children in the response are
            // ignored.
            var provinceCityList = arrayListOf<CustomCityData>()
            it.forEach {
                var fourLevelArray = arrayListOf<CustomCityData>()
                it.children.forEach {
                    var threeArray  = arrayListOf<CustomCityData>()
                    it.children.forEach {
                        var towListData = CustomCityData(it.id.toString(),it.name)
                        threeArray.add(towListData)
                    }
                    var threeListData = CustomCityData(it.id.toString(),it.name)
                    threeListData.list = threeArray
                    fourLevelArray.add(threeListData)
                }
                var oneListData = CustomCityData(it.id.toString(),it.name)
                oneListData.list = fourLevelArray
                provinceCityList.add(oneListData)
            }
            // The finished tree is appended only after every province has been built.
            cityDataList.addAll(provinceCityList)
        }).launchIn(viewModelScope)
    }

    /**
     * 添加
     */
    fun addFamily(name: String,gender: String,phone: String,idCard:String,age:String) {
        //保存 名字
        if (name.isEmpty()) {
            "请输入姓名".normalToast()
            // Checks run in order, so only the first empty field is reported.
            return
        }
        //保存 电话号码
        if (phone.isEmpty()) {
            "请填写手机号".normalToast()
            return
        }
        //保存 身份证号码
        if (idCard.isEmpty()) {
            "请填写身份证号".normalToast()
            return
        }
        launch({
            // A districtId that was never chosen is sent as an empty string.
            repository.addFamilyMember(name,currentImageUrl,idCard,phone,gender,districtId?:"", age)
        },{
            "添加成功".normalToast()
            // The payload is an empty string, so listeners can react only to the event itself.
            LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").post("")
        }).launchIn(viewModelScope)
    }


    /**
     * 更新
     */
    fun updateFamilyMember(id:Int,name: String,gender: String,phone: String,idCard:String,age:String) {
        //保存 名字
        if (name.isEmpty()) {
            "请输入姓名".normalToast()
            return
        }
        //保存 电话号码
        if (phone.isEmpty()) {
            "请填写手机号".normalToast()
            return
        }
        //保存 身份证号码
        if (idCard.isEmpty()) {
            "请填写身份证号".normalToast()
            return
        }
        launch({
            repository.updateFamilyMember(id,name,currentImageUrl,idCard,phone,gender,districtId?:"",age)

        },{
            "添加成功".normalToast()
            LiveEventBus.get<Any>("EVENT_RELOAD_USER_Family").post("")
        }).launchIn(viewModelScope)
    }




}
