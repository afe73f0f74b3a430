/*
 * Shows a horizontally scrolling row of person cards and an add tile inside a FrameLayout, driven
 * by a list of EmViewType items. In init the layout inflates its content, reads a state attribute
 * and seeds the list. Callers then replace the list with setFamilyData or setDefaultData and read
 * it back with getFamilyData. The inner adapter picks a view holder by each item's viewType, and
 * both holders pass clicks, with their layout position, to one listener kept on the outer layout.
 * The startChoice flag is read only while binding, so changing it shows only after the items are
 * bound again.
 */
package com.elrora.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrora.common.R
import com.elrora.common.entry.EmPersonAddEntry
import com.elrora.common.entry.EmPersonEntry
import com.elrora.common.ext.load
import com.elrora.common.ui.EmViewType
import com.elrora.common.ui.OnItemChildClickListener

/**
 * State values for the em_layout_state attribute; in init only STATE_ORDER_DETAIL changes the
 * starting list.
 */
const val STATE_FILL_ORDER = 1
const val STATE_MINE = 2
const val STATE_ORDER_DETAIL = 3

class SelectEmPersonLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : FrameLayout(context, attributeSet, def) {

    private var onChildClickListener: OnItemChildClickListener? = null

    /**
     * Overwritten in init by the XML attribute, so this initial value only holds until
     * obtainAttributeSet runs.
     */
    private var state = STATE_FILL_ORDER

    //是否展示选择
    var startChoice = false

    // Declared before init so the delegate exists when init uses it
    private val adapter by lazy {
        PersonAdapter()
    }

    init {
        View.inflate(context, R.layout.layout_select_person, this)
        obtainAttributeSet(context, attributeSet)
        findViewById<RecyclerView>(R.id.rv_person).apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = this@SelectEmPersonLayout.adapter
        }
        // The order-detail state starts with no items at all; every other state, including 0 when
        // the attribute is absent, starts with a single add tile.
        if (state == STATE_ORDER_DETAIL) {
            adapter.setData(arrayListOf())
        } else {
            adapter.setData(mutableListOf<EmViewType>().apply { add(EmPersonAddEntry()) })
        }
    }

    private fun obtainAttributeSet(context: Context, attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(
            attributeSet, R.styleable.SelectEmPersonLayout
        ).apply {
            // Falls back to 0 when the attribute is not set in XML, which matches none of the
            // STATE_ constants.
            state = getInt(
                R.styleable.SelectEmPersonLayout_em_layout_state, 0
            )
            // The TypedArray must be recycled once its values are read; it is not used after this.
            recycle()
        }
    }

    fun setOnItemClickListener(onItemChildClickListener: OnItemChildClickListener) {
        adapter.setOnItemClickListener(onItemChildClickListener)
    }

    /**
     * The list is held as given, not copied, and setData(position, data) later casts it to
     * MutableList, so callers should pass a mutable list.
     */
    fun setFamilyData(data: List<EmViewType>) {
        adapter.setData(data)
    }

    /**
     * Resets to one add tile whatever the state is, unlike init.
     */
    fun setDefaultData() {
        adapter.setData(mutableListOf<EmViewType>().apply { add(EmPersonAddEntry()) })
    }

    /**
     * Returns the adapter's own list reference, or null only if no list was ever set.
     */
    fun getFamilyData(): List<EmViewType>? {
        return adapter.getData()
    }

    inner class PersonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var mData: List<EmViewType>? = null

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                // View type 0 gets the add tile; every other value falls through to a person card.
                0 -> {
                    PersonEmAddViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.common_item_add_em_person,
                            parent, false
                        )
                    )
                }
                1 -> {
                    PersonEmViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.common_item_em_person,
                            parent, false
                        )
                    )
                }
                else -> {
                    PersonEmViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.common_item_em_person,
                            parent, false
                        )
                    )
                }
            }
        }

        /**
         * The mData!! dereference is reached only when getItemCount is above 0, which needs a
         * non-null list; the add tile has nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is PersonEmViewHolder -> holder.bind(mData!![position])
                is PersonEmAddViewHolder -> {
                }
            }
        }

        override fun getItemCount(): Int {
            return mData?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            // With no list the item count is 0, so this branch is not reached by the RecyclerView.
            return if (mData == null) {
                super.getItemViewType(position)
            } else {
                mData!![position].viewType()
            }
        }

        fun setData(data: List<EmViewType>) {
            mData = data
            notifyDataSetChanged()
        }

        /**
         * Positions past the end are ignored silently. The non-empty payload lets a bound holder
         * receive a partial update instead of a full rebind.
         */
        fun setData(position: Int, data: EmViewType) {
            if (position >= (mData?.size ?: 0)) return
            mData?.let {
                (it as MutableList<EmViewType>)[position] = data
                notifyItemChanged(position, "")
            }
        }

        fun getData(): List<EmViewType>? {
            return mData
        }

        fun setOnItemClickListener(onItemChildClickListener: OnItemChildClickListener) {
            // Stores the listener on the outer layout, so both holder types share it.
            this@SelectEmPersonLayout.onChildClickListener = onItemChildClickListener
        }
    }

    inner class PersonEmViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        private val clPerson: ConstraintLayout = view.findViewById(R.id.cl_person)
        private val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar_1)
        private val tvName: TextView = view.findViewById(R.id.tv_name)
        private val tvChoice: TextView = view.findViewById(R.id.tv_choice)

        init {
            clPerson.setOnClickListener(this)
        }

        fun bind(emViewType: EmViewType) {
            // Any item whose viewType is not 0 must be an EmPersonEntry, or this cast throws.
            val entry = emViewType as EmPersonEntry
            ivAvatar.load(
                entry.imageUrl,
                R.drawable.common_icon_default_avatar
            )
            tvName.text = entry.name

            // The badge is shown only in choice mode, and its text and background follow
            // entry.isSelect.
            if (startChoice) {
                tvChoice.visibility = View.VISIBLE
                if (entry.isSelect) {
                    tvChoice.text = "已选"
                    tvChoice.setBackgroundResource(R.drawable.exam_icon_person_choice_no)
                } else {
                    tvChoice.text = "未选"
                    tvChoice.setBackgroundResource(R.drawable.exam_icon_person_choice_ok1)
                }
            } else {
                tvChoice.visibility = View.GONE
            }
        }

        override fun onClick(v: View) {
            // Clicks are dropped while no listener is set. The listener gets the card's layout
            // position and must look up the item itself to tell a person card from the add tile.
            onChildClickListener?.onItemClick(v, this.layoutPosition)
        }

    }

    inner class PersonEmAddViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        private val clContent: ConstraintLayout = view.findViewById(R.id.cl_person_add)

        init {
            clContent.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Reports the add tile's position through the same listener as the person cards.
            onChildClickListener?.onItemClick(v, this.layoutPosition)
        }
    }

}
