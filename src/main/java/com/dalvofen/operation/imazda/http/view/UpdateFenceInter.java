/*
 * Callback pair: success receives a plain BaseBean and BaseResponse, failure receives BaseResponse
 * and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收修改电子围栏的结果
 */
public interface UpdateFenceInter {
    void updateFenceSuccese(BaseBean bean, BaseResponse response);

    void updateFenceFailed(BaseResponse response, Exception e);
}
