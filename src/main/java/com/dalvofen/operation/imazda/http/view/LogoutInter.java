/*
 * Callback pair: success receives a plain BaseBean and BaseResponse, failure the BaseResponse and
 * the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收退出登录的结果
 */
public interface LogoutInter {
    void logoutSuccese(BaseBean bean, BaseResponse response);

    void logoutFailed(BaseResponse response, Exception e);
}
