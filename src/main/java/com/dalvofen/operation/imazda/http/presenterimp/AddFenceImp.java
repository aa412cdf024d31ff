/*
 * Registers an electronic fence for a vehicle. addFence copies the VIN, name, centre coordinates,
 * radius, a daily start and end time, and seven per-weekday flags into an AddFenceProtocol, posts
 * it, and reports the outcome to the AddFenceInter supplied at construction. No value is checked
 * or converted in this class.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.AddFenceProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.AddFenceInter;

public class AddFenceImp {
    private Context mContext;
    AddFenceInter inter;
    public AddFenceImp(Context context, AddFenceInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    /**
     * 电子围栏注册
     */
    public void addFence(String vin, String enclosureName, double centerLat, double centerLng, int radii, int startHour, int startMin,
                            int endHour, int endMin, int monEnabled, int tueEnabled, int wedEnabled, int thuEnabled,
                            int friEnabled, int staEnabled, int sunEnabled) {
        AddFenceProtocol addFenceProtocol = new AddFenceProtocol();
        addFenceProtocol.setVin(vin);
        addFenceProtocol.setEnclosureName(enclosureName);
        // The centre is two doubles passed as given. Because latitude comes first, swapping the
        // two arguments still compiles but sends each value in the other field.
        addFenceProtocol.setCenterLat(centerLat);
        addFenceProtocol.setCenterLng(centerLng);
        // radii is an int sent unchanged, with no conversion or range check here.
        addFenceProtocol.setRadii(radii);
        // The time window is split into hour and minute ints. For example, 8:30 to 17:00 is sent
        // as startHour 8, startMin 30, endHour 17 and endMin 0.
        addFenceProtocol.setStartHour(startHour);
        addFenceProtocol.setStartMin(startMin);
        addFenceProtocol.setEndHour(endHour);

        addFenceProtocol.setEndMin(endMin);
        // The seven weekday flags are ints copied one per parameter in order, from monEnabled to
        // sunEnabled. Any value is passed unchanged.
        addFenceProtocol.setMonEnabled(monEnabled);
        addFenceProtocol.setTueEnabled(tueEnabled);
        addFenceProtocol.setWedEnabled(wedEnabled);
        addFenceProtocol.setThuEnabled(thuEnabled);

        addFenceProtocol.setFriEnabled(friEnabled);
        addFenceProtocol.setStaEnabled(staEnabled);
        addFenceProtocol.setSunEnabled(sunEnabled);
        // The view hears only success or failure, because onStart and onAfter are empty.
        addFenceProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {

                inter.addFenceSuccese(baseBean,response);
            }

            @Override
            public void onError(BaseResponse response, Exception exception) {

                inter.addFenceFailed(response,exception);
            }

            @Override
            public void onAfter(String requestName, Exception exception) {

            }
        });
    }

}
