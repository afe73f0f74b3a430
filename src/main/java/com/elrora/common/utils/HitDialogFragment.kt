/*
 * Modal dialog that shows HTML text fetched by getPrivacyAgreement and reports button taps to a
 * DialogListener. In onViewCreated, cancel and ok notify the callback and then dismiss, while the
 * two secrecy views notify it without dismissing. A lifecycle-scoped coroutine loads the text
 * through RetrofitClient and renders its message into tv_content. Any exception is only printed.
 * onStart sizes the window to 90% by 70% of the display and turns off back-key and outside-touch
 * cancelling. The callback must be set, through setConfirmListener or the field, before taps
 * notify anyone.
 */
package com.elrora.common.utils

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope

import com.elrora.common.R
import com.elrora.common.entry.OrderPayEntry
import com.elrora.common.model.BaseRes
import com.elrora.common.net.RetrofitClient

import kotlinx.coroutines.launch

import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText

class HitDialogFragment : DialogFragment() {

    /**
     * If left null, taps on cancel and ok still dismiss the dialog but notify no one.
     */
    var callback: DialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_hit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_cancel).clickWithTrigger {
            callback?.cancel()
            dismiss()
        }
        view.findViewById<View>(R.id.tv_ok).clickWithTrigger {
            callback?.confirm()
            dismiss()
        }
        view.findViewById<View>(R.id.tv_secrecy).clickWithTrigger {
            callback?.secrecy()
        }
        view.findViewById<View>(R.id.tv_secrecy1).clickWithTrigger {
            callback?.secrecy1()
        }
        // The scope belongs to the fragment's lifecycle, so the request is cancelled once the
        // fragment is destroyed.
        lifecycle.coroutineScope.launch {
            try {
                val hhh =
                    RetrofitClient.getInstance().getPrivacyAgreement() as BaseRes<OrderPayEntry<String>>
                // A null response message renders as an empty string instead of throwing.
                HtmlText.from((hhh.responseData?.message as String?) ?: "").setImageLoader(object : HtmlImageLoader {
                        override fun getMaxWidth(): Int {
                            // Images are capped at the text view's measured width, and fitWidth
                            // returning true scales them to it.
                            return view.findViewById<TextView>(R.id.tv_content).measuredWidth
                        }

                        override fun loadImage(
                            url: String?,
                            callback: HtmlImageLoader.Callback
                        ) {
                        }

                        override fun getDefaultDrawable(): Drawable? {
                            return null
                        }

                        override fun getErrorDrawable(): Drawable? {
                            return null
                        }

                        override fun fitWidth(): Boolean {
                            return true
                        }
                    }).into(view.findViewById(R.id.tv_content))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.apply {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // Example: a 1080 by 2400 pixel display gives a window of 972 by 1680 pixels.
            this.window?.setLayout(
                (displayMetrics.widthPixels * 0.9).toInt(),
                (displayMetrics.heightPixels * 0.7).toInt()
            )
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    fun setConfirmListener(callback: DialogListener) {
        this.callback = callback
    }

    interface DialogListener {
        fun cancel()
        fun confirm()
        fun secrecy()
        fun secrecy1()
    }

}
