/*
 * Four-stage callback for a typed HTTP request: onStart receives the OkGo request, onSuccess the
 * BEAN and wrapped response, onError the failure, and onAfter a closing notice.
 */
package com.dalvofen.operation.imazda.http.httpinterface;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 类说明：
 * http请求的数据请求接口
 */
public interface HttpUtilsInterface<BEAN> {
    void onStart(BaseRequest request);

    void onSuccess(BEAN bean, BaseResponse response);

    void onError(BaseResponse response, Exception exception);

    void onAfter(String currentPresentAcitvityName, Exception exception);
}
