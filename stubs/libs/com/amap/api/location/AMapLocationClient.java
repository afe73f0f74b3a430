// Stand-in for AMap's com.amap.api.location.AMapLocationClient: reports the newest last known location of
// Android's LocationManager (errorCode 0), or errorCode 12 when there is none or no permission; once per
// startLocation, or every interval unless the option asks for one location.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        Location last = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Only cached fixes from enabled providers are compared, so the reported position
                // may be old, whereas AMap's client works out a fresh position.
                if (location != null && (last == null || location.getTime() > last.getTime())) last = location;
            }
        } catch (SecurityException ignored) {
        }
        if (!option.isOnceLocation()) handler.postDelayed(report, option.getInterval());
        if (listener != null) {
            listener.onLocationChanged(last != null ? new AMapLocation(last, 0, "success")
                    : new AMapLocation(new Location(""), 12, "no last known location"));
        }
    }
}
