/*
 * Success-only callback: the parsed TokenBean arrives with its BaseResponse; it declares no
 * failure method.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.TokenBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取token的结果
 */
public interface GetTokenInter {
    void getTokenSuccess(TokenBean bean, BaseResponse response);
}
