/*
 * Callback pair: success receives the parsed VerifyCodeBean and BaseResponse, failure BaseResponse
 * and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.VerifyCodeBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取验证码的结果
 */
public interface VerifyCodeInter {
    void verifyCodeSuccese(VerifyCodeBean bean, BaseResponse response);

    void verifyCodeFailed(BaseResponse response, Exception e);
}
