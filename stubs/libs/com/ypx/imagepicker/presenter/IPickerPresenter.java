// Stand-in for ypx imagepicker's com.ypx.imagepicker.presenter.IPickerPresenter: the app's hooks into the picker.
package com.ypx.imagepicker.presenter;

import android.content.Context;

public interface IPickerPresenter {
    // Shows a short message from the picker, e.g. that more files were chosen than allowed.
    void tip(Context context, String msg);
}
