// Stand-in for the location SDK's fix: an android Location with an error code (0 = a good fix) and
// the city and province of the address lookup.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String city = "";
    String province = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    /** 0 for a good fix; 12 without location permission; 13 when no position is known. */
    public int getErrorCode() {
        return errorCode;
    }

    /** "" when there is no address. */
    public String getCity() {
        return city;
    }

    /** "" when there is no address. */
    public String getProvince() {
        return province;
    }
}
