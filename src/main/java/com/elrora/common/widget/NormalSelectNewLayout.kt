/*
 * Works like the plain select row, but inflates layout_normal_new_select and reads the
 * NormalSelectNewLayout attributes. It adds an iv_new image whose visibility callers control. The
 * constructor path is the same: attributes are read, the layout is inflated into this view, views
 * are looked up and non-empty values are applied.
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

class NormalSelectNewLayout constructor(context: Context, attributeSet: AttributeSet?, def: Int) : FrameLayout(context, attributeSet, def) {

    private var showRight = true
    //标题
    private var mTitle = ""
    //提示
    private var mHint = ""

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE and passes it straight to iv_new without
     * checking.
     */
    fun setPotVisiable(visiable: Int) {
        ivNew.visibility = visiable
    }

    fun setHint(text: String) {
        tvSelect.text = text
    }

    /**
     * Follows the same placeholder rule as the plain select row: text containing "请选择" reads as
     * "", and any other shown text is returned.
     */
    fun getHint(): String {
        val temp = tvSelect.text.toString()
        if (temp.contains("请选择")) return ""
        return temp
    }

    /**
     * An empty url is ignored. Otherwise the selection text is hidden with GONE and the url goes
     * to the load extension.
     */
    fun setAvatar(url: String) {
        if (url.isNotEmpty()) {
            tvSelect.visibility = View.GONE
            ivAvatar.load(url)
        }
    }

    private lateinit var ivRight:ImageView
    private lateinit var ivNew:ImageView
    private lateinit var tvTitle:TextView
    private lateinit var tvSelect:TextView
    private lateinit var ivAvatar:ImageView

    constructor(context: Context):this(context,null)

    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)

    init {
        showRight = true
        initView(context,attributeSet)
        View.inflate(context,R.layout.layout_normal_new_select,this)
        ivRight = findViewById(R.id.iv_right_arrow)
        ivNew = findViewById(R.id.iv_new)
        tvTitle = findViewById(R.id.tv_title)
        tvSelect = findViewById(R.id.tv_select)
        ivAvatar = findViewById(R.id.iv_avatar)
        if (mTitle.isNotEmpty()) {
            tvTitle.text = mTitle
        }
        if (mHint.isNotEmpty()) {
            tvSelect.text = mHint
        }
        if (!showRight) {
            ivRight.visibility = View.INVISIBLE
        }
    }

    private fun initView(context: Context, attr: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.NormalSelectNewLayout)
        showRight = typedArray.getBoolean(R.styleable.NormalSelectNewLayout_normal_new_select_right_show,true)
        mTitle = typedArray.getString(R.styleable.NormalSelectNewLayout_normal_new_select_title).orEmpty()
        // A missing attribute yields the placeholder, which getHint later reports as an empty
        // selection.
        mHint = typedArray.getString(R.styleable.NormalSelectNewLayout_normal_new_select_hint) ?: "请选择"
        typedArray.recycle()
    }
}
