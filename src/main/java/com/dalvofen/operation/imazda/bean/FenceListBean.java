/*
 * Holds a list of fences, each a circle given by centerLat, centerLng and radii, with a daily
 * window from startHour:startMin to endHour:endMin. Seven per-day int flags mark which days the
 * window applies to, and isOpen and isDel are int flags too.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

public class FenceListBean extends BaseBean implements Serializable{

        public List<DataBean> data;


    public class DataBean implements Serializable{

        public int friEnabled;
        public int sunEnabled;
        public int monEnabled;
        public int tueEnabled;
        public int wedEnabled;
        public int thuEnabled;
        public int staEnabled;
        public int radii;
        public int isDel;
        public int startHour;
        public int startMin;
        public int endHour;
        public int endMin;
        public long createTime;
        public String createTimeString;
        public double centerLat;
        public double centerLng;
        public int isOpen;

        public int id;
        public String vin;
        public String enclosureName;
        public String ipStr;
    }
}
