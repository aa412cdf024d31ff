/*
 * Loads the list of fences for a vehicle VIN and delivers the FenceListBean or the error to a
 * FenceListInter. Unlike most of the helpers here, the caller decides the second loadDataByPost
 * argument through showLoading.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.FenceListBean;
import com.dalvofen.operation.imazda.http.Protocol.FenceListProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.FenceListInter;

public class FenceListImp {
    private Context mContext;
    FenceListInter inter;

    public FenceListImp(Context mContext, FenceListInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * Each call starts an independent request with its own protocol object, so calling again
     * before the first request returns can give the listener one callback per call.
     */
    public void getFenceList(String vin, boolean showLoading) {
        FenceListProtocol fenceListProtocol = new FenceListProtocol();
        fenceListProtocol.setVin(vin);
        fenceListProtocol.loadDataByPost(mContext, showLoading, "", new HttpUtilsInterface<FenceListBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(FenceListBean result, BaseResponse response) {
               inter.getFenceListSuccese(result,response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.getFenceListFailed(response,e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
