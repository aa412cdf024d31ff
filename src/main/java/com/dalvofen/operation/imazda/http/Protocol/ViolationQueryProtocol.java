/*
 * Builds the traffic-violation lookup request. Callers set the three car fields, and the class
 * overrides getUrl and getJson from BaseProtocol, whose result type here is ViolationListBean.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.ViolationListBean;
import com.dalvofen.operation.imazda.bean.request.ViolationQueryRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class ViolationQueryProtocol extends BaseProtocol<ViolationListBean> {
    /**
     * These three fields are held as set until getJson runs. Any field that was never set is
     * handed to the request object as null.
     */
    private String carNumber;
    private String carCode;
    private String carDriveNumber;
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarDriveNumber(String carDriveNumber) {
        this.carDriveNumber = carDriveNumber;
    }


    @Override
    public String getUrl() {
        // The endpoint is fixed and has no query part, so the car fields travel only in the JSON
        // body.
        return "https://service.example:8443/app-prod/mobile-api/trafficViolations/findViolations";//http请求接口
    }

    @Override
    public String getJson() {
        // A new request object is built from the current field values on every call. The setters
        // must therefore run before the body is produced.
        ViolationQueryRequest violationQueryRequest = new ViolationQueryRequest();
        violationQueryRequest.setCarNumber(carNumber);
        violationQueryRequest.setCarCode(carCode);
        violationQueryRequest.setCarDriveNumber(carDriveNumber);
        return GsonUtil.getInstance().returnGson().toJson(violationQueryRequest);//设置请求json串数据
    }
}
