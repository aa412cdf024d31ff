/*
 * Callback pair: success gets HistoryTrackBean with BaseResponse; getHistotyTrackListFailed gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.HistoryTrackBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取历史行程列表的结果
 */
public interface TrackListInter {
    void getHistoryTrackListSuccese(HistoryTrackBean bean, BaseResponse response);

    void getHistotyTrackListFailed(BaseResponse response, Exception e);
}
