/*
 * Exposes hospital and article collections from MineRepository as LiveData, and each getter access
 * calls the repository again to build a new LiveData.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.asLiveData

import com.elrora.common.base.BaseViewModel
import com.elrora.mine.repository.MineRepository

class MineCollectionViewModel : BaseViewModel() {

    val repository: MineRepository by lazy {  MineRepository() }
    //医院收藏
    val collectionHospital get() = repository.getCollectionHospital().asLiveData()
    //文章收藏
    val collectionArticle get() = repository.getCollectionArticle().asLiveData()
}
