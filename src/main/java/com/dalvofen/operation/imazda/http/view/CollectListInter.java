/*
 * Receives a typed CollectListBean with its BaseResponse on success, or the BaseResponse and an
 * Exception on failure.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.CollectListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface CollectListInter {

    void collectListSuccese(CollectListBean bean, BaseResponse response);

    void collectListFailed(BaseResponse response, Exception e);

}
