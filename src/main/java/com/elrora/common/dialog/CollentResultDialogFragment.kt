/*
 * Shows a short result popup whose icon and caption are picked from resultState, then closes
 * itself on a timer. resultState and cancelOutside are read once, in init during onCreateView, so
 * callers must set them before the dialog is shown. Two dismissals race: a post on the caption
 * view after 1500 ms, and a LiveEventBus message sent to this class's key 3000 ms after onCreate.
 */
package com.elrora.common.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.R

class CollentResultDialogFragment() : DialogFragment() {

    private var img: ImageView? = null
    private var textView : TextView?=null

    /**
     * Applied to the dialog's setCancelable in init, so it must be set before the view is created.
     */
    var cancelOutside = true

    /**
     * Matched against the CollentState constants in init; any other value, the default empty
     * string included, leaves the layout's own image and text.
     */
    var resultState = ""



    companion object {
        fun newInstance(): CollentResultDialogFragment {
            return CollentResultDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
        // The observer is bound to this fragment's lifecycle, and any post to this key from
        // anywhere dismisses it.
        LiveEventBus.get<Any>("CollentResultDialogFragment").observe(this, Observer<Any> {
            dismiss()
        })

        // Posts to the key observed above, so the dialog also closes after 3 s if the 1.5 s timer
        // did not already close it.
        LiveEventBus.get<Any>("CollentResultDialogFragment").postDelay("1", 3000)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.home_collent_dialog, container).apply {
            img = findViewById(R.id.img)
            textView = findViewById(R.id.text)
        }
        init()
        return v
    }

    /**
     * Must run after the views are found in onCreateView, since it dereferences img and textView.
     */
    private fun init() {
        dialog?.setCancelable(cancelOutside)

        when (resultState) {
            CollentState.COLLENT_OK -> {
                img?.setImageResource(R.drawable.home_collent_ok)
                textView?.setText("收藏成功")
            }

            CollentState.COLLENT_CANCLE -> {
                img?.setImageResource(R.drawable.home_collent_no)
                textView?.setText("取消收藏")
            }

        }
        // The timer is posted on textView, so if R.id.text is missing no 1.5 s dismissal is
        // scheduled.
        textView?.postDelayed({
            dismiss()
        }, 1500)
    }
}
