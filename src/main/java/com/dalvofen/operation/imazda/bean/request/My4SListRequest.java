/*
 * Serializable holder for an account, a vin string and the paging values pageNum and pageSize,
 * each with a getter and setter.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class My4SListRequest implements Serializable {

    private String account;
    private String vin;
    private int pageNum;
    private int pageSize;

    public String getAccount() {
        return account;
    }

    /**
     * Both paging ints default to 0 and are returned unchanged. This class enforces no bounds on
     * them.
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

    public void setAccount(String account) {
        this.account = account;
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
