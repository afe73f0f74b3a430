/*
 * Builds a titled two-option toggle whose left and right text views act as mutually exclusive
 * tabs. Construction reads the NormalTabLayout attributes, inflates layout_normal_tab, marks the
 * default tab selected and wires the click listeners. Each accepted click updates both selected
 * states and mIndex, then reports the tab's configured value and index to the listener.
 * clickEnable only gates user clicks, because setChecked briefly lifts it to drive the same click
 * path from code.
 */
package com.elrora.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.elrora.common.R

class NormalTabLayout constructor(context: Context, attributeSet: AttributeSet?, def: Int) : FrameLayout(context, attributeSet, def) {

    /**
     * After any click this is 0 for left and 1 for right. Before the first click it holds the raw
     * default from the attributes.
     */
    private var mIndex = 0
    //标题
    private var mTitle = ""
    //左侧的值
    private var mLeftValue = ""
    //右侧的值
    private var mRightValue = ""
    //点击使能
    var clickEnable = true
    private val valueList = ArrayList<String>()

    /**
     * Any location other than 0 selects the right tab; for example, setChecked(5) leaves mIndex at
     * 1. The listener fires here too, and clickEnable is restored to its prior value afterwards.
     */
    fun setChecked(location:Int) {
        val enable = clickEnable
        this.clickEnable = true
        if (location == 0) {
            tvLeft.performClick()
        } else {
            tvRight.performClick()
        }
        this.clickEnable = enable
    }

    var checked: Int @JvmName("checked") get() = getChecked() @JvmName("checked") set(value) = setChecked(value)

    fun getChecked() = mIndex

    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView
    private lateinit var tvTitle: TextView

    constructor(context: Context):this(context,null)

    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)

    init {
        initView(context,attributeSet)
        View.inflate(context,R.layout.layout_normal_tab,this)
        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)
        tvTitle = findViewById(R.id.tv_title)
        // The listener is still null here, so the default selection is set on the views directly,
        // with no callback. Any non-zero default selects the right tab.
        if (mIndex == 0) {
            tvLeft.isSelected = true
        } else {
            tvRight.isSelected = true
        }
        tvLeft.setOnClickListener {
            if (!clickEnable) return@setOnClickListener
            tvLeft.isSelected = true
            tvRight.isSelected = false
            mIndex = 0
            // Reports the configured value, not the text shown on the tab; the value is "" when
            // the attribute was absent.
            listener?.onChange(mLeftValue,mIndex)
        }
        tvRight.setOnClickListener {
            if (!clickEnable) return@setOnClickListener
            tvLeft.isSelected = false
            tvRight.isSelected = true
            mIndex = 1
            listener?.onChange(mRightValue,mIndex)
        }
        if (mTitle.isNotEmpty()) {
            tvTitle.text = mTitle
        }
        if (mLeftValue.isNotEmpty()) {
            tvLeft.text = mLeftValue
        }
        if (mRightValue.isNotEmpty()) {
            tvRight.text = mRightValue
        }
        valueList.add(mLeftValue)
        valueList.add(mRightValue)
    }

    private fun initView(context: Context, attr: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.NormalTabLayout)
        mTitle = typedArray.getString(R.styleable.NormalTabLayout_normal_tab_title).orEmpty()
        mLeftValue = typedArray.getString(R.styleable.NormalTabLayout_normal_tab_first_value).orEmpty()
        mRightValue = typedArray.getString(R.styleable.NormalTabLayout_normal_tab_second_value).orEmpty()
        mIndex = typedArray.getInt(R.styleable.NormalTabLayout_normal_tab_default_select,0)
        typedArray.recycle()
    }

    private var listener:OnCheckChangeListener? = null

     fun setOnCheckChangeListener(l:OnCheckChangeListener) {
        listener = l
    }

    fun interface OnCheckChangeListener {
        fun onChange(value:String,location: Int)
    }

}
