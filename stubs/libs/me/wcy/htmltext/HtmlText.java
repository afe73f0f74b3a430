// Stand-in for HtmlText (me.wcy.htmltext.HtmlText): renders HTML into a TextView with android.text.Html,
// showing each <img> as the loader's default drawable until the loader hands over its bitmap.
package me.wcy.htmltext;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.text.Html;
import android.widget.TextView;

public class HtmlText {
    private final String source;
    private HtmlImageLoader loader;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public void into(TextView view) {
        view.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, url -> {
            DrawableWrapper image = new DrawableWrapper(null) {};
            show(image, loader.getDefaultDrawable());
            loader.loadImage(url, bitmap -> {
                show(image, new BitmapDrawable(view.getResources(), bitmap));
                view.setText(view.getText());
            });
            return image;
        }, null));
    }

    // Wider than getMaxWidth, or any width with fitWidth, is scaled to getMaxWidth.
    private void show(DrawableWrapper image, Drawable drawable) {
        image.setDrawable(drawable);
        if (drawable == null) return;
        int width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight(), max = loader.getMaxWidth();
        if (max > 0 && width > 0 && (loader.fitWidth() || width > max)) {
            height = height * max / width;
            width = max;
        }
        drawable.setBounds(0, 0, width, height);
        image.setBounds(0, 0, width, height);
    }
}
