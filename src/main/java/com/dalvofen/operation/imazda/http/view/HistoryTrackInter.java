/*
 * Callback pair for track details: success gets TrackDetailBean with BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.TrackDetailBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取行程轨迹详情的结果
 */
public interface HistoryTrackInter {
    void getTrackDetiledSuccese(TrackDetailBean bean, BaseResponse response);

    void getTrackDetiledFailed(BaseResponse response, Exception e);
}
