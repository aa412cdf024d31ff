/*
 * Builds the request that changes an existing schedule entry, and expects a BaseBean reply. The
 * caller sets the entry's id and its new values through the setters. getJson copies all twelve
 * fields into an AddScheduleRequest, including id, and serializes it with the shared Gson.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.AddScheduleRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 修改行程计划
 */
public class ScheduleUpdateProtocol extends BaseProtocol<BaseBean> {

    /**
     * The id picks which entry the update applies to; if setId is never called it stays 0.
     */
    private int id;
    private String identifier;
    private String vin;
    private String title;
    private String name;
    private String address;
    /**
     * The coordinates are doubles here, unlike the string coordinates of the point-of-interest
     * requests; if unset they go out as 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * The begin and remind times are strings passed through unchanged; no date format is checked
     * here.
     */
    private String beginTime;
    private String remindTime;
    /**
     * The count is sent as given; an unset count stays 0.
     */
    private int remindSum;
    private String notes;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/scheduleInfo/update";
    }

    @Override
    public String getJson() {
        // Reuses the request type with id set as well, so the same body shape carries the entry's
        // identity.
        AddScheduleRequest request = new AddScheduleRequest();
        request.setId(id);
        request.setIdentifier(identifier);
        request.setVin(vin);
        request.setTitle(title);
        request.setName(name);
        request.setAddress(address);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        request.setBeginTime(beginTime);
        request.setRemindTime(remindTime);
        request.setRemindSum(remindSum);
        request.setNotes(notes);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVin(String vin) {
        this.vin = vin;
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
}
