/*
 * Switches a fence on or off: getJson sends id, vin and isOpen in a FenceIsOpenRequest serialized
 * with the shared Gson instance, and the reply is read as a BaseBean.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.FenceIsOpenRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 围栏开关接口
 */
public class FenceIsOpenProtocol extends BaseProtocol<BaseBean> {
    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/fence/fenceIsOpen";
    }

    @Override
    public String getJson() {
        FenceIsOpenRequest request = new FenceIsOpenRequest();
        request.setId(id);
        request.setVin(vin);
        request.setIsOpen(isOpen);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }
    private  int id;
    private String vin;
    /**
     * isOpen is public, so callers may write it directly or through setIsOpen; getJson reads
     * whatever value is there, 0 if neither was used.
     */
    public  int isOpen;

    public void setId(int id) {
        this.id = id;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
