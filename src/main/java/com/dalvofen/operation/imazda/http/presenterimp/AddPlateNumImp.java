/*
 * Sends a VIN and licence plate pair. addPlateNum fills an AddPlateNumProtocol and posts it, then
 * passes the BaseBean and response to addPlateNumSuccese, or the response and exception to
 * addPlateNumFailed, on the AddPlateNumInter set in the constructor.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.AddPlateNumProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.AddPlateNumInter;

public class AddPlateNumImp {
    private Context mContext;
    AddPlateNumInter inter;
    public AddPlateNumImp(Context context, AddPlateNumInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    public void addPlateNum(String vin, String plateNumber){
        AddPlateNumProtocol addPlateNumProtocol = new  AddPlateNumProtocol();
        // vin and plateNumber map to the protocol's vehicleVin and licencePlate fields. Both are
        // Strings, so swapped arguments compile and end up in the wrong fields.
        addPlateNumProtocol.setVehicleVin(vin);
        addPlateNumProtocol.setLicencePlate(plateNumber);
        // A new protocol is built per call and posted at once. onStart and onAfter are empty, so
        // only the two outcomes reach the view.
        addPlateNumProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {

                inter.addPlateNumSuccese(baseBean,response);
            }

            @Override
            public void onError(BaseResponse response, Exception exception) {

                inter.addPlateNumFailed(response,exception);
            }

            @Override
            public void onAfter(String requestName, Exception exception) {

            }
        });
    }
}
