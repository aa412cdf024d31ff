/*
 * Requests vehicle data for a VIN and account and reads the reply as a FindVehicleLocationBean.
 * getJson copies the four caller fields into a FindVehicleLocationRequest, adds a fixed channel,
 * and serializes it with the shared Gson instance.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.bean.request.FindVehicleLocationRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/*
 获取车辆定位接口
*/
public class FindVehicleLocationProtocol extends BaseProtocol<FindVehicleLocationBean>{
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/vehicleData/findMyCarData";
    }

    @Override
    public String getJson() {
        FindVehicleLocationRequest request = new FindVehicleLocationRequest();
        request.setVehicleVin(vehicleVin);
        // The account field is sent under the request's identifier, so setAccount is how a caller
        // fills that request field.
        request.setIdentifier(account);
        request.setPin(pin);
        // The channel is always 2 for this request; no setter can change it.
        request.setChannel(2);
        request.setDataFlag(dataFlag);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    private String vehicleVin;//车辆的VIN
    private String account;//App登錄賬號
    private String pin;
    private String dataFlag;

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }


    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }
}
