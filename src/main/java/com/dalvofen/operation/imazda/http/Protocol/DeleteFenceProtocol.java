/*
 * Sends a numeric id, wrapped in an IdRequest and serialized with the shared Gson instance, to the
 * fence deletion endpoint, and reads the reply as a BaseBean.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.IdRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 删除电子围栏
 */
public class DeleteFenceProtocol extends BaseProtocol<BaseBean>{
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/fence/deleteFence";
    }

    @Override
    public String getJson() {
        IdRequest request = new IdRequest();
        request.setId(id);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }
    /**
     * An int defaults to 0, so without a setId call the body carries id 0.
     */
    private  int id;

    public void setId(int id) {
        this.id = id;
    }
}
