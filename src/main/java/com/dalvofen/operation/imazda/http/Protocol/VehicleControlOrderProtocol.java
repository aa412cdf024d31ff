/*
 * Builds one remote command: getJson copies vin, instruction, channel, switch flag, identifier,
 * PIN and hotTime into a VehicleControlOrderRequest and serializes it with the shared Gson. The
 * reply is read as RemoteVehicleBean. Every field is read when getJson runs, so setters must be
 * called first.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.RemoteVehicleBean;
import com.dalvofen.operation.imazda.bean.request.VehicleControlOrderRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 远程控制指令
 */
public class VehicleControlOrderProtocol extends BaseProtocol<RemoteVehicleBean> {

    private String vin;
    private String instruction;
    /**
     * channel, switchControl and hotTime are ints, so any left unset is sent as 0.
     */
    private int channel;
    private int switchControl;
    private String identifier;
    /**
     * The PIN travels inside the JSON body as the String stored here.
     */
    private String pin;
    private int hotTime;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/remoteControl/sendInstruction";
    }

    @Override
    public String getJson() {
        // A new request object is created on each call, so field changes between calls are picked
        // up.
        VehicleControlOrderRequest request = new VehicleControlOrderRequest();
        request.setVin(vin);
        request.setInstruction(instruction);
        request.setChannel(channel);
        request.setSwitchControl(switchControl);
        request.setIdentifier(identifier);
        request.setPin(pin);
        request.setHotTime(hotTime);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setSwitchControl(int switchControl) {
        this.switchControl = switchControl;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setHotTime(int hotTime) {
        this.hotTime = hotTime;
    }
}
