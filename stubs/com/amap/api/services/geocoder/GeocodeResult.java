// Stand-in for the map search service's geocoding (address to point) result; the stand-in does
// no forward geocoding, so none is ever made.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
