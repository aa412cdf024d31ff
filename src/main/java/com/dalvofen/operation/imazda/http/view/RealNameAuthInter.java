/*
 * Callback pair: success gets the parsed RealNameAuthBean with BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.RealNameAuthBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收实名认证查询的结果
 */
public interface RealNameAuthInter {
    void realNameAuthSuccese(RealNameAuthBean bean, BaseResponse response);

    void realNameAuthFailed(BaseResponse response, Exception e);
}
