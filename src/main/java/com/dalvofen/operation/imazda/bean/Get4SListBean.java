/*
 * Holds a paged list of dealers: data carries pages, pageSize, pageNum and total, and its lists
 * field holds the entries for the current page.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

public class Get4SListBean extends BaseBean implements Serializable{

    public DataBean data;


    public class DataBean implements Serializable{

        public int pages;
        public int pageSize;
        public int pageNum;
        public int total;
        public List<ListDatas> lists;


    }


    /**
     * One dealer entry: names, code, address, district, postcode, phone, fax and double
     * coordinates, with isDefault, isDel and type as int flags and adcode as a long. ListDatas is
     * declared on the outer bean, although only DataBean.lists refers to it.
     */
    public class ListDatas implements Serializable{

        public long modifyTime;
        public String joinDateString;
        public long adcode;
        public String dealerDistrict;
        public double longitude;
        public int createBy;
        public int isDel;
        public String password;
        public long createTime;
        public int isDefault;
        public String createTimeString;
        public int id;
        public String dealerCode;
        public String dealerFax;
        public String dealerLegalname;
        public String dealerName;
        public int type;
        public long joinDate;
        public String dealerPhone;
        public String modifyTimeString;
        public String dealerAdd;
        public String ipStr;
        public double latitude;
        public String dealerPostcode;
    }
}
