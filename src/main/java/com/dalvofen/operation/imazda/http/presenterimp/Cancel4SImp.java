/*
 * Sends a cancel request for an account's saved 4S dealer. cancelCollect4S puts the account and
 * dealer code into a Cancel4SProtocol and posts it, then reports to cancelCollect4SSuccese or
 * cancelCollect4SFailed on the Cancel4SInter set in the constructor. It takes the same arguments
 * as Add4SImp.add4S and differs only in protocol class and view callbacks.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.Cancel4SProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.Cancel4SInter;

//取消收藏经销商
public class Cancel4SImp {
    private Context mContext;
    Cancel4SInter inter;
    public Cancel4SImp(Context context, Cancel4SInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    public void cancelCollect4S(String account, String dealerCode){
        Cancel4SProtocol cancel4SProtocol = new Cancel4SProtocol();
        cancel4SProtocol.setAccount(account);
        cancel4SProtocol.setDealerCode(dealerCode);
        // A new protocol is built per call and posted at once. onStart and onAfter are empty, so
        // only the two outcomes reach the view.
        cancel4SProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {
                // The bean is passed on without any respCode check, so the view must read the
                // result itself.
                inter.cancelCollect4SSuccese(baseBean,response);
            }

            @Override
            public void onError(BaseResponse response, Exception exception) {
                inter.cancelCollect4SFailed(response,exception);
            }

            @Override
            public void onAfter(String requestName, Exception exception) {

            }
        });
    }
}
