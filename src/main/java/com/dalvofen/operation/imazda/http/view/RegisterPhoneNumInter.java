/*
 * Callback pair: success receives a plain BaseBean with its BaseResponse, failure receives
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收注册手机号校验的结果
 */
public interface RegisterPhoneNumInter {
    void registerPhoneNumSuccese(BaseBean bean, BaseResponse response);

    void registerPhoneNumFailed(BaseResponse response, Exception e);
}
