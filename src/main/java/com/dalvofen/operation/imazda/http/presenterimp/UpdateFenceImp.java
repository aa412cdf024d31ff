/*
 * Sends an edited fence for a vehicle to the server through UpdateFenceProtocol. The fence has a
 * name, centre coordinates and radii, a start and end time, seven day flags and an isOpen flag.
 * The reply or error is passed unchanged to the UpdateFenceInter given at construction, with no
 * response-code check.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.UpdateFenceProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.UpdateFenceInter;

public class UpdateFenceImp {

    UpdateFenceInter inter;
    private Context mContext;

    public UpdateFenceImp(Context mContext, UpdateFenceInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * Every argument is copied onto the protocol unchanged. Nothing checks that hours and minutes
     * are in range or that the start comes before the end, so startHour 22 with endHour 6, for
     * example, is sent as it is for the server to interpret.
     */
    public void updateFence(int id, String vin, String enclosureName, double centerLat, double centerLng, int radii, int startHour, int startMin, int endHour, int endMin, int monEnabled, int tueEnabled, int wedEnabled, int thuEnabled, int friEnabled, int staEnabled, int sunEnabled, int isOpen) {
        UpdateFenceProtocol protocol = new UpdateFenceProtocol();
        protocol.setId(id);
        protocol.setVin(vin);
        protocol.setEnclosureName(enclosureName);
        protocol.setCenterLat(centerLat);
        protocol.setCenterLng(centerLng);
        protocol.setRadii(radii);
        protocol.setStartHour(startHour);
        protocol.setStartMin(startMin);
        protocol.setEndHour(endHour);
        protocol.setEndMin(endMin);
        protocol.setMonEnabled(monEnabled);
        protocol.setTueEnabled(tueEnabled);
        protocol.setWedEnabled(wedEnabled);
        protocol.setThuEnabled(thuEnabled);
        protocol.setFriEnabled(friEnabled);
        protocol.setStaEnabled(staEnabled);
        protocol.setSunEnabled(sunEnabled);
        protocol.setIsOpen(isOpen);
        // Like the unread-count request, this call passes false as the second argument of
        // loadDataByPost, while most other requests here pass true.
        protocol.loadDataByPost(mContext, false, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {
                // The bean is forwarded without a null check or a CodeConfig.SERVICE_ERROR check,
                // so the view must read respCode itself.
                inter.updateFenceSuccese(baseBean, response);
            }

            @Override
            public void onError(BaseResponse baseResponse, Exception e) {
                inter.updateFenceFailed(baseResponse, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
