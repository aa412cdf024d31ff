/*
 * Callback pair: success gets the parsed RemoteVehicleBean with BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.RemoteVehicleBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收远程控制指令的结果
 */
public interface VehicleControlOrderInter {
    void remoteVehicleControlSuccese(RemoteVehicleBean bean, BaseResponse response);

    void remoteVehicleControlFailed(BaseResponse response, Exception e);
}
