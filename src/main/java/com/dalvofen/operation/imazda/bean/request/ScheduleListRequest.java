/*
 * Serializable holder for an identifier, a vin and the paging values pageNum and pageSize, each
 * with a getter and setter.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class ScheduleListRequest implements Serializable {

    private String identifier;
    private int pageNum;
    private int pageSize;
    private String vin;

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Paging ints start at 0 and are returned unchanged. No positivity check or offset arithmetic
     * happens here.
     */
    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getVin() {
        return vin;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
