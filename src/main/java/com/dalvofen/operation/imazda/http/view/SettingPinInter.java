/*
 * Callback pair: success receives a plain BaseBean and BaseResponse, failure receives BaseResponse
 * and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收设置PIN码的结果
 */
public interface SettingPinInter {
    void settingPinSuccese(BaseBean bean, BaseResponse response);

    void settingPinFailed(BaseResponse response, Exception e);
}
