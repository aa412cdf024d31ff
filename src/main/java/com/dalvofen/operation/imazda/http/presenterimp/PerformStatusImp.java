/*
 * Queries status for an srid by GET through PerformStatusProtocol and forwards the
 * PerformStatusBean or the error to the PerformStatusInter from the constructor. As in
 * LatestBatteryWarningImp, the caller picks the boolean second load argument, here through isShow.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.PerformStatusBean;
import com.dalvofen.operation.imazda.http.Protocol.PerformStatusProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.PerformStatusInter;

public class PerformStatusImp {
    PerformStatusInter inter;
    private Context mContext;

    public PerformStatusImp(Context context, PerformStatusInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    /**
     * isShow fills the same boolean slot as isLoadingShow in LatestBatteryWarningImp, so the
     * caller chooses it for each request.
     */
    public void performStatus(int srid,boolean isShow) {
        PerformStatusProtocol protocol = new PerformStatusProtocol();
        // srid is set exactly as given; this class does no check on zero or negative values.
        protocol.setSrid(srid);
        protocol.loadDataByGet(mContext, isShow, "", new HttpUtilsInterface<PerformStatusBean>() {


            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(PerformStatusBean performStatusBean, BaseResponse response) {
                // Delivered without inspecting the bean, so any service-level code in it must be
                // handled by the view.
                inter.performStatusSuccese(performStatusBean, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.performStatusFailed(response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });

    }
}
