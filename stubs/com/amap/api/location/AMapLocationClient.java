// Stand-in for the location SDK's client: hands on the device's last known position from the
// Android LocationManager (satellite or network, whichever is newer), posted to the main looper
// once per start or every interval, with the city and province of the nearest place of the
// stand-in search service's place list as its address.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean onceLocation;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, interval);
            }
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /** The options as they are now; later changes to the option object do not reach the client. */
    public void setLocationOption(AMapLocationClientOption option) {
        onceLocation = option.onceLocation;
        interval = option.interval;
        needAddress = option.needAddress;
    }

    /** Starts (or restarts) locating; the first fix follows on the main looper. */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    /** There is no assistant (web page) location to stop. */
    public void stopAssistantLocation() {
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(12);
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Only last known positions are read; the SDK locates by itself, but this client never
            // requests a fix.
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                newest = known;
            }
        }
        if (newest == null) {
            return failure(13);
        }
        // Android's coordinates pass unchanged; the SDK converts those in China to GCJ-02.
        AMapLocation location = new AMapLocation(newest);
        if (needAddress) {
            String[] place = PlaceList.nearest(location.getLatitude(), location.getLongitude());
            if (place != null) {
                location.province = place[PlaceList.PROVINCE];
                location.city = place[PlaceList.CITY];
            }
        }
        return location;
    }

    private static AMapLocation failure(int errorCode) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = errorCode;
        return location;
    }
}
