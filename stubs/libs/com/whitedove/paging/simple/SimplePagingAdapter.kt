// Stands in for com.whitedove.paging.simple.SimplePagingAdapter (no registry serves it): a PagingDataAdapter
// of DifferData rows, each drawn by the SimpleHolder whose data type matches, with click and load-state listeners.
package com.whitedove.paging.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.whitedove.paging.adapter.DifferData
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.adapter.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
class SimplePagingAdapter(private vararg val holders: SimpleHolder<*>) :
    PagingDataAdapter<DifferData, SimplePagingAdapter.Holder>(object : DiffUtil.ItemCallback<DifferData>() {
        override fun areItemsTheSame(oldItem: DifferData, newItem: DifferData) = oldItem.areItemsTheSame(newItem)
        override fun areContentsTheSame(oldItem: DifferData, newItem: DifferData) = oldItem.areContentsTheSame(newItem)
    }) {

    class Holder(adapter: SimplePagingAdapter, view: View) : RecyclerView.ViewHolder(view) {
        val item = ItemHelper(adapter, this)
    }

    lateinit var mScope: CoroutineScope
    internal var onItemChildClick: ((SimplePagingAdapter, View, Int) -> Unit)? = null
    private var onItemClick: ((SimplePagingAdapter, View, Int) -> Unit)? = null
    private val types = holders.map { (it.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*> }

    fun setData(scope: CoroutineScope, data: PagingData<*>) {
        mScope = scope
        scope.launch { submitData(data as PagingData<DifferData>) }
    }

    fun setList(scope: CoroutineScope, list: List<*>) = setData(scope, PagingData.from(list as List<DifferData>,
        LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(true), LoadState.NotLoading(true))))

    fun getData(position: Int): DifferData = peek(position)!!

    fun setOnItemClickListener(listener: (SimplePagingAdapter, View, Int) -> Unit) { onItemClick = listener }

    fun setOnItemChildClickListener(listener: (SimplePagingAdapter, View, Int) -> Unit) { onItemChildClick = listener }

    fun addOnRefreshStateListener(listener: (State) -> Unit) = addLoadStateListener { listener(state(it.refresh, it)) }

    fun addOnLoadMoreStateListener(listener: (State) -> Unit) = addLoadStateListener { listener(state(it.append, it)) }

    private fun state(s: LoadState, all: CombinedLoadStates) = when (s) {
        is LoadState.Loading -> State.Loading
        is LoadState.Error -> State.Error
        else -> State.Success(all.append.endOfPaginationReached)
    }

    override fun getItemViewType(position: Int) = types.indexOfFirst { it.isInstance(peek(position)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(this, LayoutInflater.from(parent.context).inflate(holders[viewType].layout, parent, false)).apply {
            itemView.setOnClickListener { onItemClick?.invoke(this@SimplePagingAdapter, it, bindingAdapterPosition) }
        }

    override fun onBindViewHolder(holder: Holder, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) =
        (holders[holder.itemViewType] as SimpleHolder<Any>).bindItem(holder.item, getItem(position)!!, payloads)
}
