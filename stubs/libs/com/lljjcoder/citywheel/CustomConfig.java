// Stand-in for citypicker's com.lljjcoder.citywheel.CustomConfig: what the picker shows and how.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;
import java.util.List;

public class CustomConfig {
    public List<CustomCityData> cityData;
    public String title;
    public int itemLayout;
    public int itemTextViewId;
    public String titleBackgroundColor;
    public int titleTextSize;

    public static class Builder {
        private final CustomConfig config = new CustomConfig();

        public Builder setCityData(List<CustomCityData> data) {
            config.cityData = data;
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        // The picker shows plain lists, which never wrap around, so the cyclic flags have no effect.
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder setCustomItemLayout(int layout) {
            config.itemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            config.itemTextViewId = id;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            config.titleBackgroundColor = color;
            return this;
        }

        // Lists carry their own dividers and the dialog its own buttons, so these have no effect.
        public Builder setLineColor(String color) {
            return this;
        }

        public Builder confirmTextSize(int size) {
            return this;
        }

        public Builder cancelTextSize(int size) {
            return this;
        }

        public Builder titleTextSize(int size) {
            config.titleTextSize = size;
            return this;
        }

        public CustomConfig build() {
            return config;
        }
    }
}
