/*
 * Builds the mark-as-read body: getJson copies id and isRead into an UpdateIsReadRequest and
 * serializes it with the shared Gson, expecting a BaseBean back.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.UpdateIsReadRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 标记消息已读
 */
public class UpdateIsReadProtocol extends BaseProtocol<BaseBean> {

    /**
     * Boxed, so it stays null until setId runs, while isRead below is a primitive that defaults to
     * 0.
     */
    private Integer id;
    private int isRead;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/jpushNotification/updateIsRead";
    }

    @Override
    public String getJson() {
        UpdateIsReadRequest request = new UpdateIsReadRequest();
        request.setId(id);
        request.setIsRead(isRead);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
