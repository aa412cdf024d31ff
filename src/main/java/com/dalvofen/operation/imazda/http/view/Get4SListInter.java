/*
 * Callback pair: success receives the parsed Get4SListBean and BaseResponse, failure the
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.Get4SListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取4S店列表的结果
 */
public interface Get4SListInter {
    void get4SListSuccese(Get4SListBean bean, BaseResponse response);

    void get4SListFailed(BaseResponse response, Exception e);
}
