// Stand-in for the map renderer's location source: the app hands the map its own position feed.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    /** The map calls this when its location layer is switched on; fixes go to the listener. */
    void activate(OnLocationChangedListener listener);

    /** The map calls this when its location layer is switched off or the map is destroyed. */
    void deactivate();

    interface OnLocationChangedListener {
        /** Shows the position as the map's my-location dot. */
        void onLocationChanged(Location location);
    }
}
