/*
 * Holds a response whose data is one record tied to a vehicle by vin and tboxSn, with a count, a
 * status and originalMessage; each of createTime and reportTime comes as a number and as a
 * formatted string.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

public class CarDeteBean extends BaseBean implements Serializable {

    public DataBean data;



    public class DataBean implements Serializable{
        public long createTime;
        public int count;
        public String originalMessage;
        public String id;
        public int status;
        public long reportTime;
        public String tboxSn;
        public String vin;
        public long modifyTime;
        public String createTimeString;
        public String reportTimeString;
    }
}
