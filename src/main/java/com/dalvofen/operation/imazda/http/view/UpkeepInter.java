/*
 * Callback pair: success receives a BaseBean and BaseResponse, failure the BaseResponse and the
 * exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收预约保养的结果
 */
public interface UpkeepInter {
    void upkeepSuccese(BaseBean bean, BaseResponse response);

    void upkeepFailed(BaseResponse response, Exception e);
}
