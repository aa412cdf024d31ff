/*
 * Serializable bean with the same four string fields as ChangePhoneNum1Request: credential,
 * identifier, specificCode and verificationCode. It stores them unchanged, and nothing here
 * validates the codes or the credential. Unset fields read as null.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class ForgetPasdRequest implements Serializable {

    /**
     * Each accessor pair is independent, so setting credential leaves the two codes untouched.
     */
    private String credential;
    private String identifier;
    private String specificCode;
    private String verificationCode;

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
