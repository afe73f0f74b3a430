// Stand-in for citypicker's com.lljjcoder.style.citycustome.CustomCityPicker: offers the given regions as
// lists in a dialog, province, then city, then district, and reports the three picked.
package com.lljjcoder.style.citycustome;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import java.util.ArrayList;
import java.util.List;

public class CustomCityPicker {
    private final Context context;
    private CustomConfig config;
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        showLevel(config.cityData, new CustomCityData[3], 0);
    }

    // A level without entries ends the choice, leaving the lower levels null.
    private void showLevel(List<CustomCityData> items, CustomCityData[] picked, int level) {
        if (level == picked.length || items == null || items.isEmpty()) {
            if (listener != null) listener.onSelected(picked[0], picked[1], picked[2]);
            return;
        }
        List<String> names = new ArrayList<>();
        for (CustomCityData item : items) names.add(item.getName());
        TextView title = new TextView(context);
        title.setText(config.title);
        title.setPadding(48, 32, 48, 32);
        if (config.titleTextSize > 0) title.setTextSize(config.titleTextSize);
        if (config.titleBackgroundColor != null) title.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        new AlertDialog.Builder(context).setCustomTitle(title)
                .setAdapter(new ArrayAdapter<>(context, config.itemLayout, config.itemTextViewId, names), (d, which) -> {
                    picked[level] = items.get(which);
                    showLevel(items.get(which).getList(), picked, level + 1);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
