package com.elrora.common.bindadapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elrora.common.ext.load

/** The image at [url], showing [placeholder] until it loads or when there is none. */
@BindingAdapter("imageUrl", "placeholder")
fun bindImageUrl(view: ImageView, url: String?, placeholder: Drawable?) = view.load(url ?: "", placeholder)

@BindingAdapter("imageBitmap")
fun bindImageBitmap(view: ImageView, bitmap: Bitmap?) = view.setImageBitmap(bitmap)

/** Real-name state: the text and the selected state follow [verified]. */
@BindingAdapter("realName")
fun bindRealName(view: TextView, verified: Boolean) {
    view.text = if (verified) "已实名" else "未实名"
    view.isSelected = verified
}

@JvmName("bindRealNameOf")
fun TextView.bindRealName(verified: Boolean) = bindRealName(this, verified)
