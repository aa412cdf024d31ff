/*
 * Serializable holder for three strings, carNumber, carCode and carDriveNumber, each with a getter
 * and setter. Values are returned exactly as set, with no trimming or format checks, and are null
 * until then.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class ViolationQueryRequest implements Serializable{

    private String carNumber;
    private String carCode;
    private String carDriveNumber;

    public String getCarCode() {
        return carCode;
    }

    public String getCarDriveNumber() {
        return carDriveNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarDriveNumber(String carDriveNumber) {
        this.carDriveNumber = carDriveNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
}
