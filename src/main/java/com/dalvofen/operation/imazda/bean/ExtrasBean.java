/*
 * Flat holder for msgType, code, priority, coordinates, vin and dialog texts; every value, numeric
 * ones included, is kept as a string.
 */
package com.dalvofen.operation.imazda.bean;

public class ExtrasBean {

    public String guidance;
    public String detailId;
    public String latitude;
    public String longitude;
    public String sendTime;
    public String dialogText;
    public String name;
    public String msgType;
    public String code;
    public String priority;
    public String icon;
    public String vin;
}
