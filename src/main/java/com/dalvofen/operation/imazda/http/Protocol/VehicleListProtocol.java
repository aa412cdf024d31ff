/*
 * Requests the vehicle list: getJson puts the single long aiid into a VehicleListRequest and
 * serializes it with the shared Gson, with VehicleListBean as the reply type.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.VehicleListBean;
import com.dalvofen.operation.imazda.bean.request.VehicleListRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 车辆列表
 */
public class VehicleListProtocol extends BaseProtocol<VehicleListBean> {

    /**
     * A primitive long, so if setAiid is never called the request carries 0.
     */
    private long aiid;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountVehicleMazda/getVehicleList";
    }

    @Override
    public String getJson() {
        VehicleListRequest request = new VehicleListRequest();
        request.setAiid(aiid);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setAiid(long aiid) {
        this.aiid = aiid;
    }
}
