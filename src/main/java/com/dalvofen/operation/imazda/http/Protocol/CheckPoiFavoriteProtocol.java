/*
 * Asks the server whether a place, given by its name and address for one vehicleVin, is among the
 * favorites, and reads the answer as a CheckPoiFavoriteBean. The three fields are set first, then
 * getJson copies them into a CheckPoiFavoriteRequest and turns it into JSON with the shared Gson
 * instance.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.CheckPoiFavoriteBean;
import com.dalvofen.operation.imazda.bean.request.CheckPoiFavoriteRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 判断POI是否收藏
 */
public class CheckPoiFavoriteProtocol extends BaseProtocol<CheckPoiFavoriteBean>{
    /**
     * Any of these fields left unset is still null when getJson runs.
     */
    private String vehicleVin;
    private String name;
    private String address;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/sendPoi/checkPoiFavorite";
    }

    @Override
    public String getJson() {
        CheckPoiFavoriteRequest request = new CheckPoiFavoriteRequest();
        request.setVehicleVin(vehicleVin);
        request.setName(name);
        request.setAddress(address);
        return  GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
