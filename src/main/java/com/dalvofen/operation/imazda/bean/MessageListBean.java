/*
 * Wraps one page of messages. DataBean carries the paging counters total, pageNum, pageSize and
 * pages alongside a list of Datas entries. Both nested classes are static, so they can be created
 * without an outer instance.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

public class MessageListBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public List<MessageListBean.DataBean.Datas> lists;

        public static class Datas implements Serializable {

            public int id;
            public String aid;
            public String detailId;
            public String notification;
            public String identifier;
            /**
             * Unlike the long times in the other beans, createTime and modifyTime are Strings
             * here, as are isDel, type and extras.
             */
            public String createTime;
            public String createTimeString;
            public String modifyTime;
            public String modifyTimeString;
            public String isDel;
            public int isRead;
            public String phoneId;
            public String type;
            public String extras;
            /**
             * isSelect is the only field with an initializer. Its 0 matches the int default, so a
             * record built without a value starts at 0.
             */
            public int isSelect = 0;
        }
    }
}
