/*
 * Holds a paged list of trips: data gives pages, pageSize, pageNum and total, and each TrackLists
 * entry records start and end locations and times, trackTime, trackMile and creation time.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryTrackBean extends BaseBean implements Serializable{

    public DataBean data;

    public class DataBean implements Serializable  {
        public int pages;
        public int pageSize;
        public int pageNum;
        public int total;
        public List<TrackLists> lists;

        public class TrackLists implements Serializable  {

            public String tboxSn;
            public long trackTime;
            public long endTime;
            public String id;
            public String endLocation;
            public long startTime;
            public String startLocation;
            public int trackMile;
            public long createTime;
            public String endTimeString;
            public String createTimeString;
            public String startTimeString;
        }
    }
}
