/*
 * Builds the login request body. The caller fills account, password, verification code, specific
 * code and phone ID through setters. getJson then copies them into a LoginRequest and serialises
 * it with the shared Gson, and getUrl returns the fixed login endpoint. The fields are read only
 * when getJson runs, so every setter must be called before it; any field left unset is passed to
 * the request as null.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.LoginBean;
import com.dalvofen.operation.imazda.bean.request.LoginRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.SecurityUtils;

/**
 * 登陆之后是否绑定车(非实名制)
 */

public class LoginProtocol extends BaseProtocol<LoginBean> {

    private String account;
    private String password;
    private String verificationCode;
    private String specificCode;
    /**
     * 手机的唯一标示符
     */
    private String phoneId;



    @Override
    public String getJson() {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setIdentifier(account);
        // Only the result of SecurityUtils.md5 goes into the request, never the raw password.
        // Because the hash is taken here, setPassword must receive the plain text; a value hashed
        // in advance would be hashed twice.
        loginRequest.setCredential(SecurityUtils.md5(password));
        // Auth type, OS type and binding type are fixed at 1, 2 and 1 on every login, and this
        // class offers no way to change them.
        loginRequest.setAuthsType(1);
        loginRequest.setPhoneId(phoneId);
        loginRequest.setOsType(2);
        loginRequest.setBindingType(1);
        loginRequest.setVerificationCode(verificationCode);
        loginRequest.setSpecificCode(specificCode);
        return GsonUtil.getInstance().returnGson().toJson(loginRequest);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/login";
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }
}
