/*
 * Serializable holder for a boxed Integer id and an int isRead.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class UpdateIsReadRequest implements Serializable {
    /**
     * id is boxed, so it is null until set, and unboxing it to int would then throw
     * NullPointerException. isRead defaults to 0.
     */
    private Integer id;
    private int isRead;

    public Integer getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
