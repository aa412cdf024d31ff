/*
 * Serializable bean with one field, the vehicle VIN, stored as given and null until set.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class CollectListRequest implements Serializable {
    private String vehicleVin;

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }
}
