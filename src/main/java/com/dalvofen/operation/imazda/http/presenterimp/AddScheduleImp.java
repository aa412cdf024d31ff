/*
 * Creates a schedule entry. addSchedule copies eleven values (identifier, VIN, title, name,
 * address, coordinates, begin and remind times, remind count and notes) into an
 * AddScheduleProtocol, posts it, and forwards the outcome to the AddScheduleInter given at
 * construction. Nothing is validated here.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.AddScheduleProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.AddScheduleInter;

public class AddScheduleImp {
    private Context mContext;
    AddScheduleInter inter;
    public AddScheduleImp(Context context, AddScheduleInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    /**
     * 新增行程
     */
    public void addSchedule(String identifier, String vin, String title, String name, String address, double latitude, double longitude, String beginTime, String remindTime, int remindSum,String notes) {
        AddScheduleProtocol addScheduleProtocol = new AddScheduleProtocol();
        addScheduleProtocol.setIdentifier(identifier);
        addScheduleProtocol.setVin(vin);
        addScheduleProtocol.setTitle(title);
        addScheduleProtocol.setName(name);
        addScheduleProtocol.setAddress(address);
        // Latitude comes before longitude in the parameter list. Swapping two doubles still
        // compiles, so callers must keep this order.
        addScheduleProtocol.setLatitude(latitude);
        addScheduleProtocol.setLongitude(longitude);
        // Both times are Strings, so their format is set by the caller and not checked here.
        addScheduleProtocol.setBeginTime(beginTime);
        addScheduleProtocol.setRemindTime(remindTime);
        // remindSum is an int sent unchanged. Zero or negative counts are not rejected in this
        // method.
        addScheduleProtocol.setRemindSum(remindSum);
        addScheduleProtocol.setNotes(notes);

        // Only success and failure are relayed, because onStart and onAfter do nothing.
        addScheduleProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {

                inter.addScheduleSuccese(baseBean,response);
            }

            @Override
            public void onError(BaseResponse response, Exception exception) {

                inter.addScheduleFailed(response,exception);
            }

            @Override
            public void onAfter(String requestName, Exception exception) {

            }
        });
    }
}
