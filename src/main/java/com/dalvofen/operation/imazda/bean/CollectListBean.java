/*
 * Holds a list response of saved places; unlike the single-place bean, coordinates and times
 * arrive here as strings, so callers must parse them before doing arithmetic.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

public class CollectListBean extends BaseBean implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String id;

        public String tboxSn;

        public String name;

        public String phone;

        public String rating;

        public String addrType;

        public String address;

        public String longitude;

        public String latitude;

        public int channel;

        public String eventCreationTime;

        public String createTime;

        public String createTimeString;
    }
}
