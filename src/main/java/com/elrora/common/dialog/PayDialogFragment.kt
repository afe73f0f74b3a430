/*
 * Shows a payment QR code with a prompt naming the wallet and amount, plus a submit button.
 * newInstance stores the URL, type and amount in arguments, and onCreateView copies them into the
 * public fields before building the view. Values assigned directly to those fields are therefore
 * overwritten. Tapping submit forwards the click to the optional listener and then dismisses.
 */
package com.elrora.common.dialog

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.elrora.common.R
import com.elrora.common.utils.QRCodeUtil

class PayDialogFragment : DialogFragment() {
    private var img: ImageView?=null
    var path: String?=null
    var payType: String?=null
    var charge: String?=null

    /**
     * Read only when submit is tapped, so it may be set after the view exists; if it is null, the
     * tap only dismisses.
     */
    private var onClickListener: View.OnClickListener? = null

    fun setOnClickListener(listener: View.OnClickListener) {
        onClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }

    companion object {
        /**
         * Values go into arguments rather than fields so they survive fragment recreation.
         */
        fun newInstance(payUrl: String,payType:String,charge:String): PayDialogFragment {
            val args = Bundle()
            args.putString("payUrl",payUrl)
            args.putString("payType",payType)
            args.putString("charge",charge)
            val fragment = PayDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        path=arguments?.getString("payUrl")
        payType=arguments?.getString("payType")
        charge=arguments?.getString("charge")
        val v= inflater.inflate(R.layout.dialog_pay_img, container).apply {
            img = findViewById(R.id.iv_qr)
            findViewById<TextView>(R.id.text)?.apply {
                // payType exactly "2" selects the first wallet label; any other value, null
                // included, selects the second; a null charge prints as "null".
                text= Html.fromHtml(
                    "请使用<font color=#ff9900>${if ("2"==payType){"微信"}else{"支付宝"}}</font>扫码支付<font color=#ff9900>$charge</font>元")
            }
            // Encodes path into an 800 by 800 QR bitmap through QRCodeUtil.
            img?.setImageBitmap(QRCodeUtil.createQRImage(path,800,800,null))
            findViewById<View>(R.id.submit)?.apply {
                setOnClickListener {
                    // The listener runs before dismiss, while the dialog is still attached.
                    onClickListener?.onClick(it)
                    dismiss()
                }
            }
        }
        return v
    }


}
