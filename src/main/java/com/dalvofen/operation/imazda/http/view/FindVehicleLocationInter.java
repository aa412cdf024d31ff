/*
 * Success passes a FindVehicleLocationBean, the same type FindMyCarStatusInter uses, plus the
 * BaseResponse. Failure passes the BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 查询车辆实时位置对应的接口
 */

public interface FindVehicleLocationInter {
    void findVehicleLocationSuccese(FindVehicleLocationBean response, BaseResponse baseResponse);

    void findVehicleLocationFailed(BaseResponse response, Exception e);
}
