/*
 * Callback pair: success receives My4SListBean and BaseResponse, failure the BaseResponse and the
 * exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取我的4S店的结果
 */
public interface My4SInter {
    void my4SSuccese(My4SListBean bean, BaseResponse response);

    void my4SFailed(BaseResponse response, Exception e);
}
