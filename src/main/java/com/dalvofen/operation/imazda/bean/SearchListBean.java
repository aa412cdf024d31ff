/*
 * Plain data record for one place, built from a search hit or from a send-to-car entry. It is
 * Serializable, so whole lists of these can be stored in the ACache and read back. Coordinates are
 * held as doubles, unlike SendPoiRequest, which takes them as strings.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 一条搜索或发送到车的地点记录，列表保存在ACache（"SEARCH_LIST"、"SNED_HISTORY"）
 */
public class SearchListBean implements Serializable {

    private String title;  //地点名称
    private String snippet;  //地址
    private String typeDes;  //类型描述
    /**
     * If they are never set, both coordinates read back as 0.0 rather than null, so these fields
     * alone cannot show that a record has no position.
     */
    private double latitude;
    private double longitude;
    private String rating;  //评分
    private String tel;  //电话
    private int sort;  //排序值，越大越新
    private String dealerPhone;  //4S店电话
    private String dealerCode;  //4S店编码

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The dealer fields have setters only, so they are written into the record and reach storage
     * with it, but are not read through this class.
     */
    public void setDealerPhone(String dealerPhone) {
        this.dealerPhone = dealerPhone;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }
}
