/*
 * Request body that removes one favourite place, identified only by its record ID, pid.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 取消收藏POI的请求体
 */
public class CollectPOICancelRequest implements Serializable {

    private String pid;  //收藏记录ID

    public void setPid(String pid) {
        this.pid = pid;
    }
}
