/*
 * Takes its only input, the VIN, from the UserManager singleton when getJson runs, so the class
 * has no setters. The request follows whichever vehicle is stored at that moment. The body is a
 * VinRequest serialised with the shared Gson, sent to the fixed getRealNameNote endpoint.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.RealNameNoteBean;
import com.dalvofen.operation.imazda.bean.request.VinRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

/**
 * 获取实名制须知详情
 */

public class RealNameNoteProtocol extends BaseProtocol<RealNameNoteBean> {

    @Override
    public String getJson() {
        VinRequest vinRequest = new VinRequest();
        vinRequest.setVin(UserManager.getInstance().getVehicleVin());
        return GsonUtil.getInstance().returnGson().toJson(vinRequest);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/dealerOrder/getRealNameNote";
    }
}
