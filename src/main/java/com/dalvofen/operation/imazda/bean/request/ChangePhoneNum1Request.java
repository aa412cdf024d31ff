/*
 * Plain serializable carrier for four strings sent together: a credential, an identifier, a
 * specificCode and a verificationCode. No field is checked or transformed, and each getter returns
 * the value its setter stored, or null if it was never set.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 修改绑定手机号的请求数据实体类1：修改绑定的手机号（用原手机号信息验证）
 */
public class ChangePhoneNum1Request implements Serializable {
    /**
     * The four values are independent, so setting one never clears or changes another, and any
     * left unset stays null.
     */
    private String credential;//密码
    private String identifier;//手机号
    private String specificCode;//图形码
    private String verificationCode;//验证码

    public String getCredential() {
        return credential;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSpecificCode() {
        return specificCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
