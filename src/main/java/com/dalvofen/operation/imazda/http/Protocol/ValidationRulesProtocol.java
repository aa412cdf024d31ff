/*
 * Overrides only the endpoint and adds no body or params of its own; the reply is parsed into
 * ValidationRulesBean.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.ValidationRulesBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;

/**
 * 获取校验规则（手机号正则）
 */
public class ValidationRulesProtocol extends BaseProtocol<ValidationRulesBean> {

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/getValidationRules";
    }
}
