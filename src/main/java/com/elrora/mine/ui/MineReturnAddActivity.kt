/*
 * Screen for adding a return visit, with a date taken from the intent, a three-column image grid
 * and a text field for the visit content. The grid shows whatever the view model publishes in
 * imageList, and picks and deletes from the grid go back to the view model. Submitting needs
 * non-empty text and shows a progress dialog. If images were picked, they are uploaded first and
 * the uploadImgUrlData observer then sends the visit; otherwise the visit is sent straight away.
 * The EVENT_ORDER_RETURN_ADD bus event closes the screen, while EVENT_ERROR_SEND or onError only
 * dismisses the dialog.
 */
package com.elrora.mine.ui

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.normalToast
import com.elrora.common.ext.selectImages
import com.elrora.mine.R
import com.elrora.mine.adapter.MineImageAddHolder
import com.elrora.mine.adapter.MineImageHolder
import com.elrora.mine.databinding.MineActivityReturnAddBinding
import com.elrora.mine.viewmodel.MineReturnAddViewModel

/**
 * 添加回访
 */
class MineReturnAddActivity : BaseDataBindingActivity<MineActivityReturnAddBinding>(), View.OnClickListener {

    private val returnAddViewModel: MineReturnAddViewModel by viewModels()

    /**
     * Read from the "BUNDLE_TYPE" extra and shown only in tvDate; it is an empty string when there
     * are no extras or the key is missing.
     */
    private val time by lazy { intent.extras?.getString("BUNDLE_TYPE") ?: ""}
    /**
     * Sent as the visit id in both submit paths, and is also empty when the extra is absent.
     */
    private val id by lazy { intent.extras?.getString("BUNDLE_ID") ?: ""}

    override fun getContentLayout(): Int {
        return R.layout.mine_activity_return_add
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "添加回访"
    }

    override fun getViewModel(): BaseViewModel {
        return returnAddViewModel
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvSubmit.setOnClickListener(this)
    }

    private val pointAdapter by lazy {
        SimplePagingAdapter(MineImageAddHolder(), MineImageHolder())
    }

    override fun initView() {
        mBinding.tvDate.text = time
        //表格
        mBinding.rvList.apply {
            layoutManager = GridLayoutManager(this@MineReturnAddActivity, 3)
            adapter = pointAdapter
        }
        // The img tap does nothing, so only the add and delete cells change the image list.
        pointAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img -> {
                }
                R.id.img_add -> {
                    // Passes 9 to selectImages and gives the chosen result to changeUrl, which is
                    // expected to update imageList and refresh the grid.
                    selectImages(this, 9) {
                        returnAddViewModel.changeUrl(it)
                    }
                }
                R.id.img_del -> {
                    returnAddViewModel.deletePos(position)
                }
            }
        }
    }

    override fun fetchData() {
        returnAddViewModel.fetchData()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        //表格图片
        returnAddViewModel.imageList.observe(this) {
            // The adapter is given a new ArrayList copy of the emitted list, not the LiveData
            // value itself.
            pointAdapter.setList(lifecycle.coroutineScope, ArrayList(it))
        }
        //图片上传成功后提交数据
        returnAddViewModel.uploadImgUrlData.observe(this){
            // The content is read when the upload result arrives, not when submit was tapped.
            returnAddViewModel.addReturnVisit(id, mBinding.etContent.text.toString())
        }
        //成功
        LiveEventBus.get<Any>("EVENT_ORDER_RETURN_ADD").observe(this) {
            finish()
        }
        //失败
        LiveEventBus.get<Any>("EVENT_ERROR_SEND").observe(this) {
            cancelDialog()
        }
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.tv_submit -> {
                // isEmpty only rejects zero length, so text made only of spaces is accepted.
                if (TextUtils.isEmpty(mBinding.etContent.text.toString())) {
                    "请输入回访内容".normalToast()
                    return
                } else {
                    showDialog("数据提交中")
                    //如果有图片先上传图片，上传完成后再提交
                    if (returnAddViewModel.imgUrl.isNotEmpty()){
                        returnAddViewModel.uploadImage(returnAddViewModel.imgUrl)
                    } else{
                        returnAddViewModel.addReturnVisit(id, mBinding.etContent.text.toString())
                    }
                }
            }
        }
    }


    /**
     * Cancels the dialog shown by onClick so a failed request does not leave it on screen.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        cancelDialog()
    }


}
