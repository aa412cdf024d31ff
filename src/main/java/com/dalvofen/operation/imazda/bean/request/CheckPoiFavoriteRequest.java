/*
 * Request body asking whether a place is already a favourite for one vehicle; the place is
 * identified by its name and address together, not by coordinates.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 判断POI是否收藏的请求体
 */
public class CheckPoiFavoriteRequest implements Serializable {

    private String vehicleVin;
    private String name;  //地点名称
    private String address;  //地址

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
