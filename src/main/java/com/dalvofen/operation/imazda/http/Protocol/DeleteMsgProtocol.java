/*
 * Deletes messages by the ids string and reads the reply as a BaseBean. getJson places that string
 * into a DeleteMsgRequest and serializes it with the shared Gson instance.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.DeleteMsgRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

//删除消息
public class DeleteMsgProtocol extends BaseProtocol<BaseBean> {
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/jpushNotification/deleteByIds";
    }

    @Override
    public String getJson() {
        DeleteMsgRequest request = new DeleteMsgRequest();
        request.setIds(ids);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    private String ids;

    /**
     * Despite its singular name this setter fills ids, the whole string getJson sends.
     */
    public void setId(String ids) {
        this.ids = ids;
    }
}
