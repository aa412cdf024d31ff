/*
 * Callback pair: success gets the parsed MessageListBean and BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.MessageListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取消息列表的结果
 */
public interface MessageListInter {
    void getMessageListSuccese(MessageListBean bean, BaseResponse response);

    void getMessageListFailed(BaseResponse response, Exception e);
}
