/*
 * Removes one favorite, named by pid, and reads the reply as a BaseBean. getJson puts pid into a
 * CollectPOICancelRequest and serializes it through the shared Gson instance, so pid must be set
 * before that call.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.CollectPOICancelRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 取消收藏POI
 */
public class CollectPOICancelProtocol extends BaseProtocol<BaseBean>{
    private String pid;
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/sendPoi/cancelPoiFavorites";
    }

    @Override
    public String getJson() {
        CollectPOICancelRequest request = new CollectPOICancelRequest();
        request.setPid(pid);

        return  GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
