/*
 * Request body describing one place, either to send to the car or to save as a favourite, filled
 * only through setters. Coordinates are strings here, so callers holding doubles, such as
 * SearchListBean, must convert them first. Any field left unset stays null.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 地点（发送到车、收藏）的请求体
 */
public class SendPoiRequest implements Serializable {

    private String vehicleVin;
    private String name;  //地点名称
    private String latitude;
    private String longitude;
    private String address;
    private String phone;
    private String addrType;  //地点类型
    private String rating;  //评分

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
