/*
 * Pairs a vehicle VIN with a licence plate string and serializes both through a new
 * AddPlateNumRequest, using the Gson from GsonUtil. The result is the request body for the fixed
 * endpoint that getUrl returns.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.AddPlateNumRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class AddPlateNumProtocol extends BaseProtocol<BaseBean> {
    private String vehicleVin;
    private String licencePlate;

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    @Override
    public String getJson() {
        // Both fields start as null. If a setter is skipped, the request receives null for that
        // value, and whether the null appears in the JSON depends on how the GsonUtil Gson is
        // configured.
        AddPlateNumRequest addPlateNumRequest = new AddPlateNumRequest();
        addPlateNumRequest.setVehicleVin(vehicleVin);
        addPlateNumRequest.setLicencePlate(licencePlate);
        Gson gson = GsonUtil.getInstance().returnGson();
        String json = gson.toJson(addPlateNumRequest);
        return json;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/app-prod/mobile-api/accountMazda/addLicencePlate";
    }
}
