/*
 * Carries a list of message detail entries in data. Each entry holds display text such as icon,
 * name and guidance, plus int code, priority and isDel values.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息详情
 */
public class MessageDetailBean extends BaseBean implements Serializable {

public List<DataBean> data;

/**
 * Times appear twice, as long values and as strings.
 */
public class DataBean implements Serializable{
    
    public String icon;
    public int id;
    public long createTime;
    public int code;
    public String guidance;
    public int isDel;
    public int priority;
    public long modifyTime;
    public String name;
    public String createTimeString;
    public String modifyTimeString;
}

}
