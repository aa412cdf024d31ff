/*
 * Asks the server for the car status of a vehicle and account, and reads the reply as a
 * FindVehicleLocationBean, the same type FindVehicleLocationProtocol uses. getJson copies
 * vehicleVin, identifier and dataFlag into a FindMyCarStatusRequest and serializes it with the
 * shared Gson instance.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.bean.request.FindMyCarStatusRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 刷新车况接口
 */
public class FindMyCarStatusProtocl extends BaseProtocol<FindVehicleLocationBean>{
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/vehicleData/findMyCarStatus";
    }

    @Override
    public String getJson() {
        FindMyCarStatusRequest request = new FindMyCarStatusRequest();
        request.setVehicleVin(vehicleVin);
        request.setIdentifier(identifier);
        request.setDataFlag(dataFlag);
        return  GsonUtil.getInstance().returnGson().toJson(request);
    }

    private  String  vehicleVin;
    private  String  identifier;
    /**
     * dataFlag is passed on exactly as the caller gives it; this class attaches no meaning to its
     * value.
     */
    private  String  dataFlag;

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }
}
