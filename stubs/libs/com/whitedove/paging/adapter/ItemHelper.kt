// Stands in for com.whitedove.paging.adapter.ItemHelper (no registry serves it): a row's view lookup and
// chainable setters, handed to SimpleHolder.bindItem; addOnClickListener reports to the adapter's child click listener.
package com.whitedove.paging.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.whitedove.paging.simple.SimplePagingAdapter

class ItemHelper(val adapter: SimplePagingAdapter, private val holder: RecyclerView.ViewHolder) {
    val context: Context get() = holder.itemView.context
    val position: Int get() = holder.bindingAdapterPosition

    fun <T : View> findViewById(id: Int): T = holder.itemView.findViewById<T>(id)!!

    fun <T : View> getViewById(id: Int, block: (T) -> Unit) = apply { block(findViewById(id)) }

    fun setText(id: Int, text: CharSequence?) = getViewById<TextView>(id) { it.text = text }

    fun setTextColor(id: Int, color: Int, block: (TextView) -> Unit = {}) =
        getViewById<TextView>(id) { it.setTextColor(color); block(it) }

    fun setTextColorRes(id: Int, res: Int) = setTextColor(id, ContextCompat.getColor(context, res))

    fun setBackgroundResource(id: Int, res: Int) = getViewById<View>(id) { it.setBackgroundResource(res) }

    fun setImageResource(id: Int, res: Int, block: (ImageView) -> Unit) =
        getViewById<ImageView>(id) { it.setImageResource(res); block(it) }

    fun setVisibility(id: Int, visibility: Int) = getViewById<View>(id) { it.visibility = visibility }

    fun setViewVisible(id: Int) = setVisibility(id, View.VISIBLE)

    fun setViewInvisible(id: Int) = setVisibility(id, View.INVISIBLE)

    fun setViewGone(id: Int) = setVisibility(id, View.GONE)

    fun setVisibleOrGone(id: Int, visible: () -> Boolean) = setVisibility(id, if (visible()) View.VISIBLE else View.GONE)

    fun addOnClickListener(id: Int) = getViewById<View>(id) { v ->
        v.setOnClickListener { adapter.onItemChildClick?.invoke(adapter, it, position) }
    }
}
