/*
 * Holds the fields of one fence edit and, in getJson, copies each into an UpdateFenceRequest
 * before serializing it with the shared Gson; the reply is a plain BaseBean. The fields are read
 * only when getJson runs, so every setter must be called first. Any field never set goes out as
 * its Java default: 0 for the ints and doubles, null for the name and vin.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.UpdateFenceRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 修改电子围栏
 */
public class UpdateFenceProtocol extends BaseProtocol<BaseBean> {

    /**
     * Passed through as is to the request; with no setter call it is 0.
     */
    private int id;
    private String vin;
    private String enclosureName;
    /**
     * Latitude and longitude are kept as doubles and forwarded without rounding or range checks.
     */
    private double centerLat;
    private double centerLng;
    private int radii;
    /**
     * Start and end times travel as four separate ints. Nothing here checks hour or minute ranges
     * or that the end follows the start, so, for example, 22:30 to 06:00 is sent unchanged.
     */
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;
    /**
     * One int flag per weekday, copied one to one into the request; the values are not limited to
     * 0 or 1 here.
     */
    private int monEnabled;
    private int tueEnabled;
    private int wedEnabled;
    private int thuEnabled;
    private int friEnabled;
    private int staEnabled;
    private int sunEnabled;
    private int isOpen;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/fence/updateFence";
    }

    @Override
    public String getJson() {
        // A fresh request object is built on each call, so later setter calls show up in the next
        // getJson.
        UpdateFenceRequest request = new UpdateFenceRequest();
        request.setId(id);
        request.setVin(vin);
        request.setEnclosureName(enclosureName);
        request.setCenterLat(centerLat);
        request.setCenterLng(centerLng);
        request.setRadii(radii);
        request.setStartHour(startHour);
        request.setStartMin(startMin);
        request.setEndHour(endHour);
        request.setEndMin(endMin);
        request.setMonEnabled(monEnabled);
        request.setTueEnabled(tueEnabled);
        request.setWedEnabled(wedEnabled);
        request.setThuEnabled(thuEnabled);
        request.setFriEnabled(friEnabled);
        request.setStaEnabled(staEnabled);
        request.setSunEnabled(sunEnabled);
        request.setIsOpen(isOpen);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setEnclosureName(String enclosureName) {
        this.enclosureName = enclosureName;
    }

    public void setCenterLat(double centerLat) {
        this.centerLat = centerLat;
    }

    public void setCenterLng(double centerLng) {
        this.centerLng = centerLng;
    }

    public void setRadii(int radii) {
        this.radii = radii;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMin(int startMin) {
        this.startMin = startMin;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMin(int endMin) {
        this.endMin = endMin;
    }

    public void setMonEnabled(int monEnabled) {
        this.monEnabled = monEnabled;
    }

    public void setTueEnabled(int tueEnabled) {
        this.tueEnabled = tueEnabled;
    }

    public void setWedEnabled(int wedEnabled) {
        this.wedEnabled = wedEnabled;
    }

    public void setThuEnabled(int thuEnabled) {
        this.thuEnabled = thuEnabled;
    }

    public void setFriEnabled(int friEnabled) {
        this.friEnabled = friEnabled;
    }

    public void setStaEnabled(int staEnabled) {
        this.staEnabled = staEnabled;
    }

    public void setSunEnabled(int sunEnabled) {
        this.sunEnabled = sunEnabled;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
