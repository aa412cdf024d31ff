/*
 * Fetches the detail of one push message. Identifier, message type and detail ID are stored
 * through setters. getJson then copies all three into a MessageDetailRequest and serialises it
 * with the shared Gson, and getUrl gives the fixed message-detail endpoint.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.MessageDetailBean;
import com.dalvofen.operation.imazda.bean.request.MessageDetailRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class MessageDetailProtocol extends BaseProtocol<MessageDetailBean> {

    private String identifier;
    /**
     * This field stays 0 if setType is never called, and 0 is then what the request carries.
     */
    private int type;
    private String detailId;

    @Override
    public String getJson() {
        MessageDetailRequest messageDetailRequest = new MessageDetailRequest();
        messageDetailRequest.setIdentifier(identifier);
        messageDetailRequest.setType(type);
        messageDetailRequest.setDetailId(detailId);
        return GsonUtil.getInstance().returnGson().toJson(messageDetailRequest);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/jpushNotification/getMessageDetail";
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }
}
