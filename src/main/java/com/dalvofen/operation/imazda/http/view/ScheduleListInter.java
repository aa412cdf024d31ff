/*
 * Callback pair: success gets the parsed ScheduleListBean with BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.ScheduleListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取日程列表的结果
 */
public interface ScheduleListInter {
    void getScheduleListSuccese(ScheduleListBean bean, BaseResponse response);

    void getScheduleListFailed(BaseResponse response, Exception e);
}
