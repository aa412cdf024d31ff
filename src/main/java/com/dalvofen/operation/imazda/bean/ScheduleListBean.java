/*
 * Wraps one page of schedule entries. DataBean holds the paging counters and a list of DataLists.
 * Both are non-static inner classes of the outer bean, so each instance carries a reference to it.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleListBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements  Serializable{
        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public List<DataLists> lists;
    }

    /**
     * DataLists is declared beside DataBean rather than inside it. Begin and remind times come as
     * long values with matching string forms.
     */
    public class DataLists implements Serializable{
        public String createTimeString;
        public long createTime;
        public String address;
        public double latitude;
        public String notes;
        public String beginTimeString;
        public String title;
        public double longitude;
        public int isDel;
        public int id;
        public long remindTime;
        public String vin;
        public long beginTime;
        public String remindTimeString;
        public String ipStr;
        /**
         * isExpiration, remindSum and aid are all ints here.
         */
        public int isExpiration;
        public int remindSum;
        public String name;
        public int aid;
    }
}
