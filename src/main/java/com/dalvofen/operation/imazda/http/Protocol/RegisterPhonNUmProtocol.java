/*
 * Sends an identifier together with a verification code and a specific code to the fixed
 * phoneNumRegister endpoint. The three values are set first; getJson then copies them into a
 * RegisterPhonNumRequest and serialises it with the shared Gson.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.RegisterPhonNumRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 绑定手机号
 */
public class RegisterPhonNUmProtocol extends BaseProtocol<BaseBean> {
    private String identifier;
    private String verificationCode;
    private String specificCode;


    @Override
    public String getJson() {
        // Unlike LoginProtocol, which also sends these two codes, this request adds no password or
        // device fields.
        RegisterPhonNumRequest r = new RegisterPhonNumRequest();
        r.setIdentifier(identifier);
        r.setVerificationCode(verificationCode);
        r.setSpecificCode(specificCode);
        return GsonUtil.getInstance().returnGson().toJson(r);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/phoneNumRegister";
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }


    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }
}
