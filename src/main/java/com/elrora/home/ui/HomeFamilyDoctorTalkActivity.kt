/*
 * Hosts a web chat page in an X5 web view and passes the page's file-upload requests to the system
 * content picker. The page URL comes from the BUNDLE_ID extra and the toolbar title from
 * BUNDLE_NAME. When the page asks for a file, the listener stores the pending callback in
 * uploadFile or uploadFiles and starts a chooser with request code 0. onActivityResult hands the
 * picked Uri, or null, to whichever callback is pending and then clears it.
 */
package com.elrora.home.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.ext.e
import com.elrora.common.widget.X5WebView
import com.elrora.home.R
import com.elrora.home.databinding.HomeActivityHealthDoctorTalkBinding

@Route(path = "/home/doctor_index")
class HomeFamilyDoctorTalkActivity :BaseDataBindingActivity<HomeActivityHealthDoctorTalkBinding>(){

    override fun getViewModel()=BaseViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Pending callback from the single-Uri openFileChooser overloads; it is set before the picker
     * opens and cleared once a result or cancel is delivered.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser, which expects an array of Uris rather than a single
     * one.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null

    override fun initView() {
        mBinding.webView1.setOnFileChoiceListener(object : X5WebView.setOnFileChoiceListener {
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Returning true tells the web view that the app will deliver the result through
                // filePathCallback itself.
                uploadFiles = filePathCallback
                openFileChooseProcess()
                return true
            }

        })
        mBinding.webView1.loadUrl(url)
    }

    private fun openFileChooseProcess() {
        val ac = Intent(Intent.ACTION_GET_CONTENT)
        ac.addCategory(Intent.CATEGORY_OPENABLE)
        // Accepts any MIME type; CATEGORY_OPENABLE limits results to content that can be opened as
        // a stream.
        ac.setType("*/*")
        startActivityForResult(Intent.createChooser(ac, "test"), 0)
    }

    /**
     * Read lazily from the launching intent on first use; a caller that omits the extra gets an
     * empty string, which initView then loads as the URL.
     */
    private val url by lazy { intent?.getStringExtra("BUNDLE_ID") ?: "" }

    /**
     * The detail screen sets only BUNDLE_ID, so when launched from there the toolbar title falls
     * back to this empty default.
     */
    private val name by lazy { intent?.getStringExtra("BUNDLE_NAME") ?: "" }

    override fun fetchData() {

    }

    override fun getContentLayout()=R.layout.home_activity_health_doctor_talk

    override fun setToolBarTitle() {
        e("url:$url")
        mBinding.ilToolbar.tvBarTitle.text = name
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                0 -> {
                    if (null != uploadFile) {
                        // A single pick arrives as data.data, so the single-Uri callback gets that
                        // Uri; a missing data Intent gives null.
                        val result = if (data == null || resultCode != RESULT_OK) null else data.data
                        uploadFile!!.onReceiveValue(result)
                        uploadFile = null
                    }
                    if (null != uploadFiles) {
                        val result =
                            if (data == null || resultCode != RESULT_OK) null else data.data
                        if (null != result) {
                            // Wraps the one chosen Uri in a one-element array, since the picker
                            // intent does not ask for multiple selection.
                            val uris = arrayOf(result)
                            uploadFiles!!.onReceiveValue(uris)
                            uploadFiles = null
                        } else {
                            uploadFiles!!.onReceiveValue(null)
                            uploadFiles = null
                        }
                    }
                }
                else -> {
                }
            }
            RESULT_CANCELED -> {
                uploadFile?.let {
                    it.onReceiveValue(null)
                    uploadFile = null
                }
                // a pending callback that never receives a value blocks later file choosers
                uploadFiles?.let {
                    it.onReceiveValue(null)
                    uploadFiles = null
                }
            }
            else -> {
            }
        }
    }

    /**
     * Destroys the web view before super.onDestroy so its page and resources are released while
     * the binding is still reachable.
     */
    override fun onDestroy() {
        mBinding.webView1.destroy()
        super.onDestroy()
    }
}
