/*
 * Serializable holder for an account identifier, a message id and an int message type, each with a
 * getter and setter.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class MessageDetailRequest implements Serializable{

    /**
     * 账号
     */
    private String identifier;
    /**
     * 消息ID
     */
    private String detailId;
    /**
     * 消息类型
     */
    private int type;

    public String getDetailId() {
        return detailId;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Returns 0 when setType was never called, since int fields default to 0.
     */
    public int getType() {
        return type;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setType(int type) {
        this.type = type;
    }
}
