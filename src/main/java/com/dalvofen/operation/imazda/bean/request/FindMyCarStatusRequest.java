/*
 * Serializable bean carrying a dataFlag, an identifier and a vehicle VIN as plain strings.
 * dataFlag is a String, so whatever flag value the caller sets passes through without checking,
 * and all three are null until set.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class FindMyCarStatusRequest implements Serializable {
    private String dataFlag;
    private String identifier;
    private String vehicleVin;

    public String getDataFlag() {
        return dataFlag;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }
}
