/*
 * Shows one return-visit record, looked up by the id passed in the launching intent, along with a
 * three-column grid of its images that open in a full-screen viewer when tapped. fetchData asks
 * MineReturnDetailViewModel for the detail, and two LiveData observers then fill the text fields
 * and hand the image list to the paging adapter. The record's status string controls whether the
 * handle button is visible and which screen a click on it opens. The activity also acts as the
 * image viewer's loader.
 */
package com.elrora.mine.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.common.entry.ImageEntry
import com.elrora.common.entry.OrderReturnDetailEntry
import com.elrora.common.ext.load
import com.elrora.common.widget.PaddingDecoration
import com.elrora.mine.R
import com.elrora.mine.adapter.MineImageNetHolder
import com.elrora.mine.databinding.MineActivityReturnDetail1Binding
import com.elrora.mine.viewmodel.MineReturnDetailViewModel
import java.io.File

class MineReturnDetailActivity1 :BaseDataBindingActivity<MineActivityReturnDetail1Binding>(),View.OnClickListener,XPopupImageLoader {

    private val mineViewModel:MineReturnDetailViewModel by viewModels()

    private val imageHolder by lazy {
        SimplePagingAdapter(MineImageNetHolder())
    }

    /**
     * Falls back to an empty string when the intent has no extras or no BUNDLE_ID, so the view
     * model always gets a non-null id.
     */
    private val id by lazy {
        intent.extras?.getString("BUNDLE_ID", "") ?: ""
    }

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_return_detail1
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ilToolbar.tvBarTitle.text = "回访记录"
    }


    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvHandle.setOnClickListener(this)
    }

    override fun initView() {
        mBinding.rvList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = imageHolder
            addItemDecoration(PaddingDecoration())
        }
        // Only taps on an item's img child react. The viewer starts at the tapped position and
        // pages through mineViewModel.imageList, so that list has to line up position by position
        // with the adapter's items. The empty lambda does nothing when the viewer changes pages.
        imageHolder.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img -> {
                    XPopup.Builder(this)
                        .asImageViewer(
                            view as ImageView,
                            position,
                            mineViewModel.imageList,
                            { _, _ ->
                            },
                            this
                        )
                        .show()
                }
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // A status of "0" shows the handle button and hides the llReturnBack section. Any other
        // status hides the button and shows that section.
        mineViewModel.orderReturnEntryData.observe(this, {
            mBinding.tvHospitalName.text = it.hospital_name
            mBinding.tvSubject.text = it.subject
            mBinding.tvEndTime.text = it.visit_time
            mBinding.tvStatus.text = if (it.status=="0") "未回访" else "已回访"
            mBinding.tvUserName.text = it.patient_name
            mBinding.tvPatientSex.text = it.gender
            mBinding.tvPhone.text = it.mobile
            mBinding.tvContent.text = it.content
            mBinding.tvIdcard.text = it.idcard
            mBinding.tvHandle.visibility=if (it.status=="0") View.VISIBLE else View.GONE
            mBinding.llReturnBack.visibility=if (it.status=="0") View.GONE else View.VISIBLE

        })
        mineViewModel.imageListData.observe(this,{
            // The adapter receives the activity's lifecycle coroutine scope along with each new
            // list.
            imageHolder.setList(lifecycle.coroutineScope,it)

        })
    }

    override fun fetchData() {
        mineViewModel.getReturnVisitDetail(id)
    }

    override fun getViewModel(): BaseViewModel
        = mineViewModel

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_handle -> {
                // If the detail has not loaded yet, the status defaults to "0" and the add screen
                // is chosen. In that case both extras are built from a null value, and
                // id?.toString() produces the text "null".
                val _status =mineViewModel.orderReturnEntryData.value?.status ?:"0"
                if (_status=="0"){
                    val intent = Intent(this, MineReturnAddActivity::class.java)
                    intent.putExtra("BUNDLE_TYPE", mineViewModel.orderReturnEntryData.value?.end_time)
                    intent.putExtra("BUNDLE_ID", mineViewModel.orderReturnEntryData.value?.id.toString())
                    startActivityForResult(intent, 0)
                }else{
                    val intent = Intent(this, MineReturnCheckDetailActivity::class.java)
                    intent.putExtra("BUNDLE_ID", mineViewModel.orderReturnEntryData.value?.id.toString())
                    startActivityForResult(intent, 0)
                }
            }
        }
    }

    val data= arrayListOf<HomeTitleEntry>()
    /**
     * Only ImageEntry items are loaded, using their url. Any other uri type leaves the image view
     * unchanged.
     */
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        if (uri is ImageEntry) {
            imageView.load(uri.url)
        }
    }

    /**
     * Always returns null, so the viewer is never given a local file for an image.
     */
    override fun getImageFile(context: Context, uri: Any): File? {
        return null
    }


}
