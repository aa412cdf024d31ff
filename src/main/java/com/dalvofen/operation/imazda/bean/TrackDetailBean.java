/*
 * Holds a list of track points in data. Each point has report and creation times, coordinates,
 * speed and direction.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

public class TrackDetailBean extends BaseBean implements Serializable {

    public List<DataBean> data;

    public class DataBean implements Serializable{
        public long reportTime;
        public long createTime;
        public String tboxSn;
        /**
         * Latitude and longitude are Strings here, unlike the double coordinates in other beans,
         * so they must be parsed before any numeric use.
         */
        public String latitude;
        public String id;
        public String reportTimeString;
        public String longitude;
        public int speed;
        public String  createTimeString;
        public int carDirection;
        public int isValid;
    }

}
