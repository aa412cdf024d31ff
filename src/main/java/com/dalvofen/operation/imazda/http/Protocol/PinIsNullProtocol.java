/*
 * Sends the stored identifier, wrapped in an IdentifierRequest and serialised with the shared
 * Gson, to the fixed isNullPin endpoint. The same identifier can be read back with getIdentifier.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.PinCodeBean;
import com.dalvofen.operation.imazda.bean.request.IdentifierRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 判断用户Pin码是否为空
 */

public class PinIsNullProtocol extends BaseProtocol<PinCodeBean> {
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getJson() {

        // The body has the same shape as the logout request and holds only the identifier.
        IdentifierRequest idRequest = new IdentifierRequest();
        idRequest.setIdentifier(identifier);
        return GsonUtil.getInstance().returnGson().toJson(idRequest);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/isNullPin";
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
