/*
 * Runs the launch screen: it sets a few environment values, shows a consent dialog on the very
 * first start, asks for permissions at most once per calendar day, then checks the server version
 * before moving on to MainActivity. If the server reports a newer version and storage permission
 * is granted, it offers an update, downloads the APK through DownloadManager, tracks progress with
 * a ContentObserver and hands the file to the package installer. A single Handler carries every
 * delayed step, and clearing it cancels all of them at once. lastDownloadId, materialDialog and
 * downloadObserver tie the download start to its progress callback and to cleanup in onDestroy.
 */
package com.elrora.medical

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.coroutineScope
import com.afollestad.materialdialogs.MaterialDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.igexin.sdk.PushManager
import com.igexin.sdk.PushService
import com.elrora.common.const_.Const
import com.elrora.common.entry.VersionEntry
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.ext.normalToast
import com.elrora.common.net.RetrofitClient
import com.elrora.common.utils.ActivityUtil
import com.elrora.common.utils.HitDialogFragment
import com.elrora.common.utils.Preference
import com.elrora.common.utils.VersionUtil
import com.elrora.medical.getui.DemoIntentService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity  : AppCompatActivity() {
    /**
     * Watched with notifyForDescendants set to true, so a change to any download row calls
     * onChange, which then narrows the query to lastDownloadId.
     */
    private val CONTENT_URI: Uri = Uri.parse("content://downloads/my_downloads")
    private var lastDownloadId: Long = 0 //上一次下载的ID
    var handler: Handler = Handler()//用来开启延时任务
    /**
     * Holds the yyyy-MM-dd string of the day permissions were last requested, and checkPer
     * compares it with date.
     */
    var lastTime by Preference("LAST_CHECK_TIME", "")
    /**
     * Stays true until the user confirms the first-run dialog, and is persisted so the dialog is
     * not shown again.
     */
    var isFirst by Preference("IS_FIRST", true)
    var APP_TEXT by Preference("APP_TEXT", "")
    var APP_ENV by Preference("APP_ENV", 3)
    private var downloadObserver: DownloadChangeObserver? = null
    /**
     * Computed once when the activity is built, so a splash screen still open after midnight keeps
     * the earlier day.
     */
    val date:String = SimpleDateFormat("yyyy-MM-dd").format(Date())
    private var materialDialog: MaterialDialog? = null
    private var apkUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LOGIN_TAG, APP_TEXT and APP_ENV are overwritten on every launch, and this happens before
        // Const.init() is called.
        LOGIN_TAG = "clinic"
        APP_TEXT = "版本：bug环境"
        APP_ENV = 1
        Const.init()
        setContentView(R.layout.activity_splash)
        ImmersionBar.with(this).fullScreen(true).init()
        // A first launch waits for the consent dialog, while later launches go straight to the
        // permission check.
        if (isFirst)
            goGuidePage()
        else
            checkPer()


        // 初始化个推
        PushManager.getInstance().initialize(this.applicationContext, PushService::class.java)

        // 注册个推消息接收服务
        PushManager.getInstance().registerPushIntentService(applicationContext, DemoIntentService::class.java)
    }
    // 打印日志
    private fun logPushMessage(tag:String) {
        Log.i("PUSH_LOG", tag)
    }

    /**
     * Shows HitDialogFragment. Confirming stores isFirst = false and runs checkPer 500 ms later,
     * cancelling closes the app, and the two secrecy callbacks open routed pages without leaving
     * the splash screen.
     */
    private fun goGuidePage(){
        val hitDialog = HitDialogFragment()
        hitDialog.show(supportFragmentManager, "tag")

        hitDialog.setConfirmListener(object :HitDialogFragment.DialogListener{
            override fun confirm() {
                isFirst = false
                handler.postDelayed({ checkPer() }, 500)
            }

            override fun cancel() {
               finish()
            }

            override fun secrecy() {
                ActivityUtil.jumpPageWithRouteNoParam("/login/rich")

            }

            override fun secrecy1() {
                ActivityUtil.jumpPageWithRouteNoParam("/login/rich2")
            }

        })

    }

    /**
     * lastTime is written before the request, so a denied or dismissed prompt still counts for
     * today. Every path, whether granted, denied or skipped, ends in checkVersion, so startup
     * never stops at permissions.
     */
    private fun checkPer(){
        if(lastTime != date){
            lastTime = date
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Posting puts checkVersion on the main looper after the permission
                        // callback has returned.
                        handler.post {checkVersion()}
                        if (!all) {
                            "获取权限部分成功，但部分未正常授予".normalToast()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            "请到系统设置中打开相关权限".normalToast()
                        }
                        handler.post {checkVersion()}

                    }
                })
        }else{
            handler.post {checkVersion()}
        }
    }

    /**
     * Schedules enterActivity after 2000 ms as a fallback. If getVersion returns first,
     * removeCallbacksAndMessages(null) cancels that fallback and every other pending post, and the
     * version result decides the next step. If the call throws, the catch only prints the trace
     * and the pending timer carries startup on.
     */
    private fun checkVersion(){
        handler.postDelayed({
            enterActivity()
        }, 2000)




        lifecycle.coroutineScope.launch {
            try {
                val versionInfo = RetrofitClient.baseinstance.getVersion()
                handler.removeCallbacksAndMessages(null)
                withContext(Dispatchers.Main) {
                    // A negative compareVersion result for the installed version name against
                    // versionCode leads into the update path. Any other result enters MainActivity
                    // after 1 s.
                    if (VersionUtil.compareVersion(VersionUtil.getVerName(applicationContext),versionInfo?.versionCode)<0){
                        XXPermissions.with(this@SplashActivity)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    // A partial grant skips the update offer and simply continues
                                    // after 1 s.
                                    if (!all) {
                                        "获取权限部分成功，但部分未正常授予".normalToast()
                                        handler.postDelayed({ enterActivity() }, 1000)

                                    } else {
                                        val builder: AlertDialog.Builder = AlertDialog.Builder(this@SplashActivity)
                                        builder.setTitle("版本更新")
                                        builder.setMessage("发现新版本")
                                        // The dialog cannot be cancelled, so the user must choose
                                        // either to update or to enter the app.
                                        builder.setCancelable(false)
                                        builder.setPositiveButton("立即更新") { s, i ->
                                            startUpload(versionInfo)
                                        }
                                        builder.setNegativeButton("暂不更新") { s, i ->
                                            enterActivity()
                                        }
                                        builder.create()
                                        builder.show()
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                    handler.postDelayed({ enterActivity() }, 1000)
                                    if (never) {
                                        "请到系统设置中打开相关权限".normalToast()
                                    }
                                }
                            })

                    }else{
                        handler.postDelayed({ enterActivity() }, 1000)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Builds a content URI with FileProvider for the same updateData.apk that startUpload
     * downloaded, and grants the installer read access to it. FileProvider throws if the authority
     * does not match a declared provider.
     */
    private fun openAPK() {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(getExternalFilesDir(""), "updateData.apk")
        apkUri = FileProvider.getUriForFile(
            this, "com.elrora.medical.fileProvider", file
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            apkUri,
            "application/vnd.android.package-archive"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    /**
     * Creates the progress dialog only once and deletes any old updateData.apk, so the download
     * writes to the path openAPK later reads. The download is enqueued before the observer is
     * registered, and the observer depends on lastDownloadId having been set.
     */
    internal fun startUpload(versionInfo: VersionEntry?) {
        if (materialDialog == null) {
            materialDialog = MaterialDialog.Builder(this)
                .title("版本升级")
                .content("正在下载安装包，请稍候")
                .progress(false, 100, false)
                .cancelable(false)
                .show()
        }
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(versionInfo?.path))
        // 判断是否刚升级下载到本地的文件
        val file = File(getExternalFilesDir(""), "updateData.apk")
        if (file.exists()) {
            file.delete()
        }
        // 设置本地下载目录和文件名
        apkUri = Uri.fromFile(file)
        request.setDestinationUri(apkUri)
            .setTitle(getString(R.string.app_name)) // 设置下载的标题
            .setDescription("版本更新") // 设置下载的描述
            .setMimeType("application/vnd.android.package-archive") // 设置下载的 MIME 类型，可以是任意的字符串，这里假设是 APK 文件类型
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI) // 设置下载时允许使用的网络类型
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE) //不显示下载完成后的通知栏
            .allowScanningByMediaScanner()

        // 在系统下载界面中显示
        request.setVisibleInDownloadsUi(true)

        // 将下载任务添加到下载管理器中
        lastDownloadId = downloadManager.enqueue(request)

        //设置下载监听
        downloadObserver = DownloadChangeObserver(null)
        contentResolver.registerContentObserver(
            CONTENT_URI, true, downloadObserver!!
        )
    }


    /**
     * Each notification queries the row for lastDownloadId, turns the byte counts into a
     * percentage for the dialog, and on success finishes the whole update flow.
     */
    inner class DownloadChangeObserver(handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            val query = DownloadManager.Query()
            query.setFilterById(lastDownloadId)
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val cursor = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val allSizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val downloadedIndex =
                    cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val allSize = cursor.getInt(allSizeIndex)
                val downloadSize = cursor.getInt(downloadedIndex)
                // The percentage is downloaded bytes divided by total bytes, times 100, then
                // rounded. For example, 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25.
                val progress = (downloadSize * 1.0f / allSize * 100).roundToInt()
                materialDialog?.setProgress(progress)
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // Only STATUS_SUCCESSFUL ends tracking. The observer unregisters itself, the
                // dialog closes and the installer opens.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    contentResolver.unregisterContentObserver(this)
                    // Clearing the field keeps onDestroy from unregistering this observer a second
                    // time.
                    downloadObserver = null
                    materialDialog?.dismiss()
                    openAPK()
                }
            }
            // The cursor is closed on every path, including an empty result.
            cursor?.close()
        }
    }
    /**
     * Unregisters an observer whose download is still running, and drops pending handler tasks so
     * no delayed enterActivity fires after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (downloadObserver != null) {
            contentResolver.unregisterContentObserver(downloadObserver!!)
        }
        handler.removeCallbacksAndMessages(null)
    }
    /**
     * Finishing the splash screen after starting MainActivity means Back cannot return here.
     */
    internal fun enterActivity() {
            ActivityUtil.jumpPageWithNoParam(this, MainActivity::class.java)
            finish()
    }

}
