/*
 * Sends the unread-count query: getJson wraps the stored identifier in an IdentifierRequest and
 * serializes it with the shared Gson from GsonUtil, and the reply is typed as UnReadMsgCountBean.
 * setIdentifier must run before getJson, or the identifier goes out null.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.UnReadMsgCountBean;
import com.dalvofen.operation.imazda.bean.request.IdentifierRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 查询未读消息数
 */
public class UnReadMsgCountProtocol extends BaseProtocol<UnReadMsgCountBean> {

    private String identifier;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/jpushNotification/getUnReadCount";
    }

    @Override
    public String getJson() {
        IdentifierRequest request = new IdentifierRequest();
        request.setIdentifier(identifier);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
