/*
 * Callback pair: success gets the parsed ViolationRuleBean with BaseResponse, failure gets
 * BaseResponse and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.ViolationRuleBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 用来接收获取违章查询规则的结果
 */
public interface ViolationRuleInter {
    void violationRuleSuccese(ViolationRuleBean bean, BaseResponse response);

    void violationRuleFailed(BaseResponse response, Exception e);
}
