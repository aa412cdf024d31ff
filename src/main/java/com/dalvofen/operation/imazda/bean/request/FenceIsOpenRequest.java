/*
 * Serializable bean carrying an id, a VIN and an isOpen int, each stored as given.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class FenceIsOpenRequest implements Serializable {

    /**
     * isOpen is public and an int, so any value is accepted, and an unset one reads as 0, as does
     * id.
     */
    public int isOpen;

    private int id;


    private String vin;

    public int getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getVin() {
        return vin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
