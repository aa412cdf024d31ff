/*
 * Holds a list response of fault entries, each with a numeric code and priority, a name,
 * dialogText, an icon and guidance text.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

public class MalfMessageDetail extends BaseBean implements Serializable{

    public List<DataBean> data;

    public class DataBean implements Serializable{

        public int code;
        public int priority;
        public String name;
        public String dialogText;
        public String icon;
        public String guidance;
    }
}
