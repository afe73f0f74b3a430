/*
 * Builds a title-plus-selection row with an optional right arrow and an avatar image. Construction
 * reads the NormalSelectLayout attributes, inflates layout_normal_select into itself and applies
 * them. After that, setHint, getHint and setAvatar act directly on the inflated views.
 */
package com.elrora.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elrora.common.R
import com.elrora.common.ext.load

class NormalSelectLayout constructor(context: Context, attributeSet: AttributeSet?, def: Int) : FrameLayout(context, attributeSet, def) {

    private var showRight = true
    //标题
    private var mTitle = ""
    //提示
    private var mHint = ""

    fun setHint(text: String) {
        tvSelect.text = text
    }

    var hint: String @JvmName("hint") get() = getHint() @JvmName("hint") set(value) = setHint(value)

    /**
     * Treats any text containing the placeholder "请选择" as no selection. With the default hint it
     * returns "", while a shown value such as "abc" is returned as is.
     */
    fun getHint(): String {
        val temp = tvSelect.text.toString()
        if (temp.contains("请选择")) return ""
        return temp
    }

    /**
     * An empty url changes nothing. A non-empty one hides the selection text, which nothing here
     * makes visible again, and passes the url to the load extension.
     */
    fun setAvatar(url: String) {
        if (url.isNotEmpty()) {
            tvSelect.visibility = View.GONE
            ivAvatar.load(url)
        }
    }

    private lateinit var ivRight:ImageView
    private lateinit var tvTitle:TextView
    private lateinit var tvSelect:TextView
    private lateinit var ivAvatar:ImageView

    constructor(context: Context):this(context,null)

    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)

    init {
        showRight = true
        initView(context,attributeSet)
        View.inflate(context,R.layout.layout_normal_select,this)
        ivRight = findViewById(R.id.iv_right_arrow)
        tvTitle = findViewById(R.id.tv_title)
        tvSelect = findViewById(R.id.tv_select)
        ivAvatar = findViewById(R.id.iv_avatar)
        if (mTitle.isNotEmpty()) {
            tvTitle.text = mTitle
        }
        if (mHint.isNotEmpty()) {
            tvSelect.text = mHint
        }
        // Uses INVISIBLE rather than GONE, so the arrow still takes up its space.
        if (!showRight) {
            ivRight.visibility = View.INVISIBLE
        }
    }

    private fun initView(context: Context, attr: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.NormalSelectLayout)
        showRight = typedArray.getBoolean(R.styleable.NormalSelectLayout_normal_select_right_show,true)
        mTitle = typedArray.getString(R.styleable.NormalSelectLayout_normal_select_title).orEmpty()
        // Falls back to the placeholder when the attribute is absent, so mHint is only empty if
        // the layout sets it to an empty string.
        mHint = typedArray.getString(R.styleable.NormalSelectLayout_normal_select_hint) ?: "请选择"
        typedArray.recycle()
    }
}
