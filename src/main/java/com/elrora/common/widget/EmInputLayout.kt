/*
 * A titled text field. It inflates layout_em_input into itself, reads a title, a hint and an
 * importance flag from XML attributes, shows the title and hint, and returns the field's trimmed
 * text.
 */
package com.elrora.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.elrora.common.R

class EmInputLayout : FrameLayout {
    private var title = ""
    private var hint = ""
    private var important = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, def: Int) : super(
        context,
        attributeSet,
        def
    ) {
        // The layout must be inflated first so that these lookups find their views.
        obtainAttr(context, attributeSet)
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<EditText>(R.id.et_input).hint = hint
    }

    private fun obtainAttr(context: Context, attributeSet: AttributeSet?) {
        inflate(context, R.layout.layout_em_input, this)
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.EmInputLayout)
        // A missing attribute becomes an empty string.
        title = obtainStyledAttributes.getString(R.styleable.EmInputLayout_em_input_title) ?: ""
        hint = obtainStyledAttributes.getString(R.styleable.EmInputLayout_em_input_hint) ?: ""
        important = obtainStyledAttributes.getBoolean(R.styleable.EmInputLayout_em_important, false)
        // The typed array is recycled only after all three reads.
        obtainStyledAttributes.recycle()
    }

    val text: String @JvmName("text") get() = getText()

    fun getText(): String {
        // Surrounding spaces are dropped, so "  ab " is read as "ab".
        return findViewById<EditText>(R.id.et_input).text.toString().trim()
    }
}
