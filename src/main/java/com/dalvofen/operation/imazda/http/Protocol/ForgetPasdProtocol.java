/*
 * Builds the body for the forget-password endpoint and reads the reply as a BaseBean. Callers set
 * identifier, credential, verification code and specific code; getJson copies them into a
 * ForgetPasdRequest and serializes it with the shared Gson instance. It matches
 * ChangePhoneNumProtocol field for field and differs only in endpoint and request class.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.ForgetPasdRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.SecurityUtils;

public class ForgetPasdProtocol extends BaseProtocol<BaseBean> {
    @Override
    public String getUrl() {
        return  "https://api.example:8443/mazda-prod/mobile-api/accountMazda/forgetPassword";
    }

    @Override
    public String getJson() {
        ForgetPasdRequest request = new ForgetPasdRequest();
        request.setIdentifier(identifier);
        // The credential is passed through SecurityUtils.md5 only here, so setCredential takes the
        // unprocessed value.
        request.setCredential(SecurityUtils.md5(credential));
        request.setVerificationCode(verificationCode);
        request.setSpecificCode(specificCode);

        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    private String identifier;
    private String credential;
    private String verificationCode;
    private String specificCode;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }
}
