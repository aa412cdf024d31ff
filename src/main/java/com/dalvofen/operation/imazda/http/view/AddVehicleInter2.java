/*
 * Its methods carry a 2 suffix, so a class that implements both this interface and AddVehicleInter
 * has no clashing signatures.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 添加绑定车辆提交后的返回
 */

public interface AddVehicleInter2 {

    void addVehicleSuccese2(BaseBean vehicleListBean, BaseResponse response);

    void addVehicleFailed2(BaseResponse response, Exception e);

}
