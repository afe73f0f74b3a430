/*
 * Loads one return-visit detail by id and publishes it. Its picture strings are also published as
 * a separate list of ImageEntry items.
 */
package com.elrora.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.ImageEntry
import com.elrora.common.entry.OrderReturnDetailEntry
import com.elrora.mine.repository.MineRepository
import kotlinx.coroutines.flow.launchIn

class MineReturnDetailViewModel : BaseViewModel() {

    private val repository by lazy { MineRepository() }
    val orderReturnEntryData = MutableLiveData<OrderReturnDetailEntry>()
    var imageList = arrayListOf<ImageEntry>()
    val imageListData = MutableLiveData<List<ImageEntry>>()

    fun getReturnVisitDetail(id: String) {
        launch(
            {
                repository.getReturnVisitDetail(id)
            },
            onSuccess = { it ->
                orderReturnEntryData.value = it
                imageList = arrayListOf<ImageEntry>()
                it.pictures.forEach {
                    // Each picture string becomes the second ImageEntry argument, with an empty
                    // first argument.
                    imageList.add(
                        ImageEntry(
                            "", it
                        )
                    )
                }
                imageListData.value = imageList
            }
        ).launchIn(viewModelScope)
    }

    override fun fetchData() {
        super.fetchData()
    }


}
