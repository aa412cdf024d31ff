/*
 * Mutable value holder for eight login-related fields, five strings and three ints, each with a
 * plain getter and setter pair and no validation. Strings start as null and ints as 0 until set,
 * so a reader cannot tell an unset int from an explicit 0. Because it implements Serializable, the
 * whole object and every non-transient field can pass through Java object serialization.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class LoginRequest implements Serializable{

    /**
     * 用于验证的内容
     */
    private String credential;
    /**
     * 用于账号的内容
     */
    private String identifier;
    /**
     * 操作系统的类型
     */
    private int osType;
    /**
     * 手机唯一标识
     */
    private String phoneId;

    /**
     * 验证方式
     */
    private int authsType;

    /**
     * 绑定类型
     */
    private int bindingType;

    /**
     * 特定类型验证码
     */
    private String specificCode;

    /**
     * 用于账号验证的内容
     */
    private String verificationCode;


    /**
     * Returns the int stored by setAuthsType, or 0 if that setter was never called.
     */
    public int getAuthsType() {
        return authsType;
    }

    public int getBindingType() {
        return bindingType;
    }

    public String getCredential() {
        return credential;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getOsType() {
        return osType;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getSpecificCode() {
        return specificCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Setters overwrite the field unconditionally, so a later call replaces an earlier value, and
     * nothing checks ranges or nulls.
     */
    public void setAuthsType(int authsType) {
        this.authsType = authsType;
    }

    public void setBindingType(int bindingType) {
        this.bindingType = bindingType;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
