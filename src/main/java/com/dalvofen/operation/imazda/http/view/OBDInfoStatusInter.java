/*
 * Callback pair: success receives the parsed OBDBean with BaseResponse, failure receives
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.OBDBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取OBD安装状态的结果
 */
public interface OBDInfoStatusInter {
    void getObdStatusSuccese(OBDBean bean, BaseResponse response);

    void getObdStatusFailed(BaseResponse response, Exception e);
}
