/*
 * Shows one examination package, loaded by the id from the launching intent, and starts its
 * purchase. fetchData asks the view model to load the entry. subscribeUI observes examDetailEntry
 * and fills the banner and text fields, then appends a WebView with the HTML description to
 * llContent. onDestroy removes and destroys those WebViews. The confirm click reads the same
 * cached entry to build the next screen's arguments, so it relies on the load having finished. A
 * pay-success event on the bus closes the page.
 */
package com.elrora.examination.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.load
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.LoginUtils
import com.elrora.examination.R
import com.elrora.examination.databinding.EmActivityDetailBinding
import com.elrora.examination.viewmodel.ExaminationDetailViewModel
import android.widget.ImageView

/**
 * 身体检查列表详情
 */
@Route(path = "/em/em_detail")
class ExaminationDetailActivity : BaseDataBindingActivity<EmActivityDetailBinding>(),
    View.OnClickListener {

    /**
     * Falls back to an empty string when the intent has no extras or no BUNDLE_ID. The lazy
     * delegate reads it on first use, in fetchData.
     */
    private val id: String by lazy { intent?.extras?.getString("BUNDLE_ID") ?: "" }
    private val viewModel: ExaminationDetailViewModel by viewModels()

    override fun getContentLayout(): Int {
        return R.layout.em_activity_detail
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "商品详情"
    }

    override fun initView() {
        mBinding.topBanner.addBannerLifecycleObserver(this)
    }

    override fun fetchData() {
        viewModel.loadEmDetail(id)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // The payload is ignored. Any post to EVENT_PAY_SUCCESS while this page is at least
        // started finishes it.
        LiveEventBus
            .get<Any>("EVENT_PAY_SUCCESS").observe(this) {
                finish()
            }
        // Each emission replaces the banner adapter and overwrites the texts. addWebView appends a
        // new WebView each time instead of replacing the old one, and onDestroy collects every
        // WebView it finds.
        viewModel.examDetailEntry.observe(this) {
            mBinding.topBanner.setAdapter(object :
                BannerImageAdapter<String>(it.thumbnail_banner) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    // CENTER draws each banner image at its own size, centred, with no scaling.
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER
                    holder.imageView.load(data)
                }

            })
            mBinding.tvHospitalName.text = it.hospital_name
            mBinding.tvGoodsName.text = it.name
            // Values are printed as they come, prefixed with the yuan sign; for example, a charge
            // of 199 shows as "¥199".
            mBinding.tvPrice.text = "¥${it.charge}"
            mBinding.tvOriginPrice.text = "¥${it.original_charge}"
            mBinding.tvNumber.text = "销量${it.sold_num}"
            addWebView(it.detaile)
        }
    }

    /**
     * Builds a new WebView in code rather than from the layout and appends it to llContent. The
     * caller must later remove and destroy it.
     */
    private fun addWebView(detaile: String?) {
        val webView = WebView(this)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true;
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //设置字体大小
        webSettings.textSize = WebSettings.TextSize.LARGEST
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true// 设置支持javascript脚本
        webSettings.allowFileAccess = false// 不允许访问文件
        webSettings.allowContentAccess = false
        webSettings.builtInZoomControls = true// 设置显示缩放按钮
        webSettings.setSupportZoom(true)// 支持缩放
        webSettings.loadWithOverviewMode = true
        // The screen density picks the default zoom: low gives CLOSE, medium gives MEDIUM, and TV,
        // high and xhigh give FAR. Any other density, such as xxhigh at 480 dpi, falls through to
        // MEDIUM.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val densityDpi: Int = metrics.densityDpi
        when (densityDpi) {
            DisplayMetrics.DENSITY_LOW -> webSettings.defaultZoom =
                WebSettings.ZoomDensity.CLOSE
            DisplayMetrics.DENSITY_MEDIUM -> webSettings.defaultZoom =
                WebSettings.ZoomDensity.MEDIUM
            DisplayMetrics.DENSITY_TV, DisplayMetrics.DENSITY_HIGH, DisplayMetrics.DENSITY_XHIGH -> webSettings.defaultZoom =
                WebSettings.ZoomDensity.FAR
            else -> webSettings.defaultZoom =
                WebSettings.ZoomDensity.MEDIUM
        }

        // This replaces the SINGLE_COLUMN value set above, so NARROW_COLUMNS is the layout the
        // page loads with.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Puts an opening body tag with zero margins and a negative bottom margin in front of the
        // detail markup from the server.
        val html = "<body style='margin:0px;margin-bottom:-50px;padding:-0px'> " + detaile
        // With a null base URL, relative links in the markup have no site to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        mBinding.llContent.addView(webView)
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvConfirm.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches and destroys the WebViews added by addWebView when the page is destroyed.
        val webViews = (0 until mBinding.llContent.childCount).mapNotNull { mBinding.llContent.getChildAt(it) as? WebView }
        mBinding.llContent.removeAllViews()
        webViews.forEach { it.destroy() }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Every path first needs a logged-in user. After that, a user whose bypass_type is null or
     * empty may buy, and any other value only shows a toast.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                if (LoginUtils.isLogin()) {
                    when (LoginUtils.getUser()?.bypass_type ?: "") {
                        "" -> {
                            // Clinic builds pick a patient first. They pass the hospital id and
                            // entry id, both defaulting to 0 when the entry is not loaded, plus
                            // the whole entry as Gson JSON.
                            if (LOGIN_TAG == "clinic") {
                                ActivityUtil.jumpPageWithRouteParam(
                                    "/home/home_patient_manager_select", bundleOf(
                                        "BUNDLE_TYPE" to 3,
                                        "BUNDLE_HOSPITAL_ID" to (viewModel.examDetailEntry.value?.hospital_id
                                            ?: 0),
                                        "BUNDLE_ID" to (viewModel.examDetailEntry.value?.id
                                            ?: 0),
                                        "BUNDLE_NAME" to viewModel.examDetailEntry.value?.hospital_name,
                                        "BUNDLE_INFO" to Gson().toJson(viewModel.examDetailEntry.value)
                                    )
                                )
                            } else {
                                // Other builds go straight to the order form. The id is turned
                                // into a string, so an entry that is not loaded yet passes "null".
                                // Request code 0 tags the result.
                                startActivityForResult(
                                    Intent(
                                        this, ExaminationFillOrderActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "BUNDLE_ID",
                                            "${viewModel.examDetailEntry.value?.id}"
                                        );
                                    }, 0
                                )
                            }
                        }
                        else -> normalToast("子账户不能购买体检套餐")
                    }

                } else {
                    // Users who are not logged in are sent to the login route, and no order page
                    // opens.
                    ARouter.getInstance().build("/login/login").navigation()
                }
            }
        }
    }

}
