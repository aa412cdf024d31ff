/*
 * Wraps one DataBean that pairs an int performStatus with a note string.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 查询当前人执行状态
 */
public class PerformStatusBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable{
        public int performStatus;
        public String note;
    }


}
