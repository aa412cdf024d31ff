// Stand-in for the map search service's geocoding: reverse geocoding answers with the address of
// the nearest place of the stand-in's place list (PlaceList), on the main looper as the service's
// answer would arrive.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;

public class GeocodeSearch {
    /** Coordinate type of a query given in GPS (WGS-84) degrees. */
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The formatted address is the nearest listed place's address, or "" when no listed place is
     * within 50 km. The few hundred metres between GPS and map coordinates are not told apart.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    String[] place = PlaceList.nearest(query.point.getLatitude(), query.point.getLongitude());
                    RegeocodeAddress address = new RegeocodeAddress(place == null ? "" : place[PlaceList.ADDRESS]);
                    listener.onRegeocodeSearched(new RegeocodeResult(address), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
