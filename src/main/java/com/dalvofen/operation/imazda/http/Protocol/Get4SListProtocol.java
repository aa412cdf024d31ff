/*
 * Fetches one page of the dealer list linked to an account and reads it as a Get4SListBean.
 * getJson copies the three fields into a GetAll4SListRequest and serializes it with the shared
 * Gson instance.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.Get4SListBean;
import com.dalvofen.operation.imazda.bean.request.GetAll4SListRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 获取车主关联的经销商列表
 */
public class Get4SListProtocol extends BaseProtocol<Get4SListBean> {
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/myFourStores/getAllFourStoresByAccount";
    }

    @Override
    public String getJson() {
        GetAll4SListRequest request = new GetAll4SListRequest();
        // identifier is sent under the request's account field.
        request.setAccount(identifier);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    private String identifier;
    /**
     * pageNum and pageSize are ints, so an unset one is sent as 0.
     */
    private int pageNum;
    private int pageSize;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
