// Stand-in for XPopup (com.lxj.xpopup.XPopup): builds loading, confirm, list and image-viewer popups
// from android's ProgressDialog, AlertDialog and Dialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.Collections;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asLoading(String title) {
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setMessage(title);
            dialog.setCancelable(false);
            return new BasePopupView(dialog);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setPositiveButton(confirmBtnText != null ? confirmBtnText : context.getText(android.R.string.ok),
                            (d, w) -> { if (confirmListener != null) confirmListener.onConfirm(); });
            if (!isHideCancel) {
                builder.setNegativeButton(cancelBtnText != null ? cancelBtnText : context.getText(android.R.string.cancel),
                        (d, w) -> { if (cancelListener != null) cancelListener.onCancel(); });
            }
            return new BasePopupView(builder.create());
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return new BottomListPopupView(new AlertDialog.Builder(context).setTitle(title)
                    .setItems(data, (d, which) -> selectListener.onSelect(which, data[which])).create());
        }

        public BasePopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                XPopupImageLoader imageLoader) {
            // srcView, isInfinite, the placeholder values and isShowSaveBtn are ignored here,
            // while XPopup animates the viewer from srcView, can page endlessly when isInfinite is
            // set, and with isShowSaveBtn offers a save button that goes through the loader's
            // getImageFile.
            return imageViewer(Collections.singletonList(url), 0, bgColor, null, imageLoader);
        }

        public BasePopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            return imageViewer(urls, currentPosition, Color.BLACK, srcViewUpdateListener, imageLoader);
        }

        // A full-screen dialog showing one image; a tap moves to the next one, past the last it closes.
        private BasePopupView imageViewer(List<?> urls, int start, int bgColor, OnSrcViewUpdateListener listener,
                XPopupImageLoader loader) {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ImageView view = new ImageView(context);
            view.setBackgroundColor(bgColor);
            dialog.setContentView(view);
            BasePopupView popup = new BasePopupView(dialog);
            int[] position = {start};
            loader.loadImage(start, urls.get(start), view);
            view.setOnClickListener(v -> {
                if (++position[0] >= urls.size()) {
                    dialog.dismiss();
                    return;
                }
                loader.loadImage(position[0], urls.get(position[0]), view);
                if (listener != null) listener.onSrcViewUpdate(popup, position[0]);
            });
            return popup;
        }
    }
}
