/*
 * Callback pair: success receives a plain BaseBean and BaseResponse, failure receives BaseResponse
 * and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收删除日程的结果
 */
public interface ScheduleDeleteInter {
    void deleteScheduleSuccese(BaseBean bean, BaseResponse response);

    void deleteScheduleFailed(BaseResponse response, Exception e);
}
