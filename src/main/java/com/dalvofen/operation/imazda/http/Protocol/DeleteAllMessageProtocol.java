/*
 * Asks the server to delete all messages for an account and reads the reply as a BaseBean. getJson
 * puts identifier and isRead into an IdentifierRequest and serializes it with the shared Gson
 * instance.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.IdentifierRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 删除所有消息
 */
public class DeleteAllMessageProtocol extends BaseProtocol<BaseBean> {
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/jpushNotification/deleteAll";
    }

    @Override
    public String getJson() {
        IdentifierRequest request1 = new IdentifierRequest();
        request1.setIdentifier(identifier);
        request1.setIsRead(isRead);
        return GsonUtil.getInstance().returnGson().toJson(request1);
    }

    private String identifier;
    /**
     * isRead is an Integer rather than an int, so until setIsRead is called it is null, which is
     * not the same as 0.
     */
    private  Integer isRead;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }
}
