/*
 * Serializable bean with the same dataFlag, identifier and vehicleVin strings as
 * FindMyCarStatusRequest, plus a pin string and an int channel. Values are stored exactly as
 * given, with no checks.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class FindVehicleLocationRequest implements Serializable {

    /**
     * channel is a primitive int, so it reads as 0 when unset, while the strings, pin included,
     * read as null.
     */
    private int channel;
    private String dataFlag;
    private String identifier;
    private String pin;
    private String vehicleVin;

    public int getChannel() {
        return channel;
    }

    public String getDataFlag() {
        return dataFlag;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getPin() {
        return pin;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDataFlag(String dataFlag) {
        this.dataFlag = dataFlag;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }
}
