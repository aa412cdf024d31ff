/*
 * Serializable bean holding a time span, reportTimeBegin to reportTimeEnd, and a tboxSn string.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class HistoryTrackRequest implements Serializable {
    /**
     * Both time bounds are plain strings; the bean neither parses them nor checks that begin
     * precedes end.
     */
    private String reportTimeBegin;
    private String reportTimeEnd;
    private String tboxSn;

    public String getReportTimeBegin() {
        return reportTimeBegin;
    }

    public String getReportTimeEnd() {
        return reportTimeEnd;
    }

    public String getTboxSn() {
        return tboxSn;
    }

    public void setReportTimeBegin(String reportTimeBegin) {
        this.reportTimeBegin = reportTimeBegin;
    }

    public void setReportTimeEnd(String reportTimeEnd) {
        this.reportTimeEnd = reportTimeEnd;
    }

    public void setTboxSn(String tboxSn) {
        this.tboxSn = tboxSn;
    }
}
