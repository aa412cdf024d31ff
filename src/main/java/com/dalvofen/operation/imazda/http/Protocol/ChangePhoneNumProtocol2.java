/*
 * Builds the body for an account call that sends identifier and oldIdentifier together with
 * verification data, and reads the reply as a BaseBean. Unlike ChangePhoneNumProtocol it carries
 * no credential. getJson reads the four fields at call time, copies them into a
 * ChangePhoneNumRequest2 and serializes that with the Gson instance from GsonUtil.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.ChangePhoneNumRequest2;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class ChangePhoneNumProtocol2 extends BaseProtocol<BaseBean> {
    @Override
    public String getUrl() {
        return  "https://api.example:8443/mazda-prod/mobile-api/accountMazda/updateAndCheckNewPhoneNum";
    }

    @Override
    public String getJson() {
        ChangePhoneNumRequest2 request = new ChangePhoneNumRequest2();
        request.setIdentifier(identifier);
        request.setVerificationCode(verificationCode);
        request.setSpecificCode(specificCode);
        // oldIdentifier has its own request field, separate from identifier; if setOldIdentifier
        // is never called it stays null.
        request.setOldIdentifier(oldIdentifier);

        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    private String identifier;
    private String verificationCode;
    private String specificCode;
    private String oldIdentifier;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }

    public void setOldIdentifier(String oldIdentifier) {
        this.oldIdentifier = oldIdentifier;
    }
}
