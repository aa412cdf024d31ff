/*
 * Serializable holder for paging a message list: an identifier string, an isRead int, a page
 * number and a page size.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class MessageListRequest implements Serializable {

    private String identifier;
    private int isRead;
    private int pageNum;
    private int pageSize;

    public String getIdentifier() {
        return identifier;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * pageNum and pageSize default to 0 and are stored exactly as given. Nothing here checks that
     * they are positive or computes offsets from them.
     */
    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
