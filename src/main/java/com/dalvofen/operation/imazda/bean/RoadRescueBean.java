/*
 * Wraps one DataBean holding three phone numbers as Strings: specilPhone, recentlyPhone and
 * salePhone.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 道路救援电话
 */
public class RoadRescueBean extends BaseBean implements Serializable {


    public DataBean data;

    public class DataBean implements Serializable{
        public String specilPhone;
        public String recentlyPhone;
        public String salePhone;

    }
}
