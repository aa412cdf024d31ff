/*
 * Callback pair: success gets the parsed VehicleListBean with BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.VehicleListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取车辆列表的结果
 */
public interface VehicleListInter {
    void vehicleListSuccese(VehicleListBean bean, BaseResponse response);

    void vehicleListFailed(BaseResponse response, Exception e);
}
