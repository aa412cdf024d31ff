/*
 * Callback pair: success receives a plain BaseBean and BaseResponse, failure receives BaseResponse
 * and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收标记消息已读的结果
 */
public interface UpdateIsReadInter {
    void updateIsReadSuccese(BaseBean bean, BaseResponse response);

    void updateIsReadFailed(BaseResponse response, Exception e);
}
