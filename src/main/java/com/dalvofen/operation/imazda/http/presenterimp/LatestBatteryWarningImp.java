/*
 * Loads the latest battery warning for one vehicle by GET. The vin is set on a new
 * LatestBatteryWarningProtocol, and the callback relays success and failure straight to the
 * LatestBatteryWarningInter from the constructor. Unlike the presenters here that pass a fixed
 * value, the caller chooses the boolean second load argument through isLoadingShow.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.LatestBatteryWarningBean;
import com.dalvofen.operation.imazda.http.Protocol.LatestBatteryWarningProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.LatestBatteryWarningInter;

public class LatestBatteryWarningImp {
    /**
     * View that receives both outcomes; it is set once in the constructor and never replaced.
     */
    LatestBatteryWarningInter inter;
    private Context mContext;

    public LatestBatteryWarningImp(Context context, LatestBatteryWarningInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    /**
     * Each call creates a separate protocol, so two overlapping calls produce two independent
     * callbacks to the same view, with no ordering enforced here.
     */
    public void getLatestBatteryWarning(String vin,boolean isLoadingShow) {
        LatestBatteryWarningProtocol protocol = new LatestBatteryWarningProtocol();
        protocol.setVin(vin);
        protocol.loadDataByGet(mContext, isLoadingShow, "", new HttpUtilsInterface<LatestBatteryWarningBean>() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(LatestBatteryWarningBean latestBatteryWarningBean, BaseResponse response) {
                inter.getLatestBatteryWarningSuccese(latestBatteryWarningBean, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.getLatestBatteryWarningFailed(response,e);
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        });

    }
}
