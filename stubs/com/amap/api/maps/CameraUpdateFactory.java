// Stand-in for the map renderer's camera change factory: each change is applied to the camera
// position the stand-in map keeps; draws nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            CameraPosition applyTo(CameraPosition camera) {
                return new CameraPosition(camera.target, zoom);
            }
        };
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            CameraPosition applyTo(CameraPosition camera) {
                return new CameraPosition(target, camera.zoom);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            CameraPosition applyTo(CameraPosition camera) {
                return new CameraPosition(target, zoom);
            }
        };
    }

    /**
     * Centres the camera on the middle of the bounds. With nothing drawn there is no screen size to
     * fit the bounds into, so the zoom and the padding (pixels) leave the zoom as it is.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, int padding) {
        return new CameraUpdate() {
            CameraPosition applyTo(CameraPosition camera) {
                LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                // The SDK instead zooms so the bounds fit the view inside the padding.
                return new CameraPosition(centre, camera.zoom);
            }
        };
    }
}
