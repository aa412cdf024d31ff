/*
 * Serializable bean gathering a VIN, licence plate, identifier, name, telephone and ID card number
 * together with two int fields, aaid and aiid. Each setter stores its argument unchanged and each
 * getter returns it, with no validation or formatting applied.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class AddVehicleRequest2 implements Serializable {

    /**
     * aaid and aiid are primitive ints, so an unset value reads as 0 and cannot be told apart from
     * an explicit 0, while the string fields read as null.
     */
    private int aaid;
    private int aiid;
    private String idCardNum;
    private String identifier;
    private String licencePlate;
    private String name;
    private String telphone;
    private String vin;

    public int getAaid() {
        return aaid;
    }

    public int getAiid() {
        return aiid;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public String getName() {
        return name;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getVin() {
        return vin;
    }

    public void setAaid(int aaid) {
        this.aaid = aaid;
    }

    public void setAiid(int aiid) {
        this.aiid = aiid;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
