/*
 * Builds the request for one page of schedule entries, and expects a ScheduleListBean in reply.
 * The caller sets the identifier, VIN, page number and page size. getJson copies them into a
 * ScheduleListRequest and serializes it with the shared Gson.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.ScheduleListBean;
import com.dalvofen.operation.imazda.bean.request.ScheduleListRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 行程计划列表
 */
public class ScheduleListProtocol extends BaseProtocol<ScheduleListBean> {

    private String identifier;
    private String vin;
    /**
     * The page number and page size default to 0 unless set; getJson sends whatever value is held.
     */
    private int pageNum;
    private int pageSize;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/scheduleInfo/list";
    }

    @Override
    public String getJson() {
        // The body is rebuilt on each call from the current fields, so changing pageNum and
        // calling again requests the next page.
        ScheduleListRequest request = new ScheduleListRequest();
        request.setIdentifier(identifier);
        request.setVin(vin);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
