/*
 * Wraps one DataBean holding an int isAuth. DataBean is static, so it needs no outer instance.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 查询实名制认证
 */
public class RealNameAuthBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable{
        public int isAuth;

    }


}
