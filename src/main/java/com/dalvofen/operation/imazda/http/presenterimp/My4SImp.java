/*
 * Loads one page of My4S entries by POST. my4SList sets phone, vin, page number and page size on a
 * My4SProtocol and relays the My4SListBean or the error to the My4SInter from the constructor,
 * with no checks on the result.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.http.Protocol.My4SProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.My4SInter;

/**
 * 我的4s
 */

public class My4SImp {
    My4SInter inter;
    private Context mContext;

    public My4SImp(Context context, My4SInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    public void my4SList(String phone,String vin,int pageNum,int pageSize){
        My4SProtocol my4SProtocol=new My4SProtocol();
        // The phone argument is sent as the account field, the same setter name that carries the
        // login account in LoginImp.
        my4SProtocol.setAccount(phone);
        my4SProtocol.setVin(vin);
        my4SProtocol.setPageNum(pageNum);
        my4SProtocol.setPageSize(pageSize);
        // Passes true in the boolean slot that LatestBatteryWarningImp fills from isLoadingShow.
        my4SProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<My4SListBean>() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(My4SListBean my4SListBean, BaseResponse response) {
                // No respCode check is made here, so a service error code reaches my4SSuccese and
                // the view must check the bean itself.
                inter.my4SSuccese(my4SListBean,response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
            inter.my4SFailed(response,e);
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        });

    }
}
