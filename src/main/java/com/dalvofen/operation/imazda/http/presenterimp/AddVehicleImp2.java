/*
 * Sends a second kind of vehicle registration, built from personal fields instead of a
 * verification code. addVehicle2 copies identifier, name, ID card number, VIN, licence plate,
 * telephone and the ints aiid and aaid into an AddVehicleProtocol2 and posts it. Results go to
 * addVehicleSuccese2 or addVehicleFailed2 on the AddVehicleInter2 held in inter2.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.AddVehicleProtocol2;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.AddVehicleInter2;

public class AddVehicleImp2 {
    private Context mContext;
    /**
     * This field is named inter2 rather than inter, and both callbacks use it.
     */
    AddVehicleInter2 inter2;
    public AddVehicleImp2(Context context, AddVehicleInter2 inter2) {
        this.mContext = context;
        this.inter2 = inter2;
    }
    /**
     * 车辆注册
     */

    public void addVehicle2(String identifier, String name, String idCardNum, String vin, String licencePlate, String telephone, int aiid, int aaid){
        // Six adjacent String parameters are copied in order. A misplaced argument still compiles
        // and lands in the wrong field.
        AddVehicleProtocol2 addVehicleProtocol2 = new AddVehicleProtocol2();
        addVehicleProtocol2.setIdentifier(identifier);
        addVehicleProtocol2.setName(name);
        addVehicleProtocol2.setIdCardNum(idCardNum);
        addVehicleProtocol2.setVin(vin);
        addVehicleProtocol2.setLicencePlate(licencePlate);
        addVehicleProtocol2.setTelephone(telephone);
        // aiid and aaid are ints passed unchanged, with no range check here.
        addVehicleProtocol2.setAiid(aiid);
        addVehicleProtocol2.setAaid(aaid);

        addVehicleProtocol2.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {

                // This is called for every successful response, even when baseBean is null,
                // because no respCode check is made as in AddVehicleImp.
                inter2.addVehicleSuccese2(baseBean,response);
            }

            @Override
            public void onError(BaseResponse response, Exception exception) {

                inter2.addVehicleFailed2(response,exception);
            }

            @Override
            public void onAfter(String requestName, Exception exception) {

            }
        });
    }
}
