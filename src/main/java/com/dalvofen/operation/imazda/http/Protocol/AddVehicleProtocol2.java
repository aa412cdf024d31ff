/*
 * Gathers the details for a vehicle record and serializes them with the Gson from GsonUtil. The
 * details are an identifier, a name, an ID card number, a vin, a licence plate, a telephone number
 * and two int values named aiid and aaid. getJson copies each field onto a new AddVehicleRequest2,
 * and getUrl supplies the fixed endpoint address. No value is checked or transformed.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.AddVehicleRequest2;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class AddVehicleProtocol2 extends BaseProtocol<BaseBean> {
    private String identifier;
    private String name;
    private String idCardNum;
    private String vin;
    private String licencePlate;
    private String telephone;
    /**
     * aiid and aaid are primitive ints, so if they are never set they are sent as 0 rather than
     * left out.
     */
    private int aiid;
    private int aaid;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setAiid(int aiid) {
        this.aiid = aiid;
    }

    public void setAaid(int aaid) {
        this.aaid = aaid;
    }

    @Override
    public String getJson() {
        // A new request is built on each call from the current fields, so values set after a call
        // affect only later calls.
        AddVehicleRequest2 addVehicleRequest2 =new AddVehicleRequest2();
        addVehicleRequest2.setIdentifier(identifier);
        addVehicleRequest2.setName(name);
        addVehicleRequest2.setIdCardNum(idCardNum);
        addVehicleRequest2.setVin(vin);
        addVehicleRequest2.setLicencePlate(licencePlate);
        // The telephone field goes to the request's setTelphone, the setter name as it is spelled
        // on AddVehicleRequest2.
        addVehicleRequest2.setTelphone(telephone);
        addVehicleRequest2.setAiid(aiid);
        addVehicleRequest2.setAaid(aaid);
        Gson gson = GsonUtil.getInstance().returnGson();
        String json = gson.toJson(addVehicleRequest2);
        return json;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/app-prod/mobile-api/accountVehicleMazda/addVehicle";
    }
}
