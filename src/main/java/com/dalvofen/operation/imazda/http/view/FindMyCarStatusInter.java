/*
 * Uses FindVehicleLocationBean for its success payload, the same type as FindVehicleLocationInter.
 * Failure gets the BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 查看车况是否过期
 */

public interface FindMyCarStatusInter {
    void getMyCarDataSuccese(FindVehicleLocationBean response,BaseResponse baseResponse);

    void getMyCarDataFailed(BaseResponse response, Exception e);
}
