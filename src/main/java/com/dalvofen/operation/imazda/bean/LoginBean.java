/*
 * Holds the login answer: the server token, the account and the default vehicle. On success
 * LoginActivity copies the token, account ids and vehicle fields into UserManager, and stores an
 * empty VIN when vehicleInfo is null.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 登录返回：账户、默认车辆和会话token；data is kept in the ACache under "LOGINBEAN".
 */
public class LoginBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        /** 会话token，存为uuid，随请求头"token"发送 */
        public String token;
        public AccountInfo accountInfo;
        /** 默认车辆，没有车辆时为null */
        public VehicleInfo vehicleInfo;
    }

    public static class AccountInfo implements Serializable {
        public int aid;
        public int id;
        /** 账号（手机号） */
        public String identifier;
        public String defaultIdNum;
    }

    public static class VehicleInfo implements Serializable {
        public String vin;
        public String isAuth;
        /**
         * Stored through UserManager.saveObd on login.
         */
        public int isObd;
    }
}
