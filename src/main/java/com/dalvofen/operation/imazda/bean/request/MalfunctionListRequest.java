/*
 * Request body with a single vin field, which stays null until setVin is called.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 请求体：按车架号查询（故障列表、围栏列表、道路救援）
 */
public class MalfunctionListRequest implements Serializable {

    private String vin;  //车架号

    public void setVin(String vin) {
        this.vin = vin;
    }
}
