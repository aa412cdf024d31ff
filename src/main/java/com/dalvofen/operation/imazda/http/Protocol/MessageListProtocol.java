/*
 * Fetches one page of push messages for a user. Identifier, read flag, page number and page size
 * are set first. getJson then copies them into a MessageListRequest and serialises it with the
 * shared Gson, and getUrl gives the fixed message-list endpoint.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.MessageListBean;
import com.dalvofen.operation.imazda.bean.request.MessageListRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class MessageListProtocol extends BaseProtocol<MessageListBean> {

     private String identifier;
     /**
      * The three int fields default to 0, so an unset read flag, page number or page size is sent
      * as 0; no range check is made here.
      */
     private int isRead;
     private int pageNum;
     private int pageSize;

    @Override
    public String getJson() {
        MessageListRequest messageListRequest = new MessageListRequest();
        messageListRequest.setIdentifier(identifier);
        messageListRequest.setIsRead(isRead);
        messageListRequest.setPageNum(pageNum);
        messageListRequest.setPageSize(pageSize);

        return GsonUtil.getInstance().returnGson().toJson(messageListRequest);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/jpushNotification/getMessageList";
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
