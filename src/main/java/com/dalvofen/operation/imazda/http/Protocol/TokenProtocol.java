/*
 * Names the token endpoint and expects a TokenBean reply; it does not override getJson.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.TokenBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;

/**
 * 获取token
 */
public class TokenProtocol extends BaseProtocol<TokenBean> {

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/oauth/token";
    }
}
