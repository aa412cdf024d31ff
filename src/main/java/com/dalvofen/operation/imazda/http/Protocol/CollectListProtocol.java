/*
 * Requests the favorites list for one vehicle and reads it as a CollectListBean. vehicleVin is the
 * only input: getJson wraps it in a CollectListRequest and serializes that with the Gson instance
 * from GsonUtil.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.CollectListBean;
import com.dalvofen.operation.imazda.bean.request.CollectListRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 获取收藏列表
 */

public class CollectListProtocol  extends BaseProtocol<CollectListBean> {
    private String vehicleVin;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/sendPoi/getPoiFavorites";
    }

    @Override
    public String getJson() {
        CollectListRequest request = new CollectListRequest();
        request.setVehicleVin(vehicleVin);

        return  GsonUtil.getInstance().returnGson().toJson(request);
    }

    /**
     * Returns the VIN as last set, or null if setVehicleVin was never called.
     */
    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }
}
