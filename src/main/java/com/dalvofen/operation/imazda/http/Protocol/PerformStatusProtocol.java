/*
 * Overrides only getUrl, carrying the instruction's srid as a query parameter on the fixed
 * endpoint.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.PerformStatusBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;

/**
 * 查询远程执行状态信息
 */

public class PerformStatusProtocol extends BaseProtocol<PerformStatusBean> {

    private long srid;

    @Override
    public String getUrl() {
        // For example, srid 12345 gives ...getInstructionPerformStatus?srid=12345, and an unset
        // srid gives ?srid=0.
        return "https://api.example:8443/mazda-prod/mobile-api/remoteControl/getInstructionPerformStatus" + "?srid=" + srid;
    }

    public void setSrid(long srid) {
        this.srid = srid;
    }
}
