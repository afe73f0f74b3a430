/*
 * Shows a paged list of articles and opens the detail screen for a tapped item. initView gives the
 * RecyclerView a linear layout and a SimplePagingAdapter built on CommonArticleHolder, and binds
 * that adapter to the swipe-refresh layout. fetchData observes the view model's article list and
 * hands each emission to the adapter. A click on an Article row starts HomeArticleActivity with
 * that article's id.
 */
package com.elrora.home.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrora.common.adapter.CommonArticleHolder
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.Article
import com.elrora.common.ext.bind
import com.elrora.home.R
import com.elrora.home.databinding.HomeActivityArticleListBinding
import com.elrora.home.repository.HomeArticleListViewModel
import com.whitedove.paging.adapter.DifferData
import com.whitedove.paging.simple.SimplePagingAdapter

/**
 * 文章列表（文章的分页列表功能以及点击进入文章详情的功能）
 */
class HomeArticleListActivity : BaseDataBindingActivity<HomeActivityArticleListBinding>() {

    private val viewModel: HomeArticleListViewModel by viewModels<HomeArticleListViewModel>()
    //RecyclerView 的 adapter
    private val homeAdapter: SimplePagingAdapter by lazy {
        // Built on first access, which happens in initView when the adapter is attached.
        SimplePagingAdapter(CommonArticleHolder())
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.tvBarTitle.text ="文章列表"
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.home_activity_article_list
    }

    override fun initView() {
        mBinding.rvArticle.let {
            // 使用线性布局管理器
            it.layoutManager = LinearLayoutManager(it.context)
            //RecyclerView适配器
            it.adapter = homeAdapter
        }
        //关联下拉刷新的状态
        homeAdapter.bind(mBinding.srfLayout)
    }

    override fun fetchData() {
        // Each emitted list goes to setData together with the lifecycle coroutine scope, which is
        // cancelled when the activity is destroyed.
        viewModel.getArticleList().observe(this,  {
            //观察列表数据的变化
            homeAdapter.setData(
                lifecycle.coroutineScope,
                it
            )
        })
    }

    override fun addOnclick() {
        super.addOnclick()
        //RecyclerView的Item点击事件
        homeAdapter.setOnItemClickListener { _, _, position ->
            //列表项数据
            val articleEntry: DifferData = homeAdapter.getData(position)
            // Rows whose data is some other DifferData type do nothing when clicked.
            if (articleEntry is Article){
                var intent = Intent(this, HomeArticleActivity::class.java)
                // Only the id is sent, so the detail screen's name stays null and its toolbar
                // shows the default title.
                intent.putExtra("BUNDLE_ID", articleEntry.id)
                this.startActivityForResult(intent, 0)
            }
        }
    }
}
