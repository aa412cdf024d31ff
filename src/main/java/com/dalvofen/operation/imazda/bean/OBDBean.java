/*
 * Wraps one DataBean whose only field is the int isObd.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 查询OBD状态
 */
public class OBDBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable{
        public int isObd;

    }

}
