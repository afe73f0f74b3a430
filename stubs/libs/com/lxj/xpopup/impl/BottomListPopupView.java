// Stand-in for XPopup's com.lxj.xpopup.impl.BottomListPopupView: an AlertDialog item list.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import com.lxj.xpopup.core.BasePopupView;

public class BottomListPopupView extends BasePopupView {
    public BottomListPopupView(Dialog dialog) {
        super(dialog);
    }
}
