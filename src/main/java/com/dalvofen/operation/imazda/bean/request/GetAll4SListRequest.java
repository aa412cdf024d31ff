/*
 * Serializable bean with an account and the paging values pageNum and pageSize.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class GetAll4SListRequest implements Serializable{

    private String account;
    /**
     * Both are primitive ints that default to 0 and are stored unchecked, so a zero or negative
     * size passes through unchanged.
     */
    private int pageNum;
    private int pageSize;

    public String getAccount() {
        return account;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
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
}
