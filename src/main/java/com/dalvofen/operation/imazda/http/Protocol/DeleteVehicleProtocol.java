/*
 * Deletes a vehicle by its VIN and reads the reply as a BaseBean. getJson wraps vin in a
 * VinRequest and serializes it with the shared Gson instance; setVin must run first, since an
 * unset vin stays null.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.VinRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 删除车辆
 */

public class DeleteVehicleProtocol extends BaseProtocol<BaseBean> {
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountVehicleMazda/delVehicleByVin";
    }

    @Override
    public String getJson() {
        VinRequest request2 = new VinRequest();
        request2.setVin(vin);
        return GsonUtil.getInstance().returnGson().toJson(request2);
    }
    private  String  vin;

    public void setVin(String vin) {
        this.vin = vin;
    }
}
