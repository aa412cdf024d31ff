/*
 * Request body with only a vin field, which stays null until setVin is called.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 请求体：只有车架号
 */
public class VinRequest implements Serializable {

    private String vin;  //车架号

    public void setVin(String vin) {
        this.vin = vin;
    }
}
