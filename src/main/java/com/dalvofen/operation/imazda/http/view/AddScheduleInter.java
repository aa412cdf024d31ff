/*
 * Success delivers a BaseBean with the raw BaseResponse, and failure delivers that response
 * together with an exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface AddScheduleInter {
    void addScheduleSuccese(BaseBean bean, BaseResponse response);

    void addScheduleFailed(BaseResponse response, Exception e);

}
