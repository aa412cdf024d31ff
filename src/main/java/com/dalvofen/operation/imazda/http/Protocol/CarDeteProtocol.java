/*
 * Wraps a single vin in a new VinRequest, serializes it with the Gson from GsonUtil, and pairs it
 * with a fixed endpoint address. The class passes CarDeteBean to BaseProtocol as its type
 * argument, where the other classes here pass BaseBean.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.bean.CarDeteBean;
import com.dalvofen.operation.imazda.bean.request.VinRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 最新故障详情
 */

public class CarDeteProtocol extends BaseProtocol<CarDeteBean> {
    private String vin;

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String getJson() {
        // The vin is null until setVin is called, and it is read fresh on every call.
        VinRequest vinRequest = new VinRequest();
        vinRequest.setVin(vin);
        Gson gson = GsonUtil.getInstance().returnGson();
        String json = gson.toJson(vinRequest);
        return json;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/app-prod/mobile-api/faultInfo/findLatestFailureReport";
    }
}
