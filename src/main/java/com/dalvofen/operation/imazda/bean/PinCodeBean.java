/*
 * Wraps one DataBean whose single field holds the PIN as a String, so leading zeros survive.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 临时PIN码
 */
public class PinCodeBean extends BaseBean implements Serializable {


    public DataBean data;

    public class DataBean implements Serializable{
        public String pin;
    }

}
