/*
 * Builds the logout request. setIdentifier stores the account identifier, getJson wraps it alone
 * in an IdentifierRequest and serialises it with the shared Gson, and getUrl returns the fixed
 * logout endpoint.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.IdentifierRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class LogoutProtocol extends BaseProtocol<BaseBean> {

    private String identifier;

    @Override
    public String getJson() {
        // The identifier is read at call time, so one that was never set reaches the request as
        // null.
        IdentifierRequest idRequest = new IdentifierRequest();
        idRequest.setIdentifier(identifier);
        return GsonUtil.getInstance().returnGson().toJson(idRequest);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/logout";
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
