package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.RealNameAuthBean;
import com.dalvofen.operation.imazda.bean.request.RealNameAuthRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * Real-name status query for a vehicle. Owner type, owner number and VIN all feed one JSON
 * request.
 */
public class RealNameAuthProtocol extends BaseProtocol<RealNameAuthBean> {


    /**
     * 证件类型
     */
    private int ownerType;
    /**
     * 证件号
     */
    private String ownerNum;
    /**
     *车辆识别号
     */
    private String vin;

    /**
     * Owner type is a primitive int, so it is sent as 0 if never set.
     */
    @Override
    public String getJson() {
        RealNameAuthRequest realNameAuthRequest = new RealNameAuthRequest();
        realNameAuthRequest.setOwnerNum(ownerNum);
        realNameAuthRequest.setOwnerType(ownerType);
        realNameAuthRequest.setVin(vin);
        return GsonUtil.getInstance().returnGson().toJson(realNameAuthRequest);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/dealerOrder/getRealNameStatus";
    }


    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerNum(String ownerNum) {
        this.ownerNum = ownerNum;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
