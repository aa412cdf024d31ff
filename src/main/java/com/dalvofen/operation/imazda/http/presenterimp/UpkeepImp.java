/*
 * Submits a request for a vehicle through UpkeepProtocol, with dealer, contact details,
 * description, mileage and an appointment time. The reply or error is forwarded unchanged to the
 * UpkeepInter given at construction.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.UpkeepProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.UpkeepInter;

public class UpkeepImp {
    UpkeepInter inter;
    private Context mContext;

    public UpkeepImp(Context mContext, UpkeepInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * All eleven arguments are copied onto the protocol without checks. appointmentDate is stored
     * through setAppointmentTime in whatever format the caller used, and mile is an int, so no
     * fraction of a unit is sent.
     */
    public void upkeep(int aid, String vin, int type, String dealerCode, String name, String phone, String identifier, String describeData, String dealerName, int mile, String appointmentDate) {
        UpkeepProtocol protocol = new UpkeepProtocol();
        protocol.setAid(aid);
        protocol.setVin(vin);
        protocol.setType(type);
        protocol.setDealerCode(dealerCode);
        protocol.setName(name);
        protocol.setPhone(phone);
        protocol.setIdentifier(identifier);
        protocol.setDescribeData(describeData);
        protocol.setDealerName(dealerName);
        protocol.setMile(mile);
        protocol.setAppointmentTime(appointmentDate);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {

                // No null or respCode check is made, so the view must inspect the bean to tell
                // acceptance from rejection.
                inter.upkeepSuccese(baseBean,response);
            }

            @Override
            public void onError(BaseResponse baseResponse, Exception e) {

                inter.upkeepFailed(baseResponse, e);

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
