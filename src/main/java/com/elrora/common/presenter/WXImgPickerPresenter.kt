package com.elrora.common.presenter

import android.content.Context
import android.widget.Toast
import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * The app's hooks for the image picker: its messages are shown as toasts.
 */
class WXImgPickerPresenter : IPickerPresenter {

    override fun tip(context: Context?, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
