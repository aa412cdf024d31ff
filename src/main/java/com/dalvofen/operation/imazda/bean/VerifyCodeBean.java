/*
 * Wraps one static DataBean holding three String codes. Neither class declares Serializable
 * itself.
 */
package com.dalvofen.operation.imazda.bean;

public class VerifyCodeBean extends BaseBean {

    public DataBean data;

    public static class DataBean{
        public String respCode;
        public String specificCode;
        public String verificationCode;
    }
}
