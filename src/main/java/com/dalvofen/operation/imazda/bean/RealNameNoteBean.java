/*
 * Wraps one DataBean whose only field is a note string.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 查询未实名提示
 */
public class RealNameNoteBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable{
        public String note;

    }


}
