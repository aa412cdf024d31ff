/*
 * Request body for booking a maintenance visit, filled only through setters. It names the account
 * (aid and identifier), the vehicle, the chosen dealer, the contact person, a description, the
 * mileage and the wanted time.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 预约保养的请求体
 */
public class UpkeepRequest implements Serializable {

    private int aid;  //账户ID
    private String vin;
    private int type;  //服务类型
    private String dealerCode;  //4S店编码
    private String dealerName;
    private String name;  //联系人
    private String phone;
    private String identifier;  //账号
    private String describeData;  //描述
    /**
     * Mileage is a whole int. The int fields aid, type and mile stay 0 if unset, while the string
     * fields stay null.
     */
    private int mile;  //里程
    private String appointmentTime;  //预约时间

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setDescribeData(String describeData) {
        this.describeData = describeData;
    }

    public void setMile(int mile) {
        this.mile = mile;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}
