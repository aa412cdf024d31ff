/*
 * Serializable holder that combines credential and identifier strings with a vehicle vin, a
 * licence plate, a phone id and two int codes, osType and authsType. Every field has one getter
 * and one setter with no validation. Strings default to null and the two ints to 0.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class RegisterPasdRequset implements Serializable {

    private String credential;
    private String identifier;
    private String vehicleVin;
    private String licencePlate;
    private int osType;
    private String phoneId;
    private int authsType;

    /**
     * Returns 0 when setAuthsType was never called, which a reader cannot tell apart from an
     * explicit 0.
     */
    public int getAuthsType() {
        return authsType;
    }

    public String getCredential() {
        return credential;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public int getOsType() {
        return osType;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setAuthsType(int authsType) {
        this.authsType = authsType;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    /**
     * osType is stored as given, and no mapping to named operating systems happens here.
     */
    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }
}
