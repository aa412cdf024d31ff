/*
 * Serializable holder for a single long aiid value with a getter and setter. The value reads 0
 * until set.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class VehicleListRequest implements Serializable {

    /**
     * aiid: 车辆绑定关系表ID
     */
    private long aiid;

    public long getAiid() {
        return aiid;
    }

    public void setAiid(long aiid) {
        this.aiid = aiid;
    }
}
