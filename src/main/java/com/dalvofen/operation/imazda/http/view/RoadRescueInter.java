/*
 * Callback pair: success gets the parsed RoadRescueBean with BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.RoadRescueBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取道路救援信息的结果
 */
public interface RoadRescueInter {
    void roadRescueSuccese(RoadRescueBean bean, BaseResponse response);

    void roadRescueFailed(BaseResponse response, Exception e);
}
