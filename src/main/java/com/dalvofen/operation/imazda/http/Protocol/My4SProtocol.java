/*
 * Fetches one page of 4S stores for an account and vehicle. Account, VIN, page number and page
 * size are stored by setters and copied into a My4SListRequest by getJson, which serialises it
 * with the shared Gson. getUrl gives the fixed store-list endpoint.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.bean.request.My4SListRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class My4SProtocol extends BaseProtocol<My4SListBean>{

    private String account;
    private String vin;
    /**
     * The paging values default to 0 until their setters are called, and they are passed on
     * exactly as stored, without any bounds check.
     */
    private int pageNum;
    private int pageSize;

    @Override
    public String getJson() {
        My4SListRequest my4SListRequest = new My4SListRequest();
        my4SListRequest.setAccount(account);
        my4SListRequest.setVin(vin);
        my4SListRequest.setPageNum(pageNum);
        my4SListRequest.setPageSize(pageSize);
        return GsonUtil.getInstance().returnGson().toJson(my4SListRequest);
    }


    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/myFourStores/getFourStoresByAccount";
    }





    public void setAccount(String account) {
        this.account = account;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
