/*
 * Asks the server to switch the default vehicle, sending the new VIN and the previous default VIN,
 * and reports the outcome to a view callback. changeDefaultVehicle builds the protocol and posts
 * it. The listener checks a success reply for the service-error code before forwarding it. Request
 * errors go straight to the failure callback.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.ChangeDefualtVehicleProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ChangeDefaultVehicleInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * 描述	      更改默认车辆
 */

public class ChangeDefaultVehicleImp {
    private Context mContext;
    ChangeDefaultVehicleInter inter;
    public ChangeDefaultVehicleImp(Context context,ChangeDefaultVehicleInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    /**
     * vin is the vehicle to make the default, and defaultVin goes into the protocol's last-VIN
     * field. The caller must therefore supply the current default VIN along with the new one.
     */
    public void changeDefaultVehicle(String vin,String defaultVin) {
        ChangeDefualtVehicleProtocol protocol = new ChangeDefualtVehicleProtocol();
        protocol.setVin(vin);
        protocol.setLastVin(defaultVin);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean api, BaseResponse response) {
                // A reply whose respCode equals CodeConfig.SERVICE_ERROR only shows a toast, so
                // the view hears neither success nor failure in that case. A null bean skips the
                // check and is passed on as a success.
                if (api != null && api.respCode == CodeConfig.SERVICE_ERROR){
                    ToastUtils.show("服务器异常");
                }else {
                    inter.changeDefaultVehicleSuccese(api, response);
                }


            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.changeDefaultVehicleFailed(response,e);

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
