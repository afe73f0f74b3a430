// Stands in for com.whitedove.paging.simple.SimpleHolder (no registry serves it): one row type of a
// SimplePagingAdapter, its layout and how it binds a T. Java so overrides may type payloads freely.
package com.whitedove.paging.simple;

import com.whitedove.paging.adapter.ItemHelper;
import java.util.List;

public abstract class SimpleHolder<T> {
    final int layout;

    public SimpleHolder(int layout) {
        this.layout = layout;
    }

    public abstract void bindItem(ItemHelper item, T data, List<Object> payloads);
}
