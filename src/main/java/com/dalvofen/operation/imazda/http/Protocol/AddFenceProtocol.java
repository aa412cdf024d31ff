/*
 * Builds a JSON request body from a vin, a name, center coordinates, a radius, a start and end
 * hour and minute, and seven per-day int flags. The caller fills these through the setters.
 * getJson then copies every field, one to one, onto a new AddFenceRequest and serializes it with
 * the Gson from GsonUtil. getUrl supplies the fixed endpoint address. Nothing is validated or
 * converted on the way.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.AddFenceRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class AddFenceProtocol extends BaseProtocol<BaseBean> {

    private String vin;
    private String enclosureName;
    /**
     * The coordinates are primitive doubles, so an unset latitude or longitude is passed on as 0.0
     * rather than being left out.
     */
    private double centerLat;
    private double centerLng;
    /**
     * The radius and the four time fields are plain ints with no range check here. For example,
     * startHour 25 or a negative radius goes into the request unchanged.
     */
    private int radii;
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;
    /**
     * These are the per-day flags. The code only copies them, so any int is passed through as set,
     * not only 0 or 1, and a day never set is sent as 0.
     */
    private int monEnabled;
    private int tueEnabled;
    private int wedEnabled;
    private int thuEnabled;
    private int friEnabled;
    private int staEnabled;
    private int sunEnabled;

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

    @Override
    public String getJson() {
        // A new request is built from the current field values on every call, so a setter used
        // after one call changes only the JSON of the next call.
        AddFenceRequest addFenceRequest = new AddFenceRequest();
        addFenceRequest.setVin(vin);
        addFenceRequest.setEnclosureName(enclosureName);
        addFenceRequest.setCenterLat(centerLat);
        addFenceRequest.setCenterLng(centerLng);
        addFenceRequest.setRadii(radii);
        addFenceRequest.setStartHour(startHour);
        addFenceRequest.setStartMin(startMin);
        addFenceRequest.setEndHour(endHour);
        addFenceRequest.setEndMin(endMin);
        addFenceRequest.setMonEnabled(monEnabled);
        addFenceRequest.setTueEnabled(tueEnabled);
        addFenceRequest.setWedEnabled(wedEnabled);
        addFenceRequest.setThuEnabled(thuEnabled);
        addFenceRequest.setFriEnabled(friEnabled);
        addFenceRequest.setStaEnabled(staEnabled);
        addFenceRequest.setSunEnabled(sunEnabled);
        Gson gson = GsonUtil.getInstance().returnGson();
        String json = gson.toJson(addFenceRequest);
        return json;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/app-prod/mobile-api/fence/addFence";
    }
}
