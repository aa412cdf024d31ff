/*
 * Holds a response whose data is a single saved place: name, phone, rating, address and addrType,
 * coordinates as doubles, a channel code, and creation time as a number and a string.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

public class CheckPoiFavoriteBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable{
        public String id;
        public String vin;
        public String name;
        public String phone;
        public String rating;
        public String addrType;
        public String address;
        public double longitude;
        public double latitude;
        public int channel;
        public long eventCreationTime;
        public long createTime;
        public String createTimeString;
    }
}
