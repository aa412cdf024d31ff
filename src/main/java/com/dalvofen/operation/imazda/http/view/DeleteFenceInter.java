/*
 * Success receives only a generic BaseBean and the BaseResponse, and failure receives the
 * BaseResponse and the Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收删除电子边栏后网络请求返回的结果
 */

public interface DeleteFenceInter {
    void deleteFenceSuccese(BaseBean bean, BaseResponse response);

    void deleteFenceFailed(BaseResponse response, Exception e);

}
