/*
 * Two callbacks for one request's outcome. The success callback gets only a generic BaseBean, so
 * no request-specific data comes back.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收添加电子边栏后网络请求返回的结果
 */

public interface AddFenceInter {
    void addFenceSuccese(BaseBean bean, BaseResponse response);

    void addFenceFailed(BaseResponse response, Exception e);

}
