/*
 * Fetches detailed user data for one identifier and reads the reply as a UserDeatiledDataBean.
 * getJson puts the value into an IdentifierRequest and serializes it with the shared Gson
 * instance; the isRead field of that request is not set here.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.UserDeatiledDataBean;
import com.dalvofen.operation.imazda.bean.request.IdentifierRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 获取用户详细信息
 */
public class DetailedDataForUserProtocol extends BaseProtocol<UserDeatiledDataBean> {
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/findDetailedDataForUser";
    }

    @Override
    public String getJson() {
        IdentifierRequest request = new IdentifierRequest();
        request.setIdentifier(identfier);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    /**
     * The field and its setter are spelled identfier, and setIdentfier is the only way to fill it.
     */
    private String identfier;

    public void setIdentfier(String identfier) {
        this.identfier = identfier;
    }
}
