/*
 * Sends a POST that sets the open state of one fence on one vehicle, then reports back through a
 * FenceIsOpenInter. The fence id, VIN and isOpen value are all copied into a new protocol object
 * on each call before posting.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.FenceIsOpenProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.FenceIsOpenInter;

public class FenceIsOpenImp {
    Context mContext;
    FenceIsOpenInter inter;

    public FenceIsOpenImp(Context mContext, FenceIsOpenInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * isOpen is an int sent as given, and no range check is made here. The second argument to
     * loadDataByPost is false, as in DetailedDataForUserImp, and the listener receives the raw
     * BaseBean on success.
     */
    public void isOpen(int id, String vin, int isOpen) {
       FenceIsOpenProtocol fenceIsOpenProtocol=new FenceIsOpenProtocol();
       fenceIsOpenProtocol.setId(id);
       fenceIsOpenProtocol.setVin(vin);
       fenceIsOpenProtocol.setIsOpen(isOpen);
       fenceIsOpenProtocol.loadDataByPost(mContext, false, "", new HttpUtilsInterface<BaseBean>() {
           @Override
           public void onStart(BaseRequest request) {

           }

           @Override
           public void onSuccess(BaseBean result, BaseResponse response) {
               inter.isOpenSuccese(result,response);
           }

           @Override
           public void onError(BaseResponse response, Exception e) {
               inter.isOpenFailed(response,e);
           }

           @Override
           public void onAfter(String result, Exception e) {

           }
       });
    }
}
