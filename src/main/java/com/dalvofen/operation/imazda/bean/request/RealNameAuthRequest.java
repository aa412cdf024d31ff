/*
 * Serializable holder for an int ownerType, an ownerNum string and a vin string, with getters and
 * setters and no checks.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class RealNameAuthRequest implements Serializable{
    private int ownerType;
    private String ownerNum;
    private String vin;

    public String getOwnerNum() {
        return ownerNum;
    }

    /**
     * Returns 0 until setOwnerType is called.
     */
    public int getOwnerType() {
        return ownerType;
    }

    public String getVin() {
        return vin;
    }

    public void setOwnerNum(String ownerNum) {
        this.ownerNum = ownerNum;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
