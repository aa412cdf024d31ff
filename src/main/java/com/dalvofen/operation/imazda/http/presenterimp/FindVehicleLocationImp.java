/*
 * Asks for a vehicle's location using the VIN, a PIN, a data flag and the current account from
 * UserManager, and reports to a FindVehicleLocationInter. Its fields are public, unlike most of
 * the sibling helpers. A response whose respCode equals CodeConfig.SERVICE_ERROR is shown as a
 * toast and goes no further, so the listener hears only of other successes and of errors.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.FindVehicleLocationProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.FindVehicleLocationInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

public class FindVehicleLocationImp {
    public Context mContext;
    public FindVehicleLocationInter inter;

    public FindVehicleLocationImp(Context mContext, FindVehicleLocationInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    public void findVehicleLocation(String vehicleVin, String pin, String dataFlag, boolean showLoading) {
        FindVehicleLocationProtocol findVehicleLocationProtocol = new FindVehicleLocationProtocol();
        findVehicleLocationProtocol.setVehicleVin(vehicleVin);
        // The account is taken from the same UserManager call that the other helpers pass to
        // setIdentifier.
        findVehicleLocationProtocol.setAccount(UserManager.getInstance().getUser());
        findVehicleLocationProtocol.setPin(pin);
        findVehicleLocationProtocol.setDataFlag(dataFlag);
        findVehicleLocationProtocol.loadDataByPost(mContext, false, "", new HttpUtilsInterface<FindVehicleLocationBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(FindVehicleLocationBean result, BaseResponse response) {
                //服务器异常
                if (result != null && result.respCode == CodeConfig.SERVICE_ERROR) {
                    // In this case neither findVehicleLocationSuccese nor
                    // findVehicleLocationFailed runs, so a caller waiting on one of them gets no
                    // callback. A null result skips this check and is forwarded as is.
                    ToastUtils.show("服务器异常");
                    return;
                }
                inter.findVehicleLocationSuccese(result, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.findVehicleLocationFailed(response, e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
