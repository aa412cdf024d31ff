/*
 * Saves a place to a vehicle's favorites and reports the result to CollectPOIInter. It sends the
 * VIN, coordinates, name, address, phone, address type and rating, all as strings.
 * savePoiFavorites fills a new protocol and posts it. The listener checks a success reply for the
 * service-error code before forwarding it and passes errors straight to collectFailed.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.CollectRequest;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.CollectPOIProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.CollectPOIInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * 描述	      收藏POI
 */

public class CollectPOIImp {
    private Context mContext;

    CollectPOIInter inter;

    public CollectPOIImp(Context context,CollectPOIInter inter) {
        mContext = context;
        this.inter = inter;
    }

    /**
     * All eight values are strings and are copied into the protocol unchanged, so callers must
     * format latitude, longitude and rating themselves. Latitude comes before longitude in the
     * parameter list, and aType is stored in the protocol's address-type field.
     */
    public void savePoiFavorites(String vin, String latitude, String longitude, String name, String address, String phone, String aType, String rating) {
        CollectPOIProtocol protocol = new CollectPOIProtocol();
        protocol.setVehicleVin(vin);
        protocol.setLatitude(latitude);
        protocol.setLongitude(longitude);
        protocol.setName(name);
        protocol.setAddress(address);
        protocol.setPhone(phone);
        protocol.setAddrType(aType);
        protocol.setRating(rating);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<CollectRequest>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(CollectRequest api, BaseResponse response) {
                // The reply is parsed as CollectRequest rather than BaseBean, but its respCode is
                // checked the same way. A service-error code shows a toast, and the view gets no
                // callback.
                if (api != null && api.respCode == CodeConfig.SERVICE_ERROR){
                    ToastUtils.show("服务器异常");
                }else {
                    inter.collectSuccese(api, response);
                }


            }

            @Override
            public void onError(BaseResponse response, Exception e) {

                inter.collectFailed(response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });

    }

}
