/*
 * Success delivers the fence list as a FenceListBean with the BaseResponse, and failure delivers
 * the BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.FenceListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 电子边栏列表
 */

public interface FenceListInter {
    void getFenceListSuccese(FenceListBean vehicleListBean, BaseResponse response);

    void getFenceListFailed(BaseResponse response, Exception e);

}
