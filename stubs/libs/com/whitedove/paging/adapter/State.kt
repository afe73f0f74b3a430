// Stands in for com.whitedove.paging.adapter.State (no registry serves it): a refresh or load-more state as
// SimplePagingAdapter's state listeners report it.
package com.whitedove.paging.adapter

sealed class State {
    object Loading : State()
    class Success(val noMoreData: Boolean) : State()
    object Error : State()
}
