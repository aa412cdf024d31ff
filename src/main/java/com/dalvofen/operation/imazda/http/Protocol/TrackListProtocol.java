/*
 * Builds the request for one page of history tracks for a vehicle, and expects a HistoryTrackBean
 * in reply. The caller sets the VIN, page number and page size. getJson copies them into a
 * TrackListRequest and serializes it with the shared Gson.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.HistoryTrackBean;
import com.dalvofen.operation.imazda.bean.request.TrackListRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 历史行程列表
 */
public class TrackListProtocol extends BaseProtocol<HistoryTrackBean> {

    private String vin;
    /**
     * The page values default to 0 until set and are sent as held.
     */
    private int pageNum;
    private int pageSize;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/historyTrack/findHistoryTrackList";
    }

    @Override
    public String getJson() {
        // Rebuilt on each call, so raising pageNum and calling again asks for the following page.
        TrackListRequest request = new TrackListRequest();
        request.setVin(vin);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        return GsonUtil.getInstance().returnGson().toJson(request);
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
