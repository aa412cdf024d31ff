/*
 * Holds a list of provinces. Each DataBean has an ID, a name, a prefix and a Cities list of
 * Citiess entries.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 违章规则
 */
public class ViolationRuleBean extends BaseBean implements Serializable {

    public List<DataBean> data;

    public class DataBean implements Serializable{
        public int ProvinceID;
        public String ProvinceName;
        public String ProvincePrefix;
        public List<Citiess> Cities;

        /**
         * Citiess is an inner class of DataBean, so each city keeps a reference to its province
         * entry. ProxyEnable and the three Len fields are ints.
         */
        public class Citiess implements Serializable{
            public int CityID;
            public String CityName;
            public String Name;
            public String CarNumberPrefix;
            public int ProxyEnable;
            public int CarCodeLen;
            public int CarEngineLen;
            public int CarOwnerLen;
        }
    }

}
