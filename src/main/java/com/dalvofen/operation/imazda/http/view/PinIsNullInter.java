/*
 * Callback pair: success receives the parsed PinCodeBean and BaseResponse, failure the
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.PinCodeBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收查询是否设置PIN码的结果
 */
public interface PinIsNullInter {
    void pinIsNullSuccese(PinCodeBean bean, BaseResponse response);

    void pinIsNullFailed(BaseResponse response, Exception e);
}
