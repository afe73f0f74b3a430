/*
 * Shows one return-visit record. The id from the launching intent goes to the view model in
 * fetchData, and the activity observes two LiveData streams: one fills the text fields and the
 * other feeds image items into a paging adapter. Tapping an image opens a full-screen viewer over
 * the view model's image list, with this activity as its image loader. The action button reads the
 * last loaded record and uses its status to start either the add screen or a second detail screen.
 */
package com.elrora.mine.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.common.entry.ImageEntry
import com.elrora.common.ext.load
import com.elrora.common.widget.PaddingDecoration
import com.elrora.mine.R
import com.elrora.mine.adapter.MineImageNetHolder
import com.elrora.mine.databinding.MineActivityReturnDetailBinding
import com.elrora.mine.viewmodel.MineReturnDetailViewModel
import java.io.File

class MineReturnDetailActivity : BaseDataBindingActivity<MineActivityReturnDetailBinding>(),
    View.OnClickListener, XPopupImageLoader {
    /**
     * The same instance is handed to the base class through getViewModel, so both work on one view
     * model.
     */
    private val detailViewModel: MineReturnDetailViewModel by viewModels()


    val data = ArrayList<HomeTitleEntry>()
    /**
     * Lazy, so the adapter is first built when initView attaches it to the list.
     */
    private val imageHolder: SimplePagingAdapter by lazy {
        SimplePagingAdapter(MineImageNetHolder())
    }

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_return_detail
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "回访单"
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvHandle.setOnClickListener(this)
    }

    override fun initView() {
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = imageHolder
            addItemDecoration(PaddingDecoration())
        }
        // The clicked position becomes the viewer's start index into detailViewModel.imageList, so
        // the adapter's items and that list must stay in the same order.
        imageHolder.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img -> run {
                    XPopup.Builder(this)
                        .asImageViewer(
                            view as ImageView,
                            position,
                            detailViewModel.imageList,
                            { popupView, position -> },
                            this@MineReturnDetailActivity
                        )
                        .show()
                }
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        detailViewModel.orderReturnEntryData.observe(this) {
            mBinding.tvHospitalName.text = it.hospital_name
            mBinding.tvId.text = it.id.toString()
            mBinding.tvSubject.text = it.subject
            mBinding.tvEndTime.text = it.end_time
            // Only the exact string "0" counts as pending; any other status shows the visited
            // labels here and on the action button below.
            mBinding.tvStatus.text = if (it.status == "0") "待回访" else "已回访"
            mBinding.tvUserName.text = it.patient_name
            mBinding.tvPatientSex.text = it.gender
            mBinding.tvPhone.text = it.mobile
            mBinding.tvContent.text = it.content
            mBinding.tvIdcard.text = it.idcard
            mBinding.tvHandle.text = if (it.status == "0") "回访" else "查看回访"
        }
        detailViewModel.imageListData.observe(this) {
            imageHolder.setList(lifecycle.coroutineScope, it)
        }
    }

    /**
     * Read once, on first use. Missing extras or a missing key both give an empty string, which is
     * still passed to getReturnVisitDetail.
     */
    private val id: String by lazy {
        intent?.extras?.run {
            getString("BUNDLE_ID") ?: ""
        } ?: ""
    }
    override fun fetchData() {
        detailViewModel.getReturnVisitDetail(id)
    }

    override fun getViewModel(): BaseViewModel {
        return detailViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_handle -> run {
                // The record is read when the button is tapped, so the screen chosen follows the
                // latest value the observer received.
                val value = detailViewModel.orderReturnEntryData.value ?: return
                // Taps before the detail has loaded are ignored; a missing status falls back to
                // "0", so a tap opens the add screen rather than the view screen.
                val status = value.status ?: "0"
                if (status == "0") {
                    var intent = Intent(this, MineReturnAddActivity::class.java)
                    // The record's end time is sent under the BUNDLE_TYPE key for the add screen.
                    intent.putExtra("BUNDLE_TYPE", value.end_time)
                    intent.putExtra("BUNDLE_ID", "${value.id}")
                    startActivityForResult(intent, 0)
                } else {
                    val intent = Intent(this, MineReturnDetailActivity1::class.java)
                    intent.putExtra("BUNDLE_ID", "${value.id}")
                    startActivityForResult(intent, 0)
                }
            }
        }
    }

    /**
     * Only ImageEntry items are drawn, loaded from their url. Any other object leaves the image
     * view as it was.
     */
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        if (uri is ImageEntry) {
            imageView.load(uri.url)
        }
    }

    /**
     * No local file is supplied for any image; only the url loaded in loadImage is used.
     */
    override fun getImageFile(context: Context, uri: Any): File? {
        return null
    }

}
