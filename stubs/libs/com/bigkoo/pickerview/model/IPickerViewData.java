// Stand-in for Android-PickerView 3.x com.bigkoo.pickerview.model.IPickerViewData: an item with its own label.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
