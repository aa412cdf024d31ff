/*
 * Turns an account and a dealer code into a JSON request body. The caller sets both values through
 * the setters. The getJson override of BaseProtocol then copies them into a new Add4SRequest and
 * serializes it with the Gson that GsonUtil returns. getUrl returns a fixed endpoint address.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.Add4SRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class Add4SProtocol extends BaseProtocol<BaseBean> {
    private String account;
    private String dealerCode;
    @Override
    public String getJson() {
        // getJson reads the fields when it is called, so the setters must run first; a value never
        // set reaches the request as null.
        Add4SRequest add4SRequest = new Add4SRequest();
        add4SRequest.setAccount(account);
        add4SRequest.setDealerCode(dealerCode);
        Gson gson = GsonUtil.getInstance().returnGson();
        String json = gson.toJson(add4SRequest);
        return json;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/app-prod/mobile-api/myFourStores/favoritesFourStores";
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }
}
