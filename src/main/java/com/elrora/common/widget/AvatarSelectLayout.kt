/*
 * Shows avatar choices in a four-column grid and reports taps on them. The view inflates its own
 * layout, then puts a grid manager and an inner adapter on the rv_avatar list. Callers pass items
 * in with setAvatarData. Each item's viewType() picks its row: 0 gives an add-avatar row, bound as
 * LoginAvatarAddEntry, and 1 gives an avatar row, bound as LoginAvatarEntry. A tap on a row's
 * image goes to the listener with the row's position. The chosen avatar is read back by scanning
 * the items for the first selected one.
 */
package com.elrora.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.library.YLCircleImageView
import com.elrora.common.R
import com.elrora.common.entry.LoginAvatarAddEntry
import com.elrora.common.entry.LoginAvatarEntry
import com.elrora.common.ext.load
import com.elrora.common.ui.EmViewType
import com.elrora.common.ui.OnItemChildClickListener

class AvatarSelectLayout : FrameLayout {
    private val adapter: AvatarPersonAdapter by lazy { AvatarPersonAdapter() }
    /**
     * Holds the listener for both row holders; the adapter's setter writes it. While it is null,
     * taps do nothing.
     */
    private var onChildClickListener: OnItemChildClickListener? = null
    var dataList: ArrayList<EmViewType> = ArrayList()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, def: Int) : super(
        context,
        attributeSet,
        def
    ) {
        // Must run first because it inflates the layout that holds rv_avatar. Before that,
        // findViewById finds nothing and setting the layout manager would throw.
        obtainAttr(context, attributeSet)
        findViewById<RecyclerView>(R.id.rv_avatar).layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.rv_avatar).adapter = adapter
    }

    private fun obtainAttr(context: Context, attributeSet: AttributeSet?) {
        inflate(context, R.layout.layout_select_avatar, this)
    }

    fun setOnItemClickListener(onItemChildClickListener: OnItemChildClickListener) {
        adapter.setOnItemClickListener(onItemChildClickListener)
    }

    /**
     * Returns null until setAvatarData has been called.
     */
    fun getData(): MutableList<EmViewType>? {
        return adapter.getData() as MutableList<EmViewType>?
    }

    fun setAvatarData(data: List<EmViewType>) {
        adapter.setData(data)
    }

    val selectAvatar: String @JvmName("selectAvatar") get() = getSelectAvatar()

    fun getSelectAvatar(): String {
        return adapter.getSelectAvatar()
    }


    inner class AvatarPersonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var mData: List<EmViewType>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            when (viewType) {
                0 -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.common_item_add_avatar, parent, false)
                    return PersonAddViewHolder(view)
                }
                1 -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.common_item_avatar, parent, false)
                    return PersonViewHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.common_item_add_avatar, parent, false)
                    return PersonViewHolder(view)
                }
            }

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is PersonViewHolder -> {
                    // Safe to force-unwrap: getItemCount is 0 while mData is null, so no row is
                    // bound then. bind casts the item to the type its holder expects.
                    holder.bind(mData!![position])
                }
                is PersonAddViewHolder -> {
                    holder.bind(mData!![position])
                }
                else -> {

                }
            }
        }

        override fun getItemCount(): Int {
            return mData?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            // With no data the default view type is used, which maps to the add-avatar row.
            if (mData == null) {
                return super.getItemViewType(position)
            } else {
                return mData!![position].viewType()
            }

        }

        fun setData(data: List<EmViewType>) {
            // Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds
            // every row.
            this.mData = data
            notifyDataSetChanged()
        }

        fun setData(position: Int, data: EmViewType) {
            // Positions past the end are ignored. So is every position while no data is set.
            if (position >= (mData?.size ?: 0)) return
            mData?.apply {
                (mData as MutableList<EmViewType>)[position] = data
                // Only the two-argument onBindViewHolder is overridden, so this payload still
                // leads to a full rebind of the row.
                notifyItemChanged(position, "")
            }

        }

        fun getData(): List<EmViewType>? {
            return mData
        }

        /**
         * Returns the avatar of the first selected item in list order, or an empty string if none
         * is selected or there is no data. For example, with [add (unselected), A (selected), B
         * (selected)], A is returned.
         */
        fun getSelectAvatar(): String {
            mData?.forEach {
                if (it is LoginAvatarEntry) {
                    if (it.isSelect) {
                        return it.avatar
                    }
                }
                if (it is LoginAvatarAddEntry) {
                    if (it.isSelect) {
                        return it.avatar
                    }
                }
            }
            return ""
        }

        fun setOnItemClickListener(onItemChildClickListener: OnItemChildClickListener) {
            // Writes the outer view's field, which holders read at tap time, so rows that already
            // exist also use a later listener.
            onChildClickListener = onItemChildClickListener
        }
    }

    inner class PersonViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val ivAvatar: YLCircleImageView = view.findViewById(R.id.iv_avatar)
        private val ivSelect: ImageView = view.findViewById(R.id.iv_select)
        override fun onClick(v: View) {
            // layoutPosition is the row's index as of the last layout pass.
            onChildClickListener?.onItemClick(v, layoutPosition)
        }

        init {
            ivAvatar.setOnClickListener(this)
        }

        fun bind(emViewType: EmViewType) {
            val entry = emViewType as LoginAvatarEntry
            if (entry.isSelect) {
                ivSelect.visibility = View.VISIBLE
                // Here context is the outer FrameLayout's context, reached through the inner
                // class. A selected avatar shows the check mark and a theme-colored border;
                // otherwise the mark is gone and the border is white.
                ivAvatar.setBorderColor(
                    ContextCompat.getColor(
                        context,
                        R.color.theme_color
                    )
                )
            } else {
                ivSelect.visibility = View.GONE
                ivAvatar.setBorderColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
            ivAvatar.load(entry.avatar)
        }
    }

    inner class PersonAddViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        private val ivAdd: YLCircleImageView = view.findViewById(R.id.iv_add)
        private val ivSelect: ImageView = view.findViewById(R.id.iv_select)
        override fun onClick(v: View) {
            onChildClickListener?.onItemClick(v, layoutPosition)
        }

        init {
            ivAdd.setOnClickListener(this)
        }

        fun bind(emViewType: EmViewType) {
            val entry = emViewType as LoginAvatarAddEntry
            // An add entry with no avatar yet shows the add icon; once it has one, that image is
            // loaded instead.
            if (entry.avatar.isNotEmpty()) {
                ivAdd.load(entry.avatar)
            } else {
                ivAdd.setImageResource(R.drawable.common_icon_add_large)
            }
            if (entry.isSelect) {
                ivSelect.visibility = View.VISIBLE
                ivAdd.setBorderColor(ContextCompat.getColor(context, R.color.theme_color))
            } else {
                ivSelect.visibility = View.GONE
                ivAdd.setBorderColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }
}
