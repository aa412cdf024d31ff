/*
 * Serializes two VINs, the one given to setVin and the one given to setLastVin, into a new
 * ChangeDefualtVehicleRequest using the Gson from GsonUtil. getUrl supplies the fixed endpoint
 * address. The values are copied as they are, with no comparison between them.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.ChangeDefualtVehicleRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class ChangeDefualtVehicleProtocol extends BaseProtocol<BaseBean> {
    /**
     * Both fields are public, so callers may assign them directly instead of using the setters.
     * getJson reads whatever the fields hold when it runs.
     */
    public String vin;
    public String lastVin;

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setLastVin(String lastVin) {
        this.lastVin = lastVin;
    }

    @Override
    public String getJson() {
        ChangeDefualtVehicleRequest changeDefualtVehicleRequest = new ChangeDefualtVehicleRequest();
        changeDefualtVehicleRequest.setVin(vin);
        changeDefualtVehicleRequest.setLastVin(lastVin);
        Gson gson = GsonUtil.getInstance().returnGson();
        String json = gson.toJson(changeDefualtVehicleRequest);
        return json;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/app-prod/mobile-api/accountVehicleMazda/switchDefaultVehicle";
    }
}
