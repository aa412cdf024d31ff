/*
 * Requests OBD status for a vin by POST through OBDInfoStatusProtocol and passes the OBDBean or
 * the error straight to the OBDInfoStatusInter from the constructor. Each call builds a new
 * protocol, so nothing carries over between requests.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.OBDBean;
import com.dalvofen.operation.imazda.http.Protocol.OBDInfoStatusProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.OBDInfoStatusInter;

public class OBDInfoStatusImp {
    OBDInfoStatusInter inter;
    private Context mContext;

    public OBDInfoStatusImp(Context context, OBDInfoStatusInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    public void getObdStatus(String vin){

        OBDInfoStatusProtocol obdStatusProtocol=new OBDInfoStatusProtocol();
        obdStatusProtocol.setVin(vin);
        // Passes true in the boolean slot that LatestBatteryWarningImp fills from isLoadingShow.
        obdStatusProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<OBDBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(OBDBean obdBean, BaseResponse response) {
                // No respCode check is made, unlike MalfunctionListImp, so every bean, null
                // included, reaches the view as a success.
                inter.getObdStatusSuccese(obdBean, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                // Failures are forwarded without retry or toast.
                inter.getObdStatusFailed(response,e);

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });

    }


}
