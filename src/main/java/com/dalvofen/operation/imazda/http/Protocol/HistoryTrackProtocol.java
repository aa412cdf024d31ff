/*
 * Requests the history track for one tboxSn between two report times and reads it as a
 * TrackDetailBean. getJson copies tboxSn, reportTimeBegin and reportTimeEnd into a
 * HistoryTrackRequest and serializes it with the shared Gson instance.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.TrackDetailBean;
import com.dalvofen.operation.imazda.bean.request.HistoryTrackRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/*
获取历史轨迹接口
*/
public class HistoryTrackProtocol  extends BaseProtocol<TrackDetailBean>{
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/historyTrack/findHistoryTrack";
    }

    @Override
    public String getJson() {
        HistoryTrackRequest request = new HistoryTrackRequest();
        request.setTboxSn(tboxSn);
        request.setReportTimeBegin(reportTimeBegin);
        request.setReportTimeEnd(reportTimeEnd);
        return GsonUtil.getInstance().returnGson().toJson(request);

    }

    private String tboxSn;
    /**
     * Both times are plain strings passed through unchanged, so they must already be in the form
     * the endpoint expects; this class neither parses them nor checks that the begin time comes
     * before the end time.
     */
    private String reportTimeBegin;
    private String reportTimeEnd;

    public void setTboxSn(String tboxSn) {
        this.tboxSn = tboxSn;
    }

    public void setReportTimeBegin(String reportTimeBegin) {
        this.reportTimeBegin = reportTimeBegin;
    }

    public void setReportTimeEnd(String reportTimeEnd) {
        this.reportTimeEnd = reportTimeEnd;
    }
}
