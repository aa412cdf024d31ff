/*
 * Request body for one page of trip history: the vehicle's vin, the page number and the page size,
 * where the two ints stay 0 if unset.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 历史行程列表的请求体
 */
public class TrackListRequest implements Serializable {

    private String vin;
    private int pageNum;
    private int pageSize;

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
