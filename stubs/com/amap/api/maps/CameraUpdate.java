// Stand-in for the map renderer's camera change: a change applied to the camera position; draws
// nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition applyTo(CameraPosition camera);
}
