/*
 * Holds a response whose data is one activity notice: type, name, message text and a detailUrl,
 * with creation time as a number and a string.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

public class EventsMessageBean extends BaseBean implements Serializable {

    public DataBean data;


    public class DataBean implements Serializable{

        public String id;
        public String activityType;
        public String activityName;
        public String activityMsg;
        public String detailUrl;
        public long createTime;
        public String createTimeString;
    }
}
