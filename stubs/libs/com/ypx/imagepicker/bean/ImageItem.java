// Stand-in for ypx imagepicker's com.ypx.imagepicker.bean.ImageItem: one picked file.
package com.ypx.imagepicker.bean;

public class ImageItem {
    public String path;
}
