/*
 * Callback pair: success receives a plain BaseBean and BaseResponse, failure receives BaseResponse
 * and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收修改日程的结果
 */
public interface ScheduleUpdateInter {
    void updateScheduleSuccese(BaseBean bean, BaseResponse response);

    void updateScheduleFailed(BaseResponse response, Exception e);
}
