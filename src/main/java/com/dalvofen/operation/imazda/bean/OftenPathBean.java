/*
 * Holds one saved route entry with a name, a point given as the doubles poilat and poilon, and its
 * creation time as a long and as a string.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 常用路线
 */
public class OftenPathBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable{
        public long createTime;
        public String id;
        public String createTimeString;
        public double poilon;
        public String name;
        public double poilat;

    }


}
