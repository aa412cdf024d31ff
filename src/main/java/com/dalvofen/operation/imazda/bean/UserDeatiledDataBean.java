/*
 * Wraps one DataBean of profile fields: name, avatar, identity number, auth flag, plate, vehicle
 * model and vin.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

/**
 * 用户详细信息数据类型
 */
public class UserDeatiledDataBean extends BaseBean implements Serializable {


    public DataBean data;

    public class DataBean  implements Serializable {

        public String name;
        public String avatar;
        public int isAuth;
        public String idNum;
        public String licensePlate;
        public String modelCode;
        public String modelName;
        public String vin;
        /**
         * avatarLocal sits beside avatar as a second String.
         */
        public String avatarLocal;
    }
}
