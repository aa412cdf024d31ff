/*
 * Collects the details of a schedule entry and serializes them into a new AddScheduleRequest using
 * the Gson from GsonUtil. The details are an identifier, a vin, a title, a name, an address,
 * coordinates, a begin time, a remind time, a remind count and notes. Each value is set by its own
 * setter and copied one to one in getJson. getUrl gives the fixed endpoint address.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.AddScheduleRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class AddScheduleProtocol extends BaseProtocol<BaseBean> {
    private String identifier;
    /**
     * The field name is capitalised. setVin assigns it without this. because its parameter name
     * differs in case, and getJson passes it to the request's setVin.
     */
    private String Vin;
    private String title;
    private String name;
    private String address;
    /**
     * The coordinates and remindSum are primitives, so if they are never set they are sent as 0.0
     * and 0 rather than null.
     */
    private double latitude;
    private double longitude;
    /**
     * beginTime and remindTime are plain strings copied exactly as given. No date format is
     * checked or converted here, so the caller must supply whatever form the endpoint expects.
     */
    private String beginTime;
    private String remindTime;
    private int remindSum;
    private String notes;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVin(String vin) {
        Vin = vin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemindSum(int remindSum) {
        this.remindSum = remindSum;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public String getJson() {
        // Each call creates a fresh request from the fields as they are at that moment. Calling
        // getJson twice with no setter in between yields the same values.
        AddScheduleRequest addScheduleRequest = new AddScheduleRequest();
        addScheduleRequest.setIdentifier(identifier);
        addScheduleRequest.setVin(Vin);
        addScheduleRequest.setTitle(title);
        addScheduleRequest.setName(name);
        addScheduleRequest.setAddress(address);
        addScheduleRequest.setLatitude(latitude);
        addScheduleRequest.setLongitude(longitude);
        addScheduleRequest.setBeginTime(beginTime);
        addScheduleRequest.setRemindTime(remindTime);
        addScheduleRequest.setRemindSum(remindSum);
        addScheduleRequest.setNotes(notes);
        Gson gson = GsonUtil.getInstance().returnGson();
        String json = gson.toJson(addScheduleRequest);
        return json;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/app-prod/mobile-api/scheduleInfo/add";
    }
}
