/*
 * Holds a single calendar message record in data. DataBean is a non-static inner class, so each
 * record keeps a reference to its enclosing bean. Times arrive as long values, and reportTime and
 * createTime also come as strings.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

public class MessageCalendarBean extends BaseBean implements Serializable {


    public DataBean data;

    public class DataBean implements  Serializable{

         public long eventCreationTime;
         public String address;
         public String title;
         public double latitude;
         public long beginTime;
         public String notes;
         public String reportTimeString;
         public double longitude;
         public String id;
         public long reportTime;
         public int status;
         public String name;
         /**
          * scheduleInfoId is an int while id is a String.
          */
         public int scheduleInfoId;
         public long createTime;
         public String createTimeString;
         public String tboxSn;
    }
}
