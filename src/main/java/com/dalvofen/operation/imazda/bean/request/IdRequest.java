/*
 * Request body carrying one record ID; an unset id stays 0.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 请求体：只有记录ID（围栏、日程等）
 */
public class IdRequest implements Serializable {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
