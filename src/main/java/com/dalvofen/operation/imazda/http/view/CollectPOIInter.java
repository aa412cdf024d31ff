/*
 * Success hands over a CollectRequest object plus the BaseResponse, and failure hands over the
 * BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.CollectRequest;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface CollectPOIInter {

    void collectSuccese(CollectRequest bean, BaseResponse response);

    void collectFailed(BaseResponse response, Exception e);

}
