/*
 * Removes a vehicle, keyed by its VIN, with one POST and relays the outcome to a
 * DeleteVehicleInter's deleteSuccese or deleteFailed. It follows the same steps as the other
 * delete helpers: build a protocol per call, set its key field, post, and forward the result.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.DeleteVehicleProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.DeleteVehicleInter;

public class DeleteVehicleImp {
    private Context mContext;
    DeleteVehicleInter inter;

    public DeleteVehicleImp(Context mContext, DeleteVehicleInter inter) {
        this.mContext=mContext;
        this.inter=inter;
    }

    /**
     * Only the VIN is set here; unlike DeleteAllMessageImp, no user identifier is added. Errors go
     * to deleteFailed with the response and exception as received.
     */
    public void deleteVehicle(String vin) {
        DeleteVehicleProtocol deleteVehicleProtocol=new DeleteVehicleProtocol();
        deleteVehicleProtocol.setVin(vin);
        deleteVehicleProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean result, BaseResponse response) {
                inter.deleteSuccese(result,response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.deleteFailed(response,e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
