/*
 * Sends a vehicle condition check request for one VIN and relays the outcome to a view callback.
 * The constructor stores the context and the callback. Each vehicleDatection call builds a fresh
 * protocol object and posts it. The anonymous listener then forwards the success or the error to
 * the callback unchanged.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.CarDeteBean;
import com.dalvofen.operation.imazda.http.Protocol.CarDeteProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.CarDeteInter;

/**
 * 描述	      车况检测
 */

public class CarDeteImp {
    Context mContext;
    CarDeteInter inter;

    public CarDeteImp(Context context,CarDeteInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    /**
     * The second argument to loadDataByPost is false here, while every other request in this
     * package passes true. The reply is not inspected, so carDeteSuccese receives the bean
     * whatever its contents.
     */
    public void vehicleDatection(String vin) {
        CarDeteProtocol protocol = new CarDeteProtocol();
        protocol.setVin(vin);
        protocol.loadDataByPost(mContext, false, "", new HttpUtilsInterface<CarDeteBean>() {
            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.carDeteFailed(response,e);
            }

            @Override
            public void onSuccess(CarDeteBean carDeteBean, BaseResponse response) {

                inter.carDeteSuccese(carDeteBean, response);
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
