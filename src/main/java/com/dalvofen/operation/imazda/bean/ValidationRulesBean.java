/*
 * Wraps one DataBean whose only field, phoneValidate, is kept as a String.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 验证的bean类
 */
public class ValidationRulesBean extends BaseBean implements Serializable {

    public DataBean data;

    public class DataBean implements Serializable {

        public String phoneValidate;

    }
}
