/*
 * Backs a feedback form. It keeps the picked images, loads the feedback types and submits text
 * together with uploaded image addresses. Each image change rebuilds imgListUrl from imgUrl,
 * appends imageEmptyUrl and publishes the result through imageList. uploadImage either submits at
 * once or uploads each picture and publishes the collected addresses through uploadImgUrlData.
 * feedback sends whatever uploadImgUrl holds, so the uploads must finish before it is called.
 */
package com.elrora.mine.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.adapter.DifferData
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.FeedBackTypeEntry
import com.elrora.common.entry.ImageEmptyEntry
import com.elrora.common.entry.ImageEntry
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.RetrofitUtils
import com.elrora.mine.repository.MineUserInfoRepository
import com.ypx.imagepicker.bean.ImageItem
import java.io.File
import kotlinx.coroutines.flow.launchIn

/**
 *
 * ## 反馈中心
 *
 **/
class MineFeedAddViewModel : BaseViewModel() {

    private val repository: MineUserInfoRepository by lazy { MineUserInfoRepository() }

    val imgUrl = arrayListOf<ImageEntry>()

    /**
     * A single shared entry appended after the real images, so the list shown is always one item
     * longer than imgUrl.
     */
    val imageEmptyUrl = ImageEmptyEntry("")

    val imgListUrl = arrayListOf<DifferData>()
    val imageList = MutableLiveData<List<DifferData>>()

    val uploadImgUrl = arrayListOf<String>()
    val uploadImgUrlData = MutableLiveData<List<String>>()

    /**
     * Feedback type names in the order the server returns them, cleared and refilled on each
     * successful load.
     */
    var strs = arrayListOf<String>()

    var feedBackTypeList = MutableLiveData<List<FeedBackTypeEntry>>()


    override fun fetchData() {
        super.fetchData()
        imgListUrl.addAll(imgUrl)
        imgListUrl.add(imageEmptyUrl)
        imageList.value = imgListUrl

        getFeedBackTypes()
    }

    /**
     * position indexes imgUrl. The trailing placeholder is not in imgUrl, so its index is out of
     * range here.
     */
    fun deletePos(position: Int) {
        imgUrl.removeAt(position)
        imgListUrl.clear()
        imgListUrl.addAll(imgUrl)
        imgListUrl.add(imageEmptyUrl)
        imageList.value = imgListUrl
    }

    /**
     * Replaces the selection rather than adding to it; each picked path becomes an ImageEntry with
     * an empty first argument.
     */
    fun changeUrl(it: java.util.ArrayList<ImageItem>) {
        imgUrl.clear()
        imgListUrl.clear()
        it.forEach {
            imgUrl.add(ImageEntry("", it.path))
        }
        imgListUrl.addAll(imgUrl)
        imgListUrl.add(imageEmptyUrl)
        imageList.value = imgListUrl

    }

    fun uploadImage(pics: List<ImageEntry>, typeId: String, content: String) {
        if (pics.isNotEmpty()) {
            uploadImgUrl.clear()
            pics.forEach { pic ->
                val file = File(pic.url)
                val requestFile = RetrofitUtils.toRequestBodyOfImage("file", file)
                launch(
                    block = {
                        repository.uploadImage(requestFile)
                    },
                    success = {
                        uploadImgUrl.add(it.first())
                        if (uploadImgUrl.size == pics.size) {
                            // Uploads complete in any order, so the addresses follow completion
                            // order rather than pics order. With three pictures, the list is
                            // posted only when the third success arrives.
                            uploadImgUrlData.value = uploadImgUrl
                        }

                    }
                ).launchIn(viewModelScope)
            }
            // With pictures, submission waits for all uploads to finish
            return
        }


        // uploadImgUrl is cleared only when pictures are given, so this path still sends any
        // addresses left from earlier uploads.
        launch(block = {
            val joinImag = TextUtils.join(",", uploadImgUrl)
            repository.feedback(typeId, joinImag, content)
        }, success = {
            LiveEventBus.get<Any>("EVENT_ORDER_RETURN_ADD").post("")
            normalToast("提交成功")
        }).launchIn(viewModelScope)
    }

    fun getFeedBackTypes() {
        launch(block = {
            repository.getFeedBackTypes()
        }, success = {
            feedBackTypeList.value = it
            strs.clear()
            it.forEach {
                strs.add(it.name)
            }
        }).launchIn(viewModelScope)
    }

    /**
     * Sends the same request as the no-picture path of uploadImage, with the addresses joined by
     * commas, for example "a,b".
     */
    fun feedback(id: String, content: String) {
        launch(block = {
            val joinImag = TextUtils.join(",", uploadImgUrl)
            repository.feedback(id, joinImag, content)
        }, success = {
            LiveEventBus.get<Any>("EVENT_ORDER_RETURN_ADD").post("")
            normalToast("提交成功")
        }).launchIn(viewModelScope)
    }
}
