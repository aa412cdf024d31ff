/*
 * Callback pair: success delivers the parsed LatestBatteryWarningBean with its BaseResponse, and
 * failure delivers BaseResponse plus the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.LatestBatteryWarningBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取最新电瓶报警的结果
 */
public interface LatestBatteryWarningInter {
    void getLatestBatteryWarningSuccese(LatestBatteryWarningBean bean, BaseResponse response);

    void getLatestBatteryWarningFailed(BaseResponse response, Exception e);
}
