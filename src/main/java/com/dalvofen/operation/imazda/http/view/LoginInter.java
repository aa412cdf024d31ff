/*
 * Callback pair: success receives LoginBean and BaseResponse, failure receives BaseResponse and
 * the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.LoginBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收登录的结果
 */
public interface LoginInter {
    void loginSucceese(LoginBean bean, BaseResponse response);

    void loginFailed(BaseResponse response, Exception e);
}
