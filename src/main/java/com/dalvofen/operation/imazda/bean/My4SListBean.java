/*
 * Holds a list of dealer records in data. Each record has contact details, address parts,
 * coordinates and account fields.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 4S店列表
 */
public class My4SListBean extends BaseBean implements Serializable {

    public List<DataBean> data;
    /**
     * Being a non-static inner class, each DataBean keeps a reference to its enclosing list bean,
     * and creating one directly needs that outer instance.
     */
    public class DataBean implements Serializable{
        public int type;

        public double latitude;

        public int isDefault;

        public long createTime;

        public String dealerPhone;

        public String dealerDistrict;

        public double longitude;

        public int id;

        public int isDel;

        public String createTimeString;

        public int createBy;

        public String password;

        public String ipStr;

        public String joinDateString;

        public String dealerCode;

        public String dealerFax;

        public String dealerName;

        /**
         * adcode and joinDate are long values, and joinDate also has a string form in
         * joinDateString.
         */
        public long adcode;

        public long joinDate;

        public String dealerLegalname;

        public String dealerAdd;

        public String dealerPostcode;

        public String modifyTimeString;

        public long modifyTime;

    }

}
