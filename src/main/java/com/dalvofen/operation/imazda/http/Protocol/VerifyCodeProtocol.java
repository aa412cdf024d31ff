/*
 * getJson copies identifier and specificCode into a VerifyCodeRequest and serializes it with the
 * shared Gson, and the reply is read as VerifyCodeBean.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.VerifyCodeBean;
import com.dalvofen.operation.imazda.bean.request.VerifyCodeRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 获取短信验证码
 */
public class VerifyCodeProtocol extends BaseProtocol<VerifyCodeBean> {

    /**
     * Both values are plain Strings stored as set; either goes out null when its setter has not
     * run before getJson.
     */
    private String identifier;
    private String specificCode;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/getVerificationCode";
    }

    @Override
    public String getJson() {
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.setIdentifier(identifier);
        request.setSpecificCode(specificCode);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }
}
