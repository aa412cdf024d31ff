/*
 * Builds the appointment request: the eleven fields set on this object are copied into an
 * UpkeepRequest in getJson and serialized with the shared Gson, and the answer is read as a
 * BaseBean. Nothing is validated here. The setters only store values and getJson reads them at
 * call time, so all setters must run before it.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.UpkeepRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 预约保养
 */
public class UpkeepProtocol extends BaseProtocol<BaseBean> {

    /**
     * aid, type and mile are ints, so an unset one is sent as 0 rather than left out.
     */
    private int aid;
    private String vin;
    private int type;
    private String dealerCode;
    private String name;
    private String phone;
    private String identifier;
    private String describeData;
    private String dealerName;
    private int mile;
    /**
     * Kept as a String, so its date format is whatever the caller supplies; no parsing happens
     * here.
     */
    private String appointmentTime;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/dealerOrder/appointment";
    }

    @Override
    public String getJson() {
        // A new request is built per call, so the same protocol object can be reused after
        // changing fields.
        UpkeepRequest request = new UpkeepRequest();
        request.setAid(aid);
        request.setVin(vin);
        request.setType(type);
        request.setDealerCode(dealerCode);
        request.setName(name);
        request.setPhone(phone);
        request.setIdentifier(identifier);
        request.setDescribeData(describeData);
        request.setDealerName(dealerName);
        request.setMile(mile);
        request.setAppointmentTime(appointmentTime);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setDescribeData(String describeData) {
        this.describeData = describeData;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setMile(int mile) {
        this.mile = mile;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}
