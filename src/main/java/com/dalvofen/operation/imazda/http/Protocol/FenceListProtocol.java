/*
 * Fetches the fence list for one vehicle and reads it as a FenceListBean.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.FenceListBean;
import com.dalvofen.operation.imazda.bean.request.MalfunctionListRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 获取电子围栏列表
 */
public class FenceListProtocol extends BaseProtocol<FenceListBean> {
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/fence/getFenceList";
    }

    @Override
    public String getJson() {
        // The vin travels in a MalfunctionListRequest, the request type used for this endpoint,
        // serialized with the shared Gson instance.
        MalfunctionListRequest request = new MalfunctionListRequest();
        request.setVin(vin);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }
    private String  vin;

    public void setVin(String vin) {
        this.vin = vin;
    }
}
