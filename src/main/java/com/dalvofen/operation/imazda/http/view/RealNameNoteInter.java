/*
 * Callback pair: success gets the parsed RealNameNoteBean with BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.RealNameNoteBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取实名认证须知的结果
 */
public interface RealNameNoteInter {
    void realNameNoteSuccese(RealNameNoteBean bean, BaseResponse response);

    void realNameNoteFailed(BaseResponse response, Exception e);
}
