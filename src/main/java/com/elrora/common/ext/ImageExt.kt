/*
 * Image helpers: selectImages opens a multi-select media picker and passes the chosen items to a
 * callback, and the three ImageView.load overloads each turn a URL string or Bitmap plus display
 * flags into one Glide request. Every overload builds RequestOptions, may change the view's own
 * scaleType, picks crop transformations from that scaleType, then loads into the view. They differ
 * only in source type and placeholder kind, so any change to the option logic must be repeated in
 * all three.
 */
package com.elrora.common.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.elrora.common.presenter.WXImgPickerPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType

/**
 * The JvmName is needed because this function and the extension below compile to the same static
 * JVM signature.
 */
@JvmName("selectImagesOf") fun selectImages(activity: AppCompatActivity, max: Int, block: (ArrayList<ImageItem>) -> Unit) = activity.selectImages(max, block)

private val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

fun AppCompatActivity.selectImages(
    number: Int,
    block: (ArrayList<ImageItem>) -> Unit,
) {
    // Durations are in milliseconds: the maximum is 2 * 60 * 1000 = 120000 (two minutes) and the
    // minimum 60 * 1000 = 60000 (one minute).
    ImagePicker.withMulti(WXImgPickerPresenter()).setMaxCount(number).setColumnCount(3)
        .mimeTypes(MimeType.ofAll())
        .filterMimeTypes(MimeType.GIF, MimeType.MP4, MimeType.MKV, MimeType.AVI).showCamera(true)
        .setPreview(false).setVideoSinglePick(true).setSinglePickImageOrVideoType(true)
        .setMaxVideoDuration((2 * 60 * 1000).toLong())
        .setMinVideoDuration((60 * 1000).toLong()).pick(this) {
            // An empty result is dropped, so block only ever receives a list with at least one
            // item.
            if (it.isNotEmpty()) block(it)
        }
}

/**
 * 加载网络图片
 * @param isForceOriginalSize 是否使用原始尺寸
 */
fun ImageView.load(
    url: String,
    placeholder: Drawable? = null,
    error: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    roundRadius: Int = 0,
    isCrossFade: Boolean = false,
    isForceOriginalSize: Boolean = false,
) {
    val options = RequestOptions()
        .placeholder(placeholder)
        .error(error)
    // scaleType is changed before the transform choice below, so a forced CENTER_CROP also selects
    // the CenterCrop pairing; a view already CENTER_CROP from its layout gets that pairing even
    // when isCenterCrop is false.
    if (isCenterCrop && scaleType != ScaleType.CENTER_CROP) {
        scaleType = ScaleType.CENTER_CROP
    }
    // isCircle wins and roundRadius is then ignored. An explicit transform replaces the crop Glide
    // would derive from the scale type, so CENTER_CROP views list CenterCrop first to fill the
    // bounds before the shape is cut.
    if (isCircle) {
        if (scaleType == ScaleType.CENTER_CROP) {
            options.transforms(
                CenterCrop(),
                CircleCrop(),
            )
        } else {
            options.transform(CircleCrop())
        }
    } else if (roundRadius != 0) {
        // A radius of 0 means square corners and skips this branch; any other value goes to
        // RoundedCorners.
        if (scaleType == ScaleType.CENTER_CROP) {
            options.transforms(
                CenterCrop(),
                RoundedCorners(roundRadius),
            )
        } else {
            options.transform(RoundedCorners(roundRadius))
        }
    }
    if (isForceOriginalSize) {
        // SIZE_ORIGINAL decodes at the source's own pixel size instead of the view's size, which
        // can cost much more memory for large images.
        options.override(Target.SIZE_ORIGINAL)
    }
    val builder = Glide.with(context)
        .load(url)
        .apply(options)
    if (isCrossFade) {
        builder.transition(DrawableTransitionOptions.withCrossFade())
    }
    // into(this) starts the request and binds it to this view, so a later load into the same view
    // replaces this one.
    builder.into(this)
}

fun ImageView.load(
    url: Bitmap,
    placeholder: Drawable? = null,
    error: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    roundRadius: Int = 0,
    isCrossFade: Boolean = false,
    isForceOriginalSize: Boolean = false,
) {
    val options = RequestOptions()
        .placeholder(placeholder)
        .error(error)
    if (isCenterCrop && scaleType != ScaleType.CENTER_CROP) {
        scaleType = ScaleType.CENTER_CROP
    }
    if (isCircle) {
        if (scaleType == ScaleType.CENTER_CROP) {
            options.transforms(
                CenterCrop(),
                CircleCrop(),
            )
        } else {
            options.transform(CircleCrop())
        }
    } else if (roundRadius != 0) {
        if (scaleType == ScaleType.CENTER_CROP) {
            options.transforms(
                CenterCrop(),
                RoundedCorners(roundRadius),
            )
        } else {
            options.transform(RoundedCorners(roundRadius))
        }
    }
    if (isForceOriginalSize) {
        options.override(Target.SIZE_ORIGINAL)
    }
    val builder = Glide.with(context)
        .load(url)
        .apply(options)
    if (isCrossFade) {
        builder.transition(DrawableTransitionOptions.withCrossFade())
    }
    builder.into(this)
}

/**
 * 加载网络图片，占位图使用资源 id
 */
fun ImageView.load(
    url: String,
    @DrawableRes placeholder: Int,
    error: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    roundRadius: Int = 0,
    isCrossFade: Boolean = false,
    isForceOriginalSize: Boolean = false,
) {
    // The placeholder is a drawable resource id here; everything else matches the other overloads.
    val options = RequestOptions()
        .placeholder(placeholder)
        .error(error)
    if (isCenterCrop && scaleType != ScaleType.CENTER_CROP) {
        scaleType = ScaleType.CENTER_CROP
    }
    if (isCircle) {
        if (scaleType == ScaleType.CENTER_CROP) {
            options.transforms(
                CenterCrop(),
                CircleCrop(),
            )
        } else {
            options.transform(CircleCrop())
        }
    } else if (roundRadius != 0) {
        if (scaleType == ScaleType.CENTER_CROP) {
            options.transforms(
                CenterCrop(),
                RoundedCorners(roundRadius),
            )
        } else {
            options.transform(RoundedCorners(roundRadius))
        }
    }
    if (isForceOriginalSize) {
        options.override(Target.SIZE_ORIGINAL)
    }
    val builder = Glide.with(context)
        .load(url)
        .apply(options)
    if (isCrossFade) {
        builder.transition(DrawableTransitionOptions.withCrossFade())
    }
    builder.into(this)
}
