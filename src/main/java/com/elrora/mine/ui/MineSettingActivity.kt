/*
 * Runs a settings screen that shows the saved city, the installed version name and the cache size,
 * and lets the user pick a city, clear the cache, open two routed pages and update the app.
 * fetchData asks the server for the latest version and stores it in version, which the version
 * row's click handler compares again before offering an update. Confirming the update calls
 * startUpload, which enqueues a DownloadManager request and registers a DownloadChangeObserver.
 * That observer drives the progress dialog and, once the download succeeds, unregisters itself and
 * calls openAPK to launch the installer. lastDownloadId, materialDialog and downloadObserver carry
 * state between these steps.
 */
package com.elrora.mine.ui

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.coroutineScope
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.HomeArea
import com.elrora.common.entry.VersionEntry
import com.elrora.common.ext.normalToast
import com.elrora.common.net.RetrofitClient
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.DataCleanManager
import com.elrora.common.utils.Preference
import com.elrora.common.utils.VersionUtil
import com.elrora.mine.R
import com.elrora.mine.databinding.MineActivitySettingBinding
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineSettingActivity : BaseDataBindingActivity<MineActivitySettingBinding>() {

    /**
     * Preference-backed JSON of a HomeArea; an empty string means no city has been saved yet.
     */
    private var address by Preference("ADDRESS", "")

    private var downloadObserver: DownloadChangeObserver? = null
    /**
     * Registered with notifyForDescendants set to true, so changes to any row under the app's
     * downloads reach onChange.
     */
    private val CONTENT_URI = Uri.parse("content://downloads/my_downloads")
    /**
     * Holds the id returned by enqueue, and the observer queries only this id, so only the most
     * recent download is tracked.
     */
    private var lastDownloadId: Long = 0
    private var apkUri: Uri? = null
    private var materialDialog: MaterialDialog? = null
    /**
     * Stays null until checkVersion succeeds; a tap before then passes a null versionCode to
     * compareVersion.
     */
    var version: VersionEntry? = null
    override fun getContentLayout(): Int = R.layout.mine_activity_setting

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "设置"
        // Shows the saved city's mergename, or a fixed default city name when nothing is stored.
        if (!TextUtils.isEmpty(address)) {
            val data = Gson().fromJson(address, HomeArea::class.java)
            mBinding.selectCity.setHint(data.mergename)
        }else{
            mBinding.selectCity.setHint("焦作")
        }

       mBinding.selectVersion.setHint(VersionUtil.getVerName(this))
    }

    override fun initView() {

        mBinding.selectCity.setOnClickListener {
            // Opens the address picker with request code 101; the hint here changes only when the
            // EVENT_ADDRESS_CHANGE observer in subscribeUI fires.
            ARouter.getInstance().build("/home/address").greenChannel().navigation(this, 101)
        }
        mBinding.selectClearCache.setHint(DataCleanManager.getTotalCacheSize(this))
        mBinding.selectClearCache.setOnClickListener {
            DataCleanManager.clearAllCache(this)
            normalToast("缓存清理完成")
            // Recomputes the size after clearing, so the hint shows whatever cache is left.
            mBinding.selectClearCache.setHint(DataCleanManager.getTotalCacheSize(this))
        }
        mBinding.selectPersonal.setOnClickListener {
            ActivityUtil.jumpPageWithRouteNoParam("/login/rich")
        }

        mBinding.selectSecret.setOnClickListener {
            ActivityUtil.jumpPageWithRouteNoParam("/login/rich2")
        }
        mBinding.selectVersion.setOnClickListener {
            val flag = VersionUtil.compareVersion(VersionUtil.getVerName(applicationContext), version?.versionCode)
            // A negative result means the installed version name is lower than the server's
            // versionCode, so an update is offered.
            if (flag < 0) {
                //更新版本
                XXPermissions.with(this)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                            // If only some permissions were granted, the user sees a toast and no
                            // update dialog appears.
                            if (!all) {
                                normalToast("获取权限部分成功，但部分未正常授予")
                            } else {
                                //版本升级
                                val builder = AlertDialog.Builder(this@MineSettingActivity)
                                builder.setTitle("版本更新")
                                builder.setMessage("发现新版本")
                                // The dialog cannot be cancelled, so the user must choose either
                                // update or later.
                                builder.setCancelable(false)
                                builder.setPositiveButton("立即更新") { _, _ ->
                                    startUpload(version)
                                }
                                builder.setNegativeButton("暂不更新") { _, _ ->
                                }
                                builder.create()
                                builder.show()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                            // The user is sent to system settings only when the denial is
                            // permanent; any other denial does nothing.
                            if (never) {
                                normalToast("请到系统设置中打开相关权限")
                            }
                        }
                    })
            } else {
                normalToast("当前应用已是最新版本")
            }


        }
    }
    /**
     * 安装apk
     */
    private fun openAPK() {
        // Points the installer at the same updateData.apk that startUpload wrote, but as a
        // FileProvider content URI; the read-grant flag lets the installer open it.
        val intent = Intent(Intent.ACTION_VIEW)
        val cacheFile = File(getExternalFilesDir(""), "updateData.apk")
        apkUri = FileProvider.getUriForFile(this, "com.elrora.medical.fileProvider", cacheFile)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    internal fun startUpload(versionInfo: VersionEntry?) {
        // The dialog is built once and reused; later update attempts reset its progress to 0
        // before showing it again.
        if (materialDialog == null) {
            materialDialog = MaterialDialog.Builder(this)
                .title("版本升级").content("正在下载安装包，请稍候").progress(false, 100, false).cancelable(false)
                .show()
        } else {
            materialDialog?.setProgress(0)
            materialDialog?.show()
        }
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request0 = DownloadManager.Request(Uri.parse(versionInfo?.path))
        val cacheFile = File(getExternalFilesDir(""), "updateData.apk")
        // Removes any earlier package so the new download starts at an empty destination.
        if (cacheFile.exists()) {
            cacheFile.delete()
        }
        // DownloadManager gets a file URI for the destination, while openAPK later builds a
        // content URI for the same path.
        apkUri = Uri.fromFile(cacheFile)
        request0.setDestinationUri(apkUri)
            .setTitle(getString(R.string.app_name))
            .setDescription("版本更新")
            .setMimeType("application/vnd.android.package-archive")
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .allowScanningByMediaScanner()
        request0.setVisibleInDownloadsUi(true)
        lastDownloadId = downloadManager.enqueue(request0)
        // Drops the observer from any earlier attempt, so repeated updates never leave two
        // observers updating the dialog.
        downloadObserver?.let {
            contentResolver.unregisterContentObserver(it)
        }
        downloadObserver = DownloadChangeObserver(null)
        contentResolver.registerContentObserver(CONTENT_URI, true, downloadObserver!!)


    }

    /**
     * Unregisters any observer that is still active, so no download callbacks arrive after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadObserver?.let {
            contentResolver.unregisterContentObserver(it)
        }
    }

    override fun fetchData() {
        checkVersion()
    }

    private fun checkVersion() {
        lifecycle.coroutineScope.launch {
            try {
                // The result is kept in version so that the click handler on the version row can
                // reuse it without another request.
                version = RetrofitClient.baseinstance.getVersion()

                withContext(Dispatchers.Main) {
                    val flag = VersionUtil.compareVersion(VersionUtil.getVerName(applicationContext), version?.versionCode)
                    if (flag < 0) {
                        // Shows the dot on the version row only when an update is available;
                        // otherwise it is hidden.
                        mBinding.selectVersion.setPotVisiable(View.VISIBLE)
                    } else {
                        mBinding.selectVersion.setPotVisiable(View.GONE)
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged, so version keeps its previous value and the dot stays
                // as it was.
                e.printStackTrace()
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        LiveEventBus.get<Any>("EVENT_ADDRESS_CHANGE").observe(this) {
            // Reads the preference again when the event fires, so the hint shows the newly saved
            // city.
            val data = Gson().fromJson(address, HomeArea::class.java)
            mBinding.selectCity.setHint(data.mergename)
        }
    }

    override fun getViewModel(): BaseViewModel = BaseViewModel()

    /**
     * Declared as an inner class so it can read lastDownloadId and materialDialog and clear
     * downloadObserver on the activity.
     */
    inner class DownloadChangeObserver(handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            val query = DownloadManager.Query()
            query.setFilterById(lastDownloadId)
            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val cursor: Cursor? = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val totalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val currentColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val total = cursor.getInt(totalColumn)
                val current = cursor.getInt(currentColumn)
                // For example, 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25.0, which rounds
                // to 25 on the 0–100 dialog scale.
                val percent = (current.toFloat() / total * 100).roundToInt()
                materialDialog?.setProgress(percent)
                // On success it stops observing, sets the field to null so onDestroy does not
                // unregister it again, closes the dialog and starts the install.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    //下载完成 安装
                    contentResolver.unregisterContentObserver(this)
                    downloadObserver = null
                    materialDialog?.dismiss()
                    openAPK()
                }
            }
            // Closes the cursor on every path, including when the query returns no row.
            cursor?.close()
        }
    }

}
