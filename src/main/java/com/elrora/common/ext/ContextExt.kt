/*
 * Collects app-wide helpers: typed activity launching, Assent permission requests, dp conversion,
 * a click debouncer, Alipay and WeChat payment launchers, ID masking and lenient float parsing.
 * The shorter permission overloads and the Java-named wrappers all forward to the full extension
 * functions and fill in defaults. Alipay payment runs on a worker thread and hands its result to a
 * Handler on the calling thread. That Handler then posts events or shows a toast.
 */
package com.elrora.common.ext

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.assent.AssentResult
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.afollestad.assent.rationale.RationaleHandler
import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.elrora.common.R
import com.elrora.common.entry.WxEntry
import com.elrora.common.ext.util.PayResult
import com.elrora.common.utils.Preference
import java.util.Date

/**
 * Builds an explicit Intent for T and lets block add extras before the activity starts; the
 * default requestCode 0 still delivers a result to onActivityResult.
 */
inline fun <reified T> Activity.jump(requestCode: Int = 0, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.block()
    startActivityForResult(intent, requestCode)
}

inline fun <reified T> Fragment.jump(requestCode: Int = 0, block: Intent.() -> Unit = {}) {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    val intent = Intent(requireContext(), T::class.java)
    intent.block()
    startActivityForResult(intent, requestCode)
}

/**
 * 动态申请权限
 * [permissions]权限数组
 * [requestCode]请求授权Code
 * [rationaleHandler]
 * [granted]拥有权限
 * [denied] 没有权限
 */
fun Fragment.runWithPermission(
        permissions: Array<Permission>,
        requestCode: Int = 40,
        rationaleHandler: RationaleHandler? = null,
        granted: (AssentResult) -> Unit,
        denied: (AssentResult) -> Unit) {
    // When everything is already granted, no dialog appears and granted runs synchronously.
    if (isAllGranted(*permissions)) {
        // Every permission is reported as granted without a prompt.
        granted(AssentResult(permissions.associateWith { com.afollestad.assent.GrantResult.GRANTED }))
    } else {
        askForPermissions(*permissions, requestCode = requestCode, rationaleHandler = rationaleHandler) {
            // Any single denial goes to denied, even when the other permissions are granted.
            if (it.isAllGranted(*permissions))
                granted(it) else denied(it)
        }
    }
}

/**
 * Debounce window in milliseconds used by isFastClick.
 */
val delayTime = 1000L

var time = 0L

const val SDK_PAY_FLAG = 1000

val Float.dp: Float
    get() {
        // Uses the system display metrics, not the activity's resources.
        val applyDimension = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this.toFloat(),
                Resources.getSystem().displayMetrics)
        return applyDimension
    }

val Int.dp: Int
    get() {
        // Truncates toward zero: at density 2.75, 3.dp is 8.25, which becomes 8.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this.toFloat(),
                Resources.getSystem().displayMetrics).toInt()
    }

@JvmName("getDpOf") fun Int.getDp() = dp
@JvmName("dpOf") fun getDp(value: Int) = value.dp

/**
 * Returns true when the previous call was at most delayTime ago. For example, calls at T, T+500
 * and T+1500 after a long pause give false, true, true. Every call resets time, and a gap of
 * exactly 1000 is not greater than delayTime.
 */
fun isFastClick(): Boolean {
    val currentTime = Date().time
    if (currentTime - time > delayTime) {
        time = currentTime
        return false
    }
    time = currentTime
    return true
}

/**
 * Forwards with the default request code 40 and no rationale handler.
 */
fun Fragment.runWithPermission(permissions: Array<Permission>, onAllGranted: (AssentResult) -> Unit, onAnyDenied: (AssentResult) -> Unit) =
    runWithPermission(permissions, granted = onAllGranted, denied = onAnyDenied)
@JvmName("runWithPermissionOf")
fun Fragment.runWithPermission(vararg permissions: Permission, callback: (AssentResult) -> Unit, onError: (AssentResult) -> Unit) =
    runWithPermission(arrayOf(*permissions), granted = callback, denied = onError)

@JvmName("aliPayOf") fun aliPay(activity: FragmentActivity, info: String) = activity.aliPay(info)
@JvmName("wxPayOf") fun wxPay(activity: FragmentActivity, orderPayEntry: WxEntry) = activity.wxPay(orderPayEntry)

//支付宝支付
fun FragmentActivity.aliPay(info: String) {
    // The no-argument Handler binds to the calling thread's Looper, so aliPay must be called from
    // a thread that has one, normally the main thread.
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {


                SDK_PAY_FLAG -> {

                    // PayResult wraps the result map that payV2 returns.
                    val result: PayResult = PayResult(msg.obj as Map<String, String?>)

                    val resultInfo: String = result.getResult() // 同步返回需要验证的信息

                    val resultStatus: String = result.getResultStatus()

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        LiveEventBus.get<Any>("EVENT_BALANCE_CASH_OUT").post("")
                        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post("")
                    } else {

                        normalToast(getString(R.string.pay_failed))

                    }
                }
            }
        }
    }
    // payV2 blocks until the user finishes paying, so it runs on its own thread and sends its
    // result back through the handler.
    val thread = Thread(Runnable {

        var payTask = PayTask(this)

        var result = payTask.payV2(info, true)

        var msg = Message()

        msg.what = SDK_PAY_FLAG
        msg.obj = result

        handler.sendMessage(msg)

    })
    thread.start()
}


//微信支付

fun FragmentActivity.wxPay(orderPayEntry: WxEntry) {
    // Creates and registers the API instance on every call before sending the request.
    val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    iwxapi.registerApp("YOUR_WECHAT_APP_ID")//第三方app和微信通过WXAPIFactory工厂，获取IWXAPI的实例
    val payRequest = PayReq()
    // Copies the signed fields from WxEntry unchanged.
    payRequest.appId = orderPayEntry.appid
    payRequest.partnerId = orderPayEntry.partnerid//微信支付分配的商户号
    payRequest.prepayId = orderPayEntry.prepayid//微信返回的支付交易会话ID
    payRequest.packageValue = "Sign=WXPay"//暂填写固定值Sign=WXPay
    payRequest.nonceStr = orderPayEntry.noncestr
    payRequest.timeStamp = orderPayEntry.timestamp
    payRequest.extData = ""
    payRequest.sign = orderPayEntry.sign
    iwxapi.sendReq(payRequest)//发送调起微信的请求
}

/**
 * 处理手机，身份证号
 */
fun String.hideId(start:Int, end : Int): String {
    // Keeps the first start and last end characters and replaces the rest with four asterisks. For
    // example, "13812345678".hideId(3, 4) gives "138****5678". If start exceeds length minus end,
    // replace throws.
    val stringBuilder = StringBuilder(this)
    stringBuilder.replace(start, stringBuilder.length - end, "****")
    return stringBuilder.toString()
}
var LOGIN_TAG by Preference("LOGIN_TAG", "")

/**
 * Null or empty input yields 0f; other non-numeric text, such as " ", makes toFloat throw
 * NumberFormatException.
 */
fun String?.tofloat() =
        if (isNullOrEmpty()) 0.0F else this!!.toFloat()
@JvmName("tofloatOf") fun tofloat(number: String?) = number.tofloat()
const val TAG_LOGIN_TAG = "clinic"
