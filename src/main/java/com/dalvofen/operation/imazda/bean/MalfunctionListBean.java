package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Malfunction catalogue. Every field, including isDel and the times, is a string.
 */
public class MalfunctionListBean extends BaseBean implements Serializable{

    public List<DataBean> data;

    /**
     * Like the outer class, this DataBean is static and implements Serializable, so
     * the outer list can be serialised together with its elements.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String code;
        public String icon;
        public String priority;
        public String name;
        public String dialogText;
        public String guidance;
        public String createTime;
        public String modifyTime;
        public String createTimeString;
        public String modifyTimeString;
        public String isDel;
    }
}
