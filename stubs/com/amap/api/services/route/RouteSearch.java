// Stand-in for the map search service's route planning: only the listener the app implements; the
// app starts no route search.
package com.amap.api.services.route;

public class RouteSearch {
    private RouteSearch() {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }
}
