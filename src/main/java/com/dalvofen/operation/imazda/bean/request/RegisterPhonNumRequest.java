/*
 * Serializable holder for three strings, an identifier, a specificCode and a verificationCode,
 * each null until its setter runs. It carries the same three string names as LoginRequest but none
 * of its int fields.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class RegisterPhonNumRequest implements Serializable{

    private String identifier;
    private String specificCode;
    private String verificationCode;

    public String getIdentifier() {
        return identifier;
    }

    public String getSpecificCode() {
        return specificCode;
    }

    public String getVerificationCode() {
        return verificationCode;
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
