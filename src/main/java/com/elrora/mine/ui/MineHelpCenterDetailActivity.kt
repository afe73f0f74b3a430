/*
 * Shows one FAQ entry passed in as JSON under the "DATA" intent extra by the help center screen.
 * initView parses it with Gson, puts the title in the toolbar and header, shows the creation time,
 * configures the WebView and loads the entry's content as HTML. If the extra is missing, nothing
 * is filled in. The view model is only handed to the base class, and fetchData loads nothing
 * because all data comes from the intent.
 */
package com.elrora.mine.ui

import android.util.DisplayMetrics
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.google.gson.Gson
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineHelpCenterFQEntry
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivityHelpCenterDetailBinding
import com.elrora.mine.viewmodel.MineHelpCenterModel

class MineHelpCenterDetailActivity : BaseDataBindingActivity<MineActivityHelpCenterDetailBinding>() {
    private val viewModel: MineHelpCenterModel by viewModels()

    /**
     * Read lazily on first access in initView. It is null when the intent has no extras or no
     * "DATA" key.
     */
    private val data: String? by lazy {
        intent.extras?.getString("DATA")
    }

    override fun getContentLayout() = R.layout.mine_activity_help_center_detail

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Without the extra, the whole setup is skipped, so the title, time and WebView stay
        // empty.
        data?.let {
            val entry = Gson().fromJson(it, MineHelpCenterFQEntry::class.java)
            mBinding.ilToolbar.tvBarTitle.text = entry.title
            mBinding.tvTitle.text = entry.title
            mBinding.tvTime.text = entry.createtime
            val webseting = mBinding.tvContent.settings
            webseting.javaScriptEnabled = true
            webseting.javaScriptEnabled = true
            webseting.javaScriptCanOpenWindowsAutomatically = true
            webseting.useWideViewPort = true
            webseting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webseting.textSize = WebSettings.TextSize.LARGEST
            // Renders text at three times the normal size.
            webseting.textZoom = 300//百分比
            webseting.displayZoomControls = false
            webseting.javaScriptEnabled = true
            webseting.allowFileAccess = true // 允许访问文件
            webseting.builtInZoomControls = true // 设置显示缩放按钮
            webseting.setSupportZoom(true) // 支持缩放
            webseting.loadWithOverviewMode = true

            // 获取设置的ddpi值
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val mDensity = metrics.densityDpi
            // 开发者可以根据需求设置不同密度的webview了
            when (mDensity) {
                DisplayMetrics.DENSITY_LOW -> webseting.defaultZoom =
                    WebSettings.ZoomDensity.CLOSE // 120
                DisplayMetrics.DENSITY_MEDIUM -> webseting.defaultZoom =
                    WebSettings.ZoomDensity.MEDIUM // 160
                DisplayMetrics.DENSITY_TV,
                DisplayMetrics.DENSITY_HIGH,
                DisplayMetrics.DENSITY_XHIGH -> webseting.defaultZoom =
                    WebSettings.ZoomDensity.FAR // 213, 240, 320
                else ->
                    webseting.defaultZoom =
                        WebSettings.ZoomDensity.MEDIUM // 160
            }
            webseting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // With a null base URL, the HTML string is rendered directly as UTF-8 text/html.
            mBinding.tvContent.loadDataWithBaseURL(null, entry.content.toString(), "text/html", "UTF-8", null)
        }

    }

    override fun subscribeUI() {
        super.subscribeUI()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Nothing to load, because the entry arrives through the intent and is rendered in initView.
     */
    override fun fetchData() {

    }
}
