// Stand-in for AMap's com.amap.api.maps.model.Marker: a marker the map keeps.
package com.amap.api.maps.model;

public class Marker {
    private final Runnable showInfoWindow;

    public Marker(Runnable showInfoWindow) {
        this.showInfoWindow = showInfoWindow;
    }

    public void showInfoWindow() {
        showInfoWindow.run();
    }
}
