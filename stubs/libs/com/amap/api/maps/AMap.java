// Stand-in for AMap's com.amap.api.maps.AMap: keeps markers and camera and draws no map; a marker's info
// window (from the InfoWindowAdapter) is shown as the MapView's only child.
package com.amap.api.maps;

import android.view.View;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView mapView;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraUpdate camera;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        Marker[] marker = new Marker[1];
        marker[0] = new Marker(() -> showInfoWindow(marker[0]));
        return marker[0];
    }

    private void showInfoWindow(Marker marker) {
        if (infoWindowAdapter == null) return;
        View view = infoWindowAdapter.getInfoWindow(marker);
        if (view == null) view = infoWindowAdapter.getInfoContents(marker);
        // Removing every child also wipes any other view added to the MapView, whereas AMap floats
        // the window over the map above its marker.
        mapView.removeAllViews();
        if (view != null) mapView.addView(view);
    }
}
