/*
 * Asks the server whether a place is already in a vehicle's favorites, identifying the place by
 * the VIN plus its name and address. checkPoiFavorite builds the protocol and posts it. It then
 * hands the CheckPoiFavoriteBean or the error to the view callback without filtering.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.CheckPoiFavoriteBean;
import com.dalvofen.operation.imazda.http.Protocol.CheckPoiFavoriteProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.CheckPoiFavoriteInter;

/**
 * 描述	      查询POI收藏
 */

public class CheckPoiFavoriteImp {
    private Context mContext;

    CheckPoiFavoriteInter inter;

    public CheckPoiFavoriteImp(Context context,CheckPoiFavoriteInter inter) {
        mContext = context;
        this.inter = inter;
    }

    /**
     * Only the VIN, name and address are sent. The latitude and longitude that CollectPOIImp saves
     * are not part of this check.
     */
    public void checkPoiFavorite(String vin, String name, String address) {
        CheckPoiFavoriteProtocol protocol = new CheckPoiFavoriteProtocol();
        protocol.setVehicleVin(vin);
        protocol.setName(name);
        protocol.setAddress(address);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<CheckPoiFavoriteBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(CheckPoiFavoriteBean api, BaseResponse response) {
                // No respCode or null check is made, so a service-error reply also arrives here as
                // a success.
                inter.checkPoiFavoriteSuccese(api, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.checkPoiFavoriteFailed(response, e);

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
