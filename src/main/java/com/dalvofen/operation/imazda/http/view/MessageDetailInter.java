/*
 * Success passes the body as a String rather than a bean, beside BaseResponse; failure passes
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取消息详情的结果（原始json）
 */
public interface MessageDetailInter {
    void messageDeatilSuccese(String json, BaseResponse response);

    void messageDetailFailed(BaseResponse response, Exception e);
}
