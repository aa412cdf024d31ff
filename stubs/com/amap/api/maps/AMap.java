// Stand-in for the map renderer's map: keeps what the app adds (markers, circles, polylines, the
// camera, listeners, the location source and its dot); draws nothing. The get/click members
// at the end let a test read the map and act as the user's finger.
package com.amap.api.maps;

import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    /** Zoom levels the map can show. */
    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    public interface OnMarkerClickListener {
        /** Returns true to consume the tap; false lets the map open the marker's info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface InfoWindowAdapter {
        /** The whole info window for the marker, or null for the default window. */
        View getInfoWindow(Marker marker);

        /** The contents of a default window, or null for the default contents. */
        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private boolean trafficEnabled;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener mapTouchListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private int markerCount;

    /** What the map hands to the location source: each position becomes the my-location dot. */
    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    // Style type 5 shows the dot and leaves the camera to the app; the other types,
                    // the default among them, centre the camera on each position.
                    if (location != null && myLocationStyle.getMyLocationType() != 5) {
                        camera = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom);
                    }
                }
            };

    AMap() {
    }

    /**
     * The type is not kept, while the SDK's map switches to that type's tiles.
     */
    public void setMapType(int type) {
    }

    public void showIndoorMap(boolean enabled) {
    }

    /** There is no offline map cache to remove. */
    public void removecache() {
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + (++markerCount), options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker, circle and line, and the my-location dot until the next position. */
    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        closeInfoWindow();
        myLocation = null;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.applyTo(camera);
        camera = new CameraPosition(moved.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, moved.zoom)));
    }

    /** Nothing is drawn, so the animation ends at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setLocationSource(LocationSource source) {
        if (source == locationSource) {
            return;
        }
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(myLocationListener);
        }
    }

    /** Switching the location layer on activates the location source, switching it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
                myLocation = null;
            }
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    void destroy() {
        setMyLocationEnabled(false);
    }

    private void closeInfoWindow() {
        if (infoWindowMarker != null) {
            infoWindowMarker.hideInfoWindow();
        }
        infoWindowMarker = null;
    }

    // ---- reading the map and acting on it, as a test does ----

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /** The position the my-location dot shows, or null when there is none. */
    public Location getMyLocation() {
        return myLocation;
    }

    /**
     * A tap on a marker of this map. A marker that is not clickable ignores it. Unless the click
     * listener consumes it, the marker's info window opens (built by the info window adapter, if
     * any). Returns whether the tap reached the marker.
     */
    public boolean clickMarker(Marker marker) {
        if (!markers.contains(marker) || !marker.isClickable()) {
            return false;
        }
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return true;
        }
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        closeInfoWindow();
        if (view != null || marker.getTitle() != null) {
            infoWindowMarker = marker;
            marker.showInfoWindow();
        }
        return true;
    }
}
