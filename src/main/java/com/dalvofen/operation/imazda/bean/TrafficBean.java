/*
 * Wraps one DataBean holding a detailUrl string plus report and creation times, each given as a
 * long and as a string.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 实时路况
 */
public class TrafficBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable {

        public String reportTimeString;
        public String detailUrl;
        public String id;
        public long reportTime;
        public String createTimeString;
        public long createTime;

    }

}
