/*
 * Success-only callback delivering ValidationRulesBean with its BaseResponse; it declares no
 * failure method.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.ValidationRulesBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取校验规则的结果
 */
public interface ValidationRulesInter {
    void validationRulesSuccese(ValidationRulesBean bean, BaseResponse response);
}
