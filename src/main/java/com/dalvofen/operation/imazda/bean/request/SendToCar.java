/*
 * Serializable holder for a search location string and a search location date string, each with a
 * getter and setter. Neither value is parsed or validated here, and both are null until set.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class SendToCar implements Serializable {

    private String searchLocation;
    private String searchLocationDate;

    public String getSearchLocation() {
        return searchLocation;
    }

    public String getSearchLocationDate() {
        return searchLocationDate;
    }

    public void setSearchLocation(String searchLocation) {
        this.searchLocation = searchLocation;
    }

    public void setSearchLocationDate(String searchLocationDate) {
        this.searchLocationDate = searchLocationDate;
    }
}
