/*
 * Callback pair: success gets the parsed ViolationListBean with BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.ViolationListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收违章查询的结果
 */
public interface ViolationQueryInter {
    void violationQuerySuccese(ViolationListBean bean, BaseResponse response);

    void violationQueryFailed(BaseResponse response, Exception e);
}
