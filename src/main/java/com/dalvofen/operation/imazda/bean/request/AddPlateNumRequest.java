/*
 * Serializable bean pairing a licence plate with a vehicle VIN; both are plain strings, stored as
 * given by their setters and null until set.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class AddPlateNumRequest implements Serializable {
    private String licencePlate;
    private String vehicleVin;

    public String getLicencePlate() {
        return licencePlate;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }
}
