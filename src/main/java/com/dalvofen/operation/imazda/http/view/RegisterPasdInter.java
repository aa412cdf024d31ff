/*
 * Callback pair: success receives a plain BaseBean and BaseResponse, failure receives BaseResponse
 * and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收注册设置密码的结果
 */
public interface RegisterPasdInter {
    void registerSuccese(BaseBean bean, BaseResponse response);

    void registerFailed(BaseResponse response, Exception e);
}
