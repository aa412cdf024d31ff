/*
 * Serializable bean holding two VINs, lastVin and vin; both fields are public, so they can be read
 * or set directly as well as through the accessors.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class ChangeDefualtVehicleRequest implements Serializable{
    public String lastVin;
    public String vin;

    public String getLastVin() {
        return lastVin;
    }

    public String getVin() {
        return vin;
    }

    public void setLastVin(String lastVin) {
        this.lastVin = lastVin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
