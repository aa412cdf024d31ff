/*
 * Requests status data for the user's car, given a VIN and a data flag, and hands the resulting
 * FindVehicleLocationBean to a FindMyCarStatusInter. The request carries the current user
 * identifier from UserManager alongside the VIN and flag. FindVehicleLocationImp uses the same
 * bean type, but here every success goes to the listener unfiltered.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.http.Protocol.FindMyCarStatusProtocl;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.FindMyCarStatusInter;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

public class FindMyCarStatusImp {
    private Context mContext;
    FindMyCarStatusInter inter;

    public FindMyCarStatusImp(Context mContext, FindMyCarStatusInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * dataFlag is sent as a plain string and showLoading is passed straight through. The
     * identifier is read at call time, so a later user change does not alter a request that has
     * already been built.
     */
    public void findMyCarData(String vehicleVin, String dataFlag, boolean showLoading) {
        FindMyCarStatusProtocl findMyCarStatusProtocl = new FindMyCarStatusProtocl();
        findMyCarStatusProtocl.setVehicleVin(vehicleVin);
        findMyCarStatusProtocl.setIdentifier(UserManager.getInstance().getUser());
        findMyCarStatusProtocl.setDataFlag(dataFlag);
        findMyCarStatusProtocl.loadDataByPost(mContext, showLoading, "", new HttpUtilsInterface<FindVehicleLocationBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(FindVehicleLocationBean result, BaseResponse response) {
                inter.getMyCarDataSuccese(result, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.getMyCarDataFailed(response, e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
