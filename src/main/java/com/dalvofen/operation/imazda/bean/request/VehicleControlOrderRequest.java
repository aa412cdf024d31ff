/*
 * Serializable holder for a vehicle control order: vin, identifier, instruction and pin strings,
 * plus channel, switchControl and hotTime ints. Values are stored as given with no checks. Strings
 * start as null and ints as 0.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class VehicleControlOrderRequest implements Serializable {
    private String vin;
    private String identifier;
    private int switchControl;
    private String instruction;
    private int channel;
    private String pin;
    private int hotTime;

    public int getChannel() {
        return channel;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getPin() {
        return pin;
    }

    public int getSwitchControl() {
        return switchControl;
    }

    public String getVin() {
        return vin;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * Stores hotTime as a non-transient field, so it is part of the serialized state. Among the
     * shown methods, only this setter touches it.
     */
    public void setHotTime(int hotTime) {
        this.hotTime = hotTime;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setSwitchControl(int switchControl) {
        this.switchControl = switchControl;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
