/*
 * Queries the OBD status of one vehicle. getJson wraps the VIN stored by setVin in a VinRequest
 * and serialises it with the shared Gson, and getUrl returns the fixed OBD-status endpoint.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.OBDBean;
import com.dalvofen.operation.imazda.bean.request.VinRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class OBDInfoStatusProtocol extends BaseProtocol<OBDBean> {


    private String vin;

    @Override
    public String getJson() {
        VinRequest vinRequest = new VinRequest();
        vinRequest.setVin(vin);
        return GsonUtil.getInstance().returnGson().toJson(vinRequest);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/obdInfo/getObdInfoStatus";
    }



    public void setVin(String vin) {
        this.vin = vin;
    }
}
