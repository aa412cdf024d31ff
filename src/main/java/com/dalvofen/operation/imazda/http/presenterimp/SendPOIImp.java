/*
 * Sends one place (name, coordinates, address, phone, type and rating) to the vehicle given by VIN
 * through SendPOIProtocol, and reports the outcome to the SendPOIInter passed at construction.
 * After a success that is not a server-error reply, the current date is added to a date list kept
 * by AppGatherInfoManager before the view is told. That list is read, extended and written back
 * inside the success callback.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.SendPOIProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.SendPOIInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;

import java.util.ArrayList;
import java.util.List;

public class SendPOIImp {

    SendPOIInter inter;
    private Context mContext;

    public SendPOIImp(Context mContext, SendPOIInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * All eight values are copied onto the protocol unchanged, with no null or format checks, so
     * latitude and longitude are sent as the strings the caller supplies.
     */
    public void sendVehicle(String vehicleVin, String name, String latitude, String longitude, String address, String phone, String addrType, String rating) {
        SendPOIProtocol sendPOIProtocol = new SendPOIProtocol();
        sendPOIProtocol.setVehicleVin(vehicleVin);
        sendPOIProtocol.setName(name);
        sendPOIProtocol.setLatitude(latitude);
        sendPOIProtocol.setLongitude(longitude);
        sendPOIProtocol.setAddress(address);
        sendPOIProtocol.setPhone(phone);
        sendPOIProtocol.setAddrType(addrType);
        sendPOIProtocol.setRating(rating);
        sendPOIProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {
                // A reply whose respCode equals CodeConfig.SERVICE_ERROR only shows a toast and
                // returns, so the view gets neither sendSuccese nor sendFailed; a null bean skips
                // this check, has its date recorded and is passed to sendSuccese as null.
                if (baseBean != null) {
                    if (baseBean.respCode == CodeConfig.SERVICE_ERROR) {
                        ToastUtils.show("服务器异常");
                        return;
                    }
                }
                //将发送成功的日期添加到本地缓存
                userSendToCarDate = AppGatherInfoManager.getInstance().getUserSendToCarDate();
                // The stored list may be absent, so a new one is started. A date is added on every
                // success with no duplicate check, so two sends on the same day leave two equal
                // entries.
                if (userSendToCarDate == null) {
                    userSendToCarDate = new ArrayList<String>();
                }
                userSendToCarDate.add(DateUtil.getCurrentDate());
                AppGatherInfoManager.getInstance().saveUserSendToCarDate(userSendToCarDate);
                inter.sendSuccese(baseBean, response);
            }

            @Override
            public void onError(BaseResponse baseResponse, Exception e) {
                inter.sendFailed(baseResponse, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }

    /**
     * Holds the list loaded in onSuccess. It is reloaded from AppGatherInfoManager on every
     * success, so nothing from an earlier call carries over.
     */
    List<String> userSendToCarDate;
}
