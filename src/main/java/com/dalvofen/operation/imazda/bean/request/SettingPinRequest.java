/*
 * Serializable holder for identifier, credential, oldPin and pin strings, each with a getter and
 * setter.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 修改或设置PIN
 */
public class SettingPinRequest implements Serializable {
    /**
     * The four fields are public, so callers can read or write them directly and bypass the
     * getters and setters, which add no logic of their own.
     */
    public String identifier;
    public String credential;
    public String oldPin;
    public String pin;

    public String getCredential() {
        return credential;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getOldPin() {
        return oldPin;
    }

    public String getPin() {
        return pin;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
