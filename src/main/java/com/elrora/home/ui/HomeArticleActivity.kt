/*
 * Shows one article's details with a toolbar star for favoriting. fetchData asks
 * HomeArticleViewModel for the article by the injected id. The article observer fills the text
 * views, seeds isCollent, loads the HTML body into a WebView and wires a button that opens the
 * original link. isCollent drives the star image and decides whether a tap favorites or cancels,
 * and an EVENT_COLLECT_RESULT bus event opens a result dialog built from it.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.dialog.CollentResultDialogFragment
import com.elrora.common.entry.ArticleEntry
import com.elrora.common.utils.LoginUtils
import com.elrora.common.utils.ViewUtil
import com.elrora.home.R
import com.elrora.home.databinding.HomeActivityArticleBinding
import com.elrora.home.viewmodel.HomeArticleViewModel

@Route(path = "/home/doctor_article_detail")
class HomeArticleActivity : BaseDataBindingActivity<HomeActivityArticleBinding>() {

    private val viewModel: HomeArticleViewModel by viewModels()
    /**
     * Assigned in setRightIcons; the isCollent observer calls setImageResource on it, so it must
     * be set before isCollent first emits.
     */
    lateinit var starIcon: ImageView //收藏图标

    //由 HomeArticleActivity$$ARouter$$Autowired 从 Intent 注入
    @JvmField
    var id: String? = null

    @JvmField
    var name: String? = null

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getContentLayout(): Int {
        return R.layout.home_activity_article
    }

    override fun setToolBarTitle() {
        // The fixed fallback title shows when no name extra arrived, as with launches from the
        // article list, which pass only BUNDLE_ID.
        mBinding.ilToolbar.tvBarTitle.text = name ?: "文章详情"
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
    }

    override fun setRightIcons() {
        // A tap passes the current favorite state, reading an unset isCollent as not favorited.
        starIcon = ViewUtil.createToolBarView(this, R.drawable.base_icon_star, {
            //导航栏添加一个收藏图标
            handleCollection(viewModel.isCollent.value ?: false)
        })!!
    }

    //处理收藏
    private fun handleCollection(isFavorite: Boolean) {
        if (!LoginUtils.isLogin()) {
            //未登录->跳转登录
            ARouter.getInstance().build("/login/login").navigation()
            return
        }
        // A non-favorited article is favorited and a favorited one is cancelled; id!! throws if no
        // BUNDLE_ID was injected.
        if (!isFavorite) {
            viewModel.favoriteArticle(id!!)
        } else {
            viewModel.favoriteArticleCancel(id!!)
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        viewModel.article.observe(this, { article: ArticleEntry ->
            mBinding.tvArticleTitle.text = article.title
            mBinding.tvArticleSource.setText("来源：${article.source} ")
            mBinding.tvArticleTime.text = article.createtime
            mBinding.tvReadNumber.text = "阅读：${article.views}"
            // Seeding isCollent from the server field updates the star through the observer below
            // and sets the state that later taps toggle.
            viewModel.isCollent.value = article.is_favorite
            //加载网页
            setupWebView(article.content)
            if (!article.link.isNullOrEmpty()) {
                //文章存在链接
                mBinding.tvFrom.text = "查看原文"
                mBinding.tvFrom.setOnClickListener {
                    //打开网页查看文章
                    val uri = Uri.parse(viewModel.article.value?.link)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }
        })
        //收藏按钮图标
        viewModel.isCollent.observe(this, { result ->
            starIcon.setImageResource(
                if (result) R.drawable.base_icon_star_ok else R.drawable.base_icon_star
            )
        })
        //订阅收藏结果
        LiveEventBus.get<Any>("EVENT_COLLECT_RESULT").observe(this, { result ->
            collectionResult(viewModel.isCollent.value == true)
        })
    }

    private fun collectionResult(b: Boolean) {
        val fragment = CollentResultDialogFragment.newInstance()
        fragment.resultState = if (b) "COLLENT_OK" else "COLLENT_CANCLE"
        fragment.show(
            supportFragmentManager,
            CollentResultDialogFragment.javaClass.simpleName
        )
    }

    private var editIcon: ImageView? = null


    private fun setupWebView(content: String?) {
        var webView = WebView(this)
        var html = getHtmlData(content)
        // Every <img tag gets an inline max-width and auto height, so images scale to the WebView
        // width.
        webView.loadDataWithBaseURL(
            null, html.replace(
                "<img",
                "<img style=\"max-width:100%;height:auto\"", false
            ), "text/html", "UTF-8", null
        )
        mBinding.llContent.addView(webView)
    }

    /**
     * Wraps the body in a full document whose viewport fixes scale at 1 without zoom and whose
     * style zeroes all margins.
     */
    private fun getHtmlData(bodyHTML: String?): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    override fun fetchData() {
        if (!id.isNullOrEmpty()) {
            viewModel.getArticle(id!!)
        }
    }
}
