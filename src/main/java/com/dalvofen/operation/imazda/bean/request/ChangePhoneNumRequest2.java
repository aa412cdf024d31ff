/*
 * Serializable bean carrying a new identifier alongside oldIdentifier, plus a specificCode and a
 * verificationCode. Like ChangePhoneNum1Request it only stores strings, but it has no credential
 * field and names the previous identifier explicitly.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class ChangePhoneNumRequest2 implements Serializable{
    /**
     * identifier and oldIdentifier are separate fields, and the bean itself does not check that
     * they differ.
     */
    private String identifier;
    private String oldIdentifier;
    private String specificCode;
    private String verificationCode;

    public String getIdentifier() {
        return identifier;
    }

    public String getOldIdentifier() {
        return oldIdentifier;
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

    public void setOldIdentifier(String oldIdentifier) {
        this.oldIdentifier = oldIdentifier;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
