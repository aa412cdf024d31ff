/*
 * Holds a list of vehicles in data. DataBean is static, so it can be created on its own.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

public class VehicleListBean extends BaseBean implements Serializable {


    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String vin;
        public String name;
        public String licensePlate;
        /**
         * online and isDefault are Strings while isObd is an int, so each is checked in its own
         * type.
         */
        public String online;
        public int isObd;
        public String isDefault;
        public String vehicleColor;
        public String id;
        public String saleTime;

    }
}
