/*
 * Fetches the latest battery warning for a VIN and reads it as a LatestBatteryWarningBean; only
 * getUrl is overridden.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.LatestBatteryWarningBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;

public class LatestBatteryWarningProtocol extends BaseProtocol<LatestBatteryWarningBean> {
    /**
     * vin is appended to the query as is, so an unset vin sends the text null.
     */
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/vehicleData/findLatestBatteryWarningInFourteenDays"+"?vin="+vin;
    }

    private  String vin;

    public void setVin(String vin) {
        this.vin = vin;
    }
}
