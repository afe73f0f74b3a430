/*
 * Builds one TextView per data item inside a wrapping flow layout and takes each label's text from
 * a provider. Taps go to a single listener together with the label, its item and its index. A tap
 * does not select anything: setSelects sets the selected state that the text colour list reacts
 * to, so a listener that wants a tap to select must call setSelects itself.
 */
package com.elrora.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;

import java.util.List;

/**
 * Labels laid out in wrapping rows; one label at a time shows as selected.
 */
public class LabelsView extends FlowLayout {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener listener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels for the current screen, used both between labels and between
        // rows.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setItemSpacing(space);
        setLineSpacing(space);
    }

    /** Labels showing each item's toString(). */
    public void setLabels(List<Object> labels) {
        setLabels(labels, (label, position, data) -> String.valueOf(data));
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Earlier labels are dropped, so each call replaces the whole set.
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            T data = labels.get(i);
            int position = i;
            label.setText(provider.getLabelText(label, i, data));
            label.setPadding(2 * padding, padding, 2 * padding, padding);
            // The first colour is used when the label is selected and the second otherwise; the
            // empty state set matches every state, so it must come last.
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFFF9900, 0xFF333333}));
            label.setOnClickListener(v -> {
                // The listener field is read at tap time, so it can be set before or after the
                // labels.
                if (listener != null) listener.onLabelClick(label, data, position);
            });
            addView(label);
        }
    }

    public void setSelects(int position) {
        setSelects(new int[]{position});
    }

    public void setSelects(int[] positions) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(false);
        // Every in-range position in the array is selected and the rest are ignored; an empty
        // array clears all selections.
        for (int position : positions) if (position >= 0 && position < getChildCount()) getChildAt(position).setSelected(true);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }
}
