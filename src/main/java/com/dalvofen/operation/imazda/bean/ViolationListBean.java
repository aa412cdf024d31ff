/*
 * Holds a list of violation records in data. Each DataBean keeps its fields under capitalised
 * names.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 违章实体类
 */
public class ViolationListBean extends BaseBean implements Serializable {


    public List<DataBean> data;

    public class DataBean implements Serializable{
        /**
         * Every field is a String except the int DataSourceID, so values such as Poundage,
         * Latefine and count must be parsed before any arithmetic.
         */
        public String Code;
        public String Reason;
        public String Category;
        public String Degree;
        public String Location;
        public String LocationName;
        public String CanProcess;
        public String CanprocessMsg;
        public String Poundage;
        public String Other;
        public String Locationid;
        public int DataSourceID;
        public String Archive;
        public String Time;
        public String SecondaryUniqueCode;
        public String UniqueCode;
        public String Latefine;
        public String DegreePoundage;
        public String RecordType;
        /**
         * status and count are the only lowercase names in this class.
         */
        public String status;
        public String count;
    }
}
