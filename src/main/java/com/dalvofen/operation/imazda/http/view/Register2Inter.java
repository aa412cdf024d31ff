/*
 * Callback pair: success receives a plain BaseBean and BaseResponse, failure receives BaseResponse
 * and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收注册第二步的结果
 */
public interface Register2Inter {
    void register2Succese(BaseBean bean, BaseResponse response);

    void register2Failed(BaseResponse response, Exception e);
}
