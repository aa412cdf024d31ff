/*
 * Callback pair: success gets UnReadMsgCountBean and BaseResponse; unReanMsgCountFailed gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.UnReadMsgCountBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取未读消息数的结果
 */
public interface UnReadMsgCountInter {
    void unReadMsgCountSuccese(UnReadMsgCountBean bean, BaseResponse response);

    void unReanMsgCountFailed(BaseResponse response, Exception e);
}
