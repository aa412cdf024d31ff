/*
 * Serializable bean for one record with a date string, an Integer type and a rescue info string;
 * it is the element type of bcallInfo in AppGatherInfoRequest.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class BCall implements Serializable {
    private String bcallDate;
    /**
     * Integer, not int, so an unset type reads as null rather than 0.
     */
    private Integer bcallType;
    private String rescueInfo;

    public void setBcallDate(String bcallDate) {
        this.bcallDate = bcallDate;
    }

    public void setBcallType(Integer bcallType) {
        this.bcallType = bcallType;
    }

    public void setRescueInfo(String rescueInfo) {
        this.rescueInfo = rescueInfo;
    }

    public String getBcallDate() {
        return bcallDate;
    }

    public Integer getBcallType() {
        return bcallType;
    }

    public String getRescueInfo() {
        return rescueInfo;
    }
}
