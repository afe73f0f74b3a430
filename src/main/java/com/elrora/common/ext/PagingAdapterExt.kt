/*
 * Binds a SimplePagingAdapter to a SmartRefreshLayout in both directions: the layout's pull and
 * load-more gestures call into the adapter, and the adapter's refresh and load-more state
 * listeners drive the header, the footer and a StateLayout that switches between loading, empty,
 * error and content views.
 */
package com.elrora.common.ext

import com.lxj.statelayout.StateLayout
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.whitedove.paging.adapter.State
import com.whitedove.paging.simple.SimplePagingAdapter

/**
 * 刷新列表封装
 */
fun SimplePagingAdapter.bind(
    smartRefreshLayout: SmartRefreshLayout,
) {
    // The error view's retry reruns a full refresh, not a load-more.
    val layout =
        StateLayout(smartRefreshLayout.context).wrap(smartRefreshLayout).config(
            retryAction = { refresh() }
        )
    smartRefreshLayout.apply {
        setRefreshHeader(MaterialHeader(context))
        setRefreshFooter(ClassicsFooter(context))
        setOnRefreshListener { refresh() }
        setOnLoadMoreListener { retry() }
    }
    addOnRefreshStateListener {
        when (it) {
            is State.Loading -> {
                // During a pull-down the header already shows progress, so the full loading view
                // appears only for refreshes started otherwise, such as the first load or the
                // retry action.
                if (smartRefreshLayout.state != RefreshState.Refreshing) {
                    layout.showLoading()
                }
                smartRefreshLayout.resetNoMoreData()
            }
            is State.Success -> {
                // Emptiness is judged by itemCount after the refresh, so a successful page with no
                // rows shows the empty view.
                if (itemCount == 0) {
                    layout.showEmpty()
                } else {
                    layout.showContent()
                }
                smartRefreshLayout.finishRefresh(true)
                // Applying the page's noMoreData here lets a first page that is also the last
                // disable load-more at once.
                smartRefreshLayout.setNoMoreData(it.noMoreData)
            }
            is State.Error -> {
                layout.showError()
                smartRefreshLayout.finishRefresh(false)
            }
            else -> {}
        }
    }
    addOnLoadMoreStateListener {
        when (it) {
            is State.Loading -> {
                // Clearing the flag lets the footer load again after an earlier last-page result.
                smartRefreshLayout.resetNoMoreData()
            }
            is State.Success -> {
                if (it.noMoreData) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    smartRefreshLayout.finishLoadMore(true)
                }
            }
            is State.Error -> {
                smartRefreshLayout.finishLoadMore(false)
            }
            else -> {}
        }
    }
}
