/*
 * Wraps one DataBean whose only field is the int srid. Nothing else of the reply is kept in data.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 远程控车返回数据
 */
public class RemoteVehicleBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable{
        public int srid;

    }


}
