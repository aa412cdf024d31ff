/*
 * Serializable bean whose single public ids string can be set directly or through setIds.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class DeleteMsgRequest implements Serializable{

    public String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
