/*
 * Looks up dealers for one city, reading the reply as a My4SListBean.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;

public class DealerInfoByCityProtocl extends BaseProtocol<My4SListBean> {

    private String city;
    /**
     * Only getUrl is overridden; city is appended as is, so setCity("Paris") ends the URL with
     * ?city=Paris, and an unset city gives the text null.
     */
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/dealerInfo/findDealerInfoByCity"+"?city="+city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
