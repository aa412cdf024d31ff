/*
 * Holds a response whose data carries two ints, wakeupNum and status.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

public class LatestBatteryWarningBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable{

        public int wakeupNum;
        public int status;
    }
}
