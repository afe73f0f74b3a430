// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener: told when the viewer pages.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(BasePopupView popupView, int position);
}
