/*
 * Shows a dialog where the user enters or edits a card code, and talks to the rest of the app only
 * through LiveEventBus keys. Confirming posts the typed text on EVENT_CARD_ADD, and replies arrive
 * on EVENT_CARD_ADD_RESULT: a String is shown as a message and a CouponEntry closes the dialog.
 * The clear action closes the dialog and posts on EVENT_CARD_ADD_RESULT_CLEAR.
 */
package com.elrora.home.view

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.entry.CouponEntry
import com.elrora.home.R

class CardAddFragment : DialogFragment() {
    /**
     * Reassigned from the arguments each time the view is created, so any value set earlier is
     * replaced by the "cardSN" argument, or by null when there is none.
     */
    var cardSN: String? = null
    private var onClickListener: View.OnClickListener? = null
    fun setOnClickListener(listener: View.OnClickListener?) { onClickListener = listener }

    private var etEnter: EditText? = null

    private var tvClear: TextView? = null
    private var tvDetail: TextView? = null
    private var img: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title MyLoadingDialog style is applied only on API 21 and above; older devices
        // keep the default dialog style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        cardSN = arguments?.getString("cardSN")
        val root: View = inflater.inflate(R.layout.home_dialog_card_add, container)
        etEnter = root.findViewById(R.id.et_enter)
        etEnter?.setText(cardSN)
        tvClear = root.findViewById(R.id.tv_item_clear)
        // The clear action is offered only when a code was passed in; for example, newInstance("")
        // or a missing argument hides it.
        tvClear?.visibility = if (cardSN.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvDetail = root.findViewById(R.id.tv_detail)
        root.findViewById<View>(R.id.tv_sure).setOnClickListener {
            // An empty field writes a prompt into tvDetail and posts nothing, so the dialog stays
            // open.
            if (TextUtils.isEmpty(etEnter?.text)) {
                tvDetail?.text = "请输入代金券码"
                return@setOnClickListener
            }
            // Confirming does not dismiss the dialog; it stays open until a reply comes back on
            // EVENT_CARD_ADD_RESULT.
            var liveEventBus = LiveEventBus.get<Any>("EVENT_CARD_ADD")
            liveEventBus.post(etEnter?.text.toString())
        }
        root.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        tvClear?.setOnClickListener {
            // Closes the dialog, then posts an empty string on the clear key.
            dismiss()
            var liveEventBus = LiveEventBus.get<Any>("EVENT_CARD_ADD_RESULT_CLEAR")
            liveEventBus.post("")
        }
        // Both observers use the same key and split replies by payload type: a String becomes the
        // detail text and a CouponEntry closes the dialog, while any other type is ignored by
        // both. Each observer is tied to this fragment's lifecycle through observe(this).
        LiveEventBus.get("EVENT_CARD_ADD_RESULT", Any::class.java)
            .observe(this) {
                if (it is String) tvDetail?.text = it
            }
        LiveEventBus.get("EVENT_CARD_ADD_RESULT", Any::class.java)
            .observe(this) {
                if (it is CouponEntry) dismiss()
            }
        return root
    }

    companion object {
        /**
         * Stores the code under the "cardSN" key that onCreateView reads back.
         */
        fun newInstance(cardSN: String): CardAddFragment {
            val args = Bundle()
            args.putString("cardSN", cardSN)
            val fragment = CardAddFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
