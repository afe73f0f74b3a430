/*
 * Keeps the images picked for a return-visit form, uploads them, and submits the visit. fetchData,
 * deletePos and changeUrl all rebuild imgListUrl as imgUrl followed by the imageEmptyUrl
 * placeholder, then post that same list instance to imageList. uploadImage fills uploadImgUrl with
 * the server's returned URLs. addReturnVisit sends whatever uploadImgUrl holds at call time, so
 * the uploads should finish first. A successful add is announced through LiveEventBus.
 */
package com.elrora.mine.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.adapter.DifferData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.ImageEmptyEntry
import com.elrora.common.entry.ImageEntry
import com.elrora.common.utils.RetrofitUtils
import com.elrora.mine.repository.MineUserInfoRepository
import com.ypx.imagepicker.bean.ImageItem
import java.io.File
import kotlinx.coroutines.flow.launchIn
import okhttp3.MultipartBody

class MineReturnAddViewModel : BaseViewModel() {
    private val repository by lazy {
        MineUserInfoRepository()
    }
    val imgUrl = arrayListOf<ImageEntry>()
    val imageEmptyUrl = ImageEmptyEntry("")
    /**
     * The list the adapter shows: the picked images plus one trailing placeholder.
     */
    val imgListUrl = arrayListOf<DifferData>()
    val imageList = MutableLiveData<List<DifferData>>()
    val uploadImgUrl = arrayListOf<String>()
    val uploadImgUrlData = MutableLiveData<List<String>>()

    override fun fetchData() {
        super.fetchData()
        // Builds the first display list, which is the current images followed by the placeholder.
        imgListUrl.addAll(imgUrl)
        imgListUrl.add(imageEmptyUrl)
        imageList.value = imgListUrl
    }

    fun deletePos(position: Int) {
        // position indexes imgUrl, so it must be below imgUrl.size. The placeholder's own index
        // equals imgUrl.size and would make removeAt throw.
        imgUrl.removeAt(position)
        imgListUrl.clear()
        imgListUrl.addAll(imgUrl)
        imgListUrl.add(imageEmptyUrl)
        imageList.value = imgListUrl
    }

    fun changeUrl(it: ArrayList<ImageItem>) {
        // Replaces the selection rather than appending to it. For example, a picker result of 3
        // items gives imgUrl 3 entries and imgListUrl 4 entries.
        imgUrl.clear()
        imgListUrl.clear()
        it.forEach {
            imgUrl.add(
                ImageEntry(
                    "",
                    it.path
                )
            )
        }
        imgListUrl.addAll(imgUrl)
        imgListUrl.add(imageEmptyUrl)
        imageList.value = imgListUrl
    }

    // Uploads each picture separately; the collected URLs are published once all uploads have returned
    fun uploadImage(pics: List<ImageEntry>) {
        if (pics.isNotEmpty()) {
            uploadImgUrl.clear()
            pics.forEach {
                val file = File(it.url)
                val toRequestBodyOfImage: MultipartBody.Part =
                    RetrofitUtils.toRequestBodyOfImage("file", file)

                launch(
                    {
                        repository.uploadImage(toRequestBodyOfImage)
                    },
                    onSuccess = {
                        uploadImgUrl.add(it.first())
                        if (uploadImgUrl.size == pics.size)
                            uploadImgUrlData.value = uploadImgUrl
                    },
                    onError = {
                        error("error")
                    }
                ).launchIn(viewModelScope)
            }
        }
    }

    fun addReturnVisit(id: String, content: String) {
        launch(
            {
                repository.addReturnVisit(
                    id,
                    TextUtils.join(",", uploadImgUrl),
                    content
                )
            },
            onSuccess = {
                LiveEventBus.get<Any>("EVENT_ORDER_RETURN_ADD").post("")
            }
        ).launchIn(viewModelScope)
    }
}
