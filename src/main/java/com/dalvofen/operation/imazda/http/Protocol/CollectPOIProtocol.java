/*
 * Builds the request that saves a point of interest as a favourite, and expects a CollectRequest
 * in reply. The caller fills eight fields through the setters. getJson then copies them into a
 * fresh SendPoiRequest and turns it into JSON with the shared Gson instance, and getUrl gives the
 * endpoint. Coordinates and rating are kept as strings exactly as given; nothing is parsed or
 * checked here.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.CollectRequest;
import com.dalvofen.operation.imazda.bean.request.SendPoiRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 收藏POI
 */
public class CollectPOIProtocol extends BaseProtocol<CollectRequest> {

    /**
     * Every field is copied one for one into the request; a field whose setter was never called
     * stays null.
     */
    private String vehicleVin;
    private String name;
    private String latitude;
    private String longitude;
    private String address;
    private String phone;
    private String addrType;
    private String rating;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/sendPoi/savePoiFavorites";
    }

    @Override
    public String getJson() {
        // A new request is built on each call, so setters used between calls change the next body.
        SendPoiRequest request = new SendPoiRequest();
        request.setVehicleVin(vehicleVin);
        request.setName(name);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        request.setAddress(address);
        request.setPhone(phone);
        request.setAddrType(addrType);
        request.setRating(rating);
        // Uses the single Gson from GsonUtil, so its settings apply to this body.
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
