/*
 * Builds a horizontal labelled input row. On construction it reads the HEditTextLayout styled
 * attributes into private fields, inflates layout_horizontal_edit_text into itself, then applies
 * those values to the inflated title, input and verify-code views. Afterwards callers read and
 * write the input through editText or its getter and setter, which act on etInput's current text.
 */
package com.elrora.common.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.elrora.common.R

class HEditTextLayout(context: Context,attributeSet: AttributeSet?,def:Int) : FrameLayout(context, attributeSet, def) {

    private var mTitle = ""
    //提示
    private var mHint = ""
    //是否为验证码
    private var isVerifyCode = false
    //类型:0-text;1-password;2-number;3-email;
    private var mType = -1

    private lateinit var tvTitle:TextView
    /**
     * Public so callers can reach the field directly. It is only assigned after inflation inside
     * init.
     */
    lateinit var etInput:AppCompatEditText
    private lateinit var tvVerifyCode:TextView

    constructor(context: Context):this(context,null)

    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)

    init {
        // Attributes must be read before the checks below. Those checks only apply non-empty or
        // set values, so an empty hint or title keeps whatever the layout file defines.
        initView(context,attributeSet)
        View.inflate(context,R.layout.layout_horizontal_edit_text,this)
        etInput = findViewById(R.id.et_input)
        tvTitle = findViewById(R.id.tv_title)
        tvVerifyCode = findViewById(R.id.tv_verify_code)
        if (mHint.isNotEmpty()) {
             etInput.hint = mHint
        }
        if (mTitle.isNotEmpty()) {
            tvTitle.text = mTitle
        }
        if (isVerifyCode) {
            tvVerifyCode.visibility = View.VISIBLE
        }
        // Any value outside 0..3 leaves the inputType from the layout file unchanged.
        when(mType) {
            0 -> {
                etInput.inputType = InputType.TYPE_CLASS_TEXT
            }
            1 -> {
                etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            2 -> {
                etInput.inputType = InputType.TYPE_CLASS_NUMBER
            }
            3 -> {
                etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
    }

    /**
     * The JvmName annotations name the accessors editText so they do not clash on the JVM with the
     * explicit getEditText and setEditText below.
     */
    var editText: String @JvmName("editText") get() = getEditText() @JvmName("editText") set(value) = setEditText(value)

    fun getEditText():String {
        return etInput.text.toString()
    }

    fun setEditText(text: String) {
        etInput.setText(text)
    }

    private fun initView(context: Context, attr: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.HEditTextLayout)
        mHint = typedArray.getString(R.styleable.HEditTextLayout_horizontal_edit_hint).orEmpty()
        mTitle = typedArray.getString(R.styleable.HEditTextLayout_horizontal_edit_title).orEmpty()
        isVerifyCode = typedArray.getBoolean(R.styleable.HEditTextLayout_horizontal_edit_is_verify,false)
        mType = typedArray.getInt(R.styleable.HEditTextLayout_horizontal_edit_input_type,0)
        typedArray.recycle()
    }
}
