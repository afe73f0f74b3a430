/*
 * Runs a feedback form with three inputs: a type picked from a dialog, free text, and images shown
 * in a three-column grid. choiceItem is the index shared by the dialog, the type label and the
 * submit path. Submit validates the form, then asks the view model to upload the images. The
 * uploadImgUrlData observer then sends the feedback using the type and text read at that moment.
 * An event-bus message finishes the activity.
 */
package com.elrora.mine.ui

import android.app.AlertDialog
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
import com.elrora.common.utils.Preference
import com.elrora.mine.R
import com.elrora.mine.adapter.MineImageAddHolder
import com.elrora.mine.adapter.MineImageHolder
import com.elrora.mine.databinding.MineFeedbackBinding
import com.elrora.mine.viewmodel.MineFeedAddViewModel

class MineFeedBackActivity : BaseDataBindingActivity<MineFeedbackBinding>(),
    View.OnClickListener {

    /**
     * -1 means no type is chosen, and submit is refused while it stays -1. It becomes 0 when a
     * non-empty type list arrives, or the dialog index the user picks.
     */
    private var choiceItem = -1
    private val feedViewModel: MineFeedAddViewModel by viewModels()

    var authStatus: String by Preference("AUTH_STATUS", "")

    private val pointAdapter by lazy { SimplePagingAdapter(MineImageAddHolder(), MineImageHolder()) }

    override fun getContentLayout(): Int {
        return R.layout.mine_feedback
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "意见反馈"
    }

    override fun initView() {
        mBinding.rvList.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = pointAdapter
            pointAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.img_add -> {//图片
                        // Images returned by the picker, called with the argument 5, are passed to
                        // changeUrl. The imageList observer then redraws the grid.
                        selectImages(5) {
                            feedViewModel.changeUrl(it)
                        }
                    }
                    R.id.img_del -> {//删除
                        // The adapter position of the tapped delete icon is passed straight to the
                        // view model.
                        feedViewModel.deletePos(position)
                    }
                    R.id.img -> {//图片
                    }
                }
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        feedViewModel.imageList.observe(this, { imageList ->
            pointAdapter.setList(lifecycle.coroutineScope, ArrayList(imageList))
        })

        feedViewModel.uploadImgUrlData.observe(this, {
            // The type id falls back to "" if the list or the entry is missing.
            feedViewModel.feedback(
                feedViewModel.feedBackTypeList?.value?.get(choiceItem)?.id ?: "",
                mBinding.etInput.text.toString()
            )
        })

        feedViewModel.feedBackTypeList.observe(this, {
            // An empty list leaves choiceItem at -1, so submit keeps rejecting.
            if (it.isNotEmpty()) {
                choiceItem = 0
                mBinding.tvType.text = it.get(choiceItem).name
            }

        })

        LiveEventBus.get<Any>("EVENT_ORDER_RETURN_ADD").observe(this) {
            finish()
        }
    }

    override fun addOnclick() {
        mBinding.submit.setOnClickListener(this)
        mBinding.typeLine.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.type_line -> {
                // The chosen index is later used on feedBackTypeList, so strs must list the types
                // in the same order.
                var dialog = AlertDialog.Builder(this)
                    .setItems(feedViewModel.strs.toTypedArray()) { dialog, which ->
                        choiceItem = which
                        mBinding.tvType.text = feedViewModel.strs.get(which)
                    }.create()
                dialog.show()
            }
            R.id.submit -> {
                if (choiceItem == -1) {
                    normalToast("请选择反馈类型")
                    return
                }

                if (TextUtils.isEmpty(mBinding.etInput.text.toString())) {
                    normalToast("请输入反馈内容")
                    return
                }

                // The trimmed text is not checked, so spaces count. "hello" (5 chars) is rejected
                // and "hello!" (6) passes.
                if (mBinding.etInput.text.toString().length <= 5) {
                    normalToast("输入内容太少")
                    return
                }

                // Only the upload starts here. The feedback call itself runs in the
                // uploadImgUrlData observer once the upload result is posted.
                feedViewModel.uploadImage(
                    feedViewModel.imgUrl,
                    feedViewModel.feedBackTypeList?.value?.get(choiceItem)?.id ?: "",
                    mBinding.etInput.text.toString()
                )
            }
        }
    }

    override fun fetchData() {
        // Loading is left to the view model.
        feedViewModel.fetchData()
    }

    override fun getViewModel(): BaseViewModel {
        return feedViewModel
    }
}
