/*
 * Serializable holder for two strings, an identifier and a specificCode. Each is null until its
 * setter runs and is stored without checks.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class VerifyCodeRequest implements Serializable {

    private String identifier; //手机号
    private String specificCode; //图灵验证码

    public String getIdentifier() {
        return identifier;
    }

    public String getSpecificCode() {
        return specificCode;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }
}
