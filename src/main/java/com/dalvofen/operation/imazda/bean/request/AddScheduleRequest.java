/*
 * Request body for saving a trip plan, filled only through its setters. Only id decides between
 * adding and changing a plan: it is left null for a new plan and holds the plan's ID for a change.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 添加（带id时为修改）行程计划的请求体
 */
public class AddScheduleRequest implements Serializable {

    private Integer id;  //修改时的日程ID，添加时为null
    private String identifier;  //账号
    private String vin;
    private String title;
    private String name;  //地点名称
    private String address;
    private double latitude;
    private double longitude;
    private String beginTime;
    private String remindTime;
    /**
     * This is a primitive int, so an unset reminder count stays 0; in the same way, unset
     * coordinates stay 0.0.
     */
    private int remindSum;
    private String notes;

    public void setId(Integer id) {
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
