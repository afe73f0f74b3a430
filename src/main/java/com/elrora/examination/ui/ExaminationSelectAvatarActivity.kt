/*
 * Shows avatar images in a two-column grid and returns the tapped avatar's URL to the calling
 * screen. fetchData asks the view model to load the avatars, and subscribeUI observes the result.
 * Each result is rebuilt into one list, male images first and then female ones, and handed to the
 * adapter. The URL the caller passed in decides which entry is flagged as current. A tap sets
 * RESULT_OK with that entry's URL under the same "KEY_URL" key and closes the screen.
 */
package com.elrora.examination.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.whitedove.paging.simple.SimplePagingAdapter
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.EmAvatarEntry
import com.elrora.common.widget.DiverDecoration
import com.elrora.examination.R
import com.elrora.examination.adapter.EmAvatarHolder
import com.elrora.examination.databinding.EmActivitySelectAvatarBinding
import com.elrora.examination.viewmodel.EmSelectAvatarViewModel

class ExaminationSelectAvatarActivity : BaseDataBindingActivity<EmActivitySelectAvatarBinding>() {

    private val selectAvatarViewModel by viewModels<EmSelectAvatarViewModel>()
    private val avatarAdapter by lazy { SimplePagingAdapter(EmAvatarHolder()) }

    /**
     * Reads the caller's URL from the "KEY_URL" extra. It falls back to an empty string when there
     * are no extras or no such key, and in that case no entry is flagged.
     */
    private fun currentImageUrl(): String {
        return intent.extras?.getString("KEY_URL") ?: ""
    }

    override fun getContentLayout(): Int = R.layout.em_activity_select_avatar

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ilToolbar.tvBarTitle.text = "选择头像"
    }

    override fun initView() {
        mBinding.model = selectAvatarViewModel
        mBinding.rvAvatar.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = avatarAdapter
            addItemDecoration(DiverDecoration(20))
        }

        // The result uses the same "KEY_URL" key that the input used, so the caller reads its
        // answer with the key it sent.
        avatarAdapter.setOnItemClickListener { adapter, _, position ->
            val entry = adapter.getData(position) as EmAvatarEntry
            setResult(Activity.RESULT_OK, Intent().putExtra("KEY_URL", entry.url))
            finish()
        }
    }

    override fun fetchData() {
        selectAvatarViewModel.fetchData()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        selectAvatarViewModel.avatars.observe(this@ExaminationSelectAvatarActivity) { entry ->
            val data = mutableListOf<EmAvatarEntry>()
            // Every entry starts with current false, so each new emission rebuilds the flags and
            // only the match below can be flagged.
            val maleList = entry.male.map {
                EmAvatarEntry(
                    it,
                    false
                )
            }
            val femaleList = entry.female.map {
                EmAvatarEntry(
                    url = it,
                    current = false
                )
            }
            data.addAll(maleList)
            data.addAll(femaleList)
            if (currentImageUrl().isNotEmpty()) {

                // mark the avatar matching the url passed in as the current one
                val index = data.indexOfLast({ it.url == currentImageUrl() })
                if (index != -1) {
                    data[index].current = true
                }
            }

            // Each emission replaces the adapter's whole list. The work runs in the activity's
            // lifecycle coroutine scope.
            avatarAdapter.setList(lifecycle.coroutineScope, data)
        }
    }

    override fun getViewModel(): BaseViewModel = selectAvatarViewModel
}
