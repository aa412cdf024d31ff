/*
 * Serializable bean carrying an account and a dealer code; each getter returns what its setter
 * last stored, or null if never set.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class Add4SRequest implements Serializable{
    private String account;
    private String dealerCode;

    public String getAccount() {
        return account;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }
}
