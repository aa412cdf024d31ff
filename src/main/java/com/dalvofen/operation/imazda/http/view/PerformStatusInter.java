/*
 * Callback pair: success delivers the parsed PerformStatusBean with BaseResponse, failure delivers
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.PerformStatusBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取远程控制执行状态的结果
 */
public interface PerformStatusInter {
    void performStatusSuccese(PerformStatusBean bean, BaseResponse response);

    void performStatusFailed(BaseResponse response, Exception e);
}
