/*
 * Holds a response whose data is one position report: latitude and longitude as strings, tboxSn,
 * and report and creation times as numbers with string forms.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

public class LastOneKMBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable{

        public String latitude;
        public String longitude;
        public String id;
        public long reportTime;
        public String reportTimeString;
        public String tboxSn;
        public String createTimeString;
        public long createTime;
    }
}
