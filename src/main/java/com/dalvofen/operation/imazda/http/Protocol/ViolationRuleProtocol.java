/*
 * Request definition for rule data, typed to ViolationRuleBean. Only getUrl is overridden, so any
 * body comes from BaseProtocol.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.ViolationRuleBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;

public class ViolationRuleProtocol extends BaseProtocol<ViolationRuleBean> {
    @Override
    public String getUrl() {
        return "https://service.example:8443/app-prod/mobile-api/trafficViolations/findRuleData";//http请求接口
    }

}
