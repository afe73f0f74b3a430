/*
 * A titled selection row. It inflates layout_em_select, reads a title and a prompt from XML, and
 * shows both. The hint property reads and writes the tv_select text. Reading returns an empty
 * string while that text still contains the 请选择 prompt.
 */
package com.elrora.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.elrora.common.R

class EmSelectLayout : FrameLayout {
    private var title = ""
    private var mHint = "请选择"
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, def: Int) : super(
        context,
        attributeSet,
        def
    ) {
        obtainAttr(context, attributeSet)
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_select).text = mHint
    }

    private fun obtainAttr(context: Context, attributeSet: AttributeSet?) {
        inflate(context, R.layout.layout_em_select, this)
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.EmSelectLayout)
        title = obtainStyledAttributes.getString(R.styleable.EmSelectLayout_em_select_title) ?: ""
        // A missing prompt attribute falls back to 请选择.
        mHint = obtainStyledAttributes.getString(R.styleable.EmSelectLayout_em_select_hint) ?: "请选择"
        obtainStyledAttributes.recycle()
    }

    var hint: String @JvmName("hint") get() = getHint() @JvmName("hint") set(value) = setHint(value)

    fun setHint(text: String) {
        findViewById<TextView>(R.id.tv_select).text = text
    }

    fun getHint(): String {
        val s = findViewById<TextView>(R.id.tv_select).text.toString()
        // Any text containing 请选择 counts as nothing chosen, so "请选择城市" reads as "". A custom
        // prompt without that phrase is returned as it is.
        if (s.contains("请选择")) {
            return ""
        }
        return s
    }
}
