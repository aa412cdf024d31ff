/*
 * Requests rescue information for one vehicle. getJson sends only the VIN, reusing
 * MalfunctionListRequest as the body shape and serialising it with the shared Gson. getUrl returns
 * the fixed findAllPhoneByVin endpoint.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.RoadRescueBean;
import com.dalvofen.operation.imazda.bean.request.MalfunctionListRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class RoadRescueProtocol extends BaseProtocol<RoadRescueBean>{

    private String vin;

    @Override
    public String getJson() {
        MalfunctionListRequest malfunctionListRequest = new MalfunctionListRequest();
        malfunctionListRequest.setVin(vin);
        return GsonUtil.getInstance().returnGson().toJson(malfunctionListRequest);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/rescue/findAllPhoneByVin";
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
