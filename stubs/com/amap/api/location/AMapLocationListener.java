// Stand-in for the location SDK's listener: receives each fix or failure of AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
