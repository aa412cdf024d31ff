/*
 * Callback pair: success passes the parsed MalfunctionListBean with BaseResponse, and failure
 * passes BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.MalfunctionListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取故障列表的结果
 */
public interface MalfunctionListInter {
    void malfunctionListSuccese(MalfunctionListBean bean, BaseResponse response);

    void malfunctionListFailed(BaseResponse response, Exception e);
}
