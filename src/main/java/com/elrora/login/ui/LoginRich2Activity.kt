/*
 * Shows the privacy policy fetched from the server in a web view under a titled toolbar. initView
 * launches a lifecycle-bound coroutine that calls getPrivacyPolicy, then on the main dispatcher
 * configures the web view's settings and its zoom for the screen density, and loads the returned
 * message as HTML. fetchData does nothing because the request is made in initView. Two private
 * helpers supply a default avatar drawable and load an image URL into a Bitmap for an
 * HtmlImageLoader callback.
 */
package com.elrora.login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.OrderPayEntry
import com.elrora.common.model.BaseRes
import com.elrora.common.net.RetrofitClient
import com.elrora.login.R
import com.elrora.login.databinding.LoginActivityRichBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.htmltext.HtmlImageLoader

@Route(path = "/login/rich2")
class LoginRich2Activity : BaseDataBindingActivity<LoginActivityRichBinding>() {

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "隐私协议"
    }

    override fun initView() {
        // The coroutine is tied to the activity lifecycle, so it is cancelled when the screen is
        // destroyed.
        lifecycle.coroutineScope.launch {
            try {
                val res: BaseRes<OrderPayEntry<String>> = RetrofitClient.getInstance().getPrivacyPolicy()
                withContext(Dispatchers.Main) {
                    val settings = mBinding.webview.settings
                    settings.javaScriptEnabled = true
                    settings.setJavaScriptEnabled(true)
                    settings.setJavaScriptCanOpenWindowsAutomatically(true)
                    settings.setUseWideViewPort(true)
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    settings.textSize = WebSettings.TextSize.LARGEST
                    settings.setDisplayZoomControls(false)
                    settings.setJavaScriptEnabled(true)
                    settings.allowFileAccess = true
                    settings.builtInZoomControls = true
                    settings.setSupportZoom(true)
                    settings.setLoadWithOverviewMode(true)
                    val dm = DisplayMetrics()
                    this@LoginRich2Activity.windowManager.defaultDisplay.getMetrics(dm)
                    // Picks a default zoom from the density: 120 gets CLOSE, 160 gets MEDIUM, and
                    // 213, 240 and 320 get FAR; any other value, such as 480, falls to MEDIUM.
                    when (dm.densityDpi) {
                        120 -> settings.defaultZoom = WebSettings.ZoomDensity.CLOSE
                        160 -> settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
                        240 -> settings.defaultZoom = WebSettings.ZoomDensity.FAR
                        213 -> settings.defaultZoom = WebSettings.ZoomDensity.FAR
                        320 -> settings.defaultZoom = WebSettings.ZoomDensity.FAR
                        else -> settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
                    }
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

                    // Uses a null base URL and an inline body margin; if responseData or its
                    // message is null, only the empty body wrapper is loaded.
                    mBinding.webview.loadDataWithBaseURL(null, "<body style='margin:40px;padding:-0px'> " + (res.responseData?.message
                            ?: ""), "text/html", "UTF-8", null)
                }
            } catch (e: Exception) {
                // Any failure in the request or the setup is only printed, leaving the web view
                // without content.
                e.printStackTrace()
            }
        }
    }

    // 加载默认图片
    private fun loadDefaultDrawable(): Drawable {
        // The !! turns a missing drawable into an exception instead of a null return.
        return ContextCompat.getDrawable(this, R.drawable.common_icon_default_avatar)!!
    }

    private fun loadImageForCallBack(url: String, callback: HtmlImageLoader.Callback?) {
        // Glide decodes the URL to a Bitmap and hands it to the callback when ready. With no
        // failure override, a failed load never reaches the callback, and a null callback discards
        // the result.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap?>() {
                    // Left empty because this target keeps no reference to the bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                    ) {
                        callback?.onLoadComplete(resource)
                    }
                })
    }

    override fun fetchData() {
    }

    override fun getViewModel(): BaseViewModel {
        // Returns a new plain BaseViewModel on every call, since this screen keeps no view model
        // state of its own.
        return BaseViewModel()
    }

    override fun getContentLayout(): Int {
        return R.layout.login_activity_rich
    }

}
