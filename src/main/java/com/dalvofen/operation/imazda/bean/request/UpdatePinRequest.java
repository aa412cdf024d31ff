/*
 * Serializable holder for account, password, oldPin and pin strings, each private with a getter
 * and setter. It stores the same pin pair as SettingPinRequest but keeps its fields private and
 * uses the names account and password.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

/**
 * 修改或设置PIN
 */
public class UpdatePinRequest implements Serializable {
    private String account;
    private String password;
    private String oldPin;
    private String pin;

    public String getAccount() {
        return account;
    }

    public String getOldPin() {
        return oldPin;
    }

    public String getPassword() {
        return password;
    }

    public String getPin() {
        return pin;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
