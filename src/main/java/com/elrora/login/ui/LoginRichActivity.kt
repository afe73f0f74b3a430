/*
 * Shows the user agreement screen. When the view is set up, it fetches the privacy agreement in
 * the activity's lifecycle coroutine scope. It then configures the WebView on the main thread and
 * renders the returned HTML inside a body with a margin. Any exception from the request or from
 * rendering is only printed, so the page stays blank. Two private helpers supply a default avatar
 * drawable and load an image URL as a bitmap through Glide, passing it to an HtmlImageLoader
 * callback.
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
import com.elrora.common.net.RetrofitClient
import com.elrora.login.R
import com.elrora.login.databinding.LoginActivityRichBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.htmltext.HtmlImageLoader

/**
 *     Describe : 用户协议
 */
@Route(path = "/login/rich")
class LoginRichActivity : BaseDataBindingActivity<LoginActivityRichBinding>() {
    override fun getContentLayout() = R.layout.login_activity_rich
    override fun getViewModel(): BaseViewModel = BaseViewModel()
    override fun setToolBarTitle() {
        // The toolbar's back icon closes the activity.
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "用户协议"
    }
    override fun initView() {
        // This scope is cancelled when the activity is destroyed, so a request still in flight
        // does not touch the binding afterwards.
        lifecycle.coroutineScope.launch {
            try {
                val privacyAgreement = RetrofitClient.instance.getPrivacyAgreement()
                // WebView settings and loading must run on the main thread, whichever thread the
                // request resumed on.
                withContext(Dispatchers.Main) {
                    val webSettings = mBinding.webview.settings //设置webview属性
                    webSettings.javaScriptEnabled = true
                    webSettings.setJavaScriptEnabled(true) //可用JS
                    webSettings.javaScriptCanOpenWindowsAutomatically = true //设置JS可以直接打开窗口，如window.open()
                    webSettings.useWideViewPort = true //将图片调整到适合webView（true）的大小
                    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //缩放至屏幕的大小
                    webSettings.textSize = WebSettings.TextSize.LARGEST
                    webSettings.setDisplayZoomControls(false)
                    webSettings.javaScriptEnabled = true
                    webSettings.allowFileAccess = true
                    webSettings.setSupportZoom(true) //支持缩放
                    webSettings.builtInZoomControls = true
                    webSettings.loadWithOverviewMode = true
                    val dm = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(dm)
                    // Picks the default zoom from screen density. XHIGH, HIGH and TV map to FAR,
                    // MEDIUM maps to MEDIUM, and LOW maps to CLOSE. Any other density, such as 480
                    // dpi (XXHIGH), falls to MEDIUM.
                    when (dm.densityDpi) {
                        DisplayMetrics.DENSITY_XHIGH -> webSettings.setDefaultZoom(
                            WebSettings.ZoomDensity.FAR)
                        DisplayMetrics.DENSITY_HIGH -> webSettings.setDefaultZoom(
                            WebSettings.ZoomDensity.FAR)
                        DisplayMetrics.DENSITY_TV -> webSettings.setDefaultZoom(
                            WebSettings.ZoomDensity.FAR)
                        DisplayMetrics.DENSITY_MEDIUM -> webSettings.setDefaultZoom(
                            WebSettings.ZoomDensity.MEDIUM)
                        DisplayMetrics.DENSITY_LOW -> webSettings.setDefaultZoom(
                            WebSettings.ZoomDensity.CLOSE)
                        else -> webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
                    }
                    // This is set after the earlier SINGLE_COLUMN assignment, so NARROW_COLUMNS is
                    // the value in effect.
                    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                    // With a null base URL, relative links in the HTML have no origin to resolve
                    // against. If responseData or its message is null, only the empty margined
                    // body is shown.
                    mBinding.webview.loadDataWithBaseURL(null,
                        "<body style='margin:40px;padding:-0px'> " + (privacyAgreement.responseData?.message
                            ?: ""), "text/html", "UTF-8", null)
                }
            } catch (e: Exception) {
                // There is no retry or error UI, so a failed request leaves the WebView empty.
                e.printStackTrace()
            }
        }
    }

    override fun fetchData() {

    }

    private fun loadDefaultDrawable(): Drawable {
        // The !! throws if the resource cannot be resolved.
        return ContextCompat.getDrawable(this, R.drawable.common_icon_default_avatar)!!
    }

    private fun loadImageForCallBack(imageUrl: String, callback: HtmlImageLoader.Callback?) {
        // asBitmap makes Glide decode to a Bitmap, which is the form the callback takes. With a
        // null callback, the image still loads but the result is dropped.
        Glide.with(this).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (callback != null) callback.onLoadComplete(resource)
            }

            // Clearing needs no work, because this target keeps no reference to the bitmap.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
