/*
 * Callback pair: success receives a BaseBean and BaseResponse, failure the BaseResponse and the
 * exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收发送地点到车的结果
 */
public interface SendPOIInter {
    void sendSuccese(BaseBean bean, BaseResponse response);

    void sendFailed(BaseResponse response, Exception e);
}
