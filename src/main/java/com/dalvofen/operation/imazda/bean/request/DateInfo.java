/*
 * Record of one app-use session: start time, end time and duration, all kept as strings, with a
 * getter only for the start so it can be read back.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 一次使用的开始、结束时间和时长（秒），用于APP使用信息采集
 */
public class DateInfo implements Serializable {

    private String startDate;
    private String endDate;
    private String useTime;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
