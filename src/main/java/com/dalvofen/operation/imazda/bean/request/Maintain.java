/*
 * Serializable holder for two strings, an appointment info value and an appointment date, each
 * with a getter and setter. The date is kept as a plain string, so no parsing or format check
 * happens here, and both are null until set.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class Maintain implements Serializable {
    private String maintainAppointmentInfo;
    private String maintainAppointmentDate;

    public String getMaintainAppointmentDate() {
        return maintainAppointmentDate;
    }

    public String getMaintainAppointmentInfo() {
        return maintainAppointmentInfo;
    }

    public void setMaintainAppointmentDate(String maintainAppointmentDate) {
        this.maintainAppointmentDate = maintainAppointmentDate;
    }

    public void setMaintainAppointmentInfo(String maintainAppointmentInfo) {
        this.maintainAppointmentInfo = maintainAppointmentInfo;
    }
}
