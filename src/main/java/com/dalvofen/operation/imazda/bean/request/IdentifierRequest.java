/*
 * Serializable bean holding an identifier string and an isRead Integer.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class IdentifierRequest implements Serializable{
    private String identifier;
    /**
     * Integer rather than int, so isRead can be null when not set, distinct from 0.
     */
    private Integer isRead;

    public String getIdentifier() {
        return identifier;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }
}
