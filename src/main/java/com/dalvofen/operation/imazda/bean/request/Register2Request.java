/*
 * Serializable holder for six strings: identifier, credentials type, real name, id card number,
 * vehicle vin and licence plate. Each has a getter and setter that store and return the value
 * unchanged, with no trimming, format checks or null handling, so every field is null until set.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class Register2Request implements Serializable {
    private String identifier;
    private String credentialsType;
    private String realName;
    private String idCardNum;
    private String vehicleVin;
    private String licencePlate;


    public String getCredentialsType() {
        return credentialsType;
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

    public String getRealName() {
        return realName;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    /**
     * credentialsType is typed as String here, unlike the int type codes held by other classes in
     * this package.
     */
    public void setCredentialsType(String credentialsType) {
        this.credentialsType = credentialsType;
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

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }
}
