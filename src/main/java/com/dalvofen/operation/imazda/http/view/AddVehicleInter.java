/*
 * Success hands over a BaseBean together with the BaseResponse, and failure hands over the
 * BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 添加绑定车辆
 */

public interface AddVehicleInter {

    void addVehicleSuccese(BaseBean vehicleListBean, BaseResponse response);

    void addVehicleFailed(BaseResponse response, Exception e);

}
