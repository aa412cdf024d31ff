/*
 * Sends one add-4S request. add4S fills an Add4SProtocol with the account and dealer code and
 * posts it, then relays the result to the Add4SInter given at construction. Success goes to
 * add4SSuccese and failure to add4SFailed, while the start and after callbacks do nothing.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.Add4SProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.Add4SInter;

public class Add4SImp {
    private Context mContext;
    Add4SInter inter;
    public Add4SImp(Context context, Add4SInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    /**
     * 添加经销商
     */
    public void add4S(String account, String dealerCode) {
        // A new protocol object is created on each call, so two calls never share request fields.
        Add4SProtocol add4SProtocol = new Add4SProtocol();
        add4SProtocol.setAccount(account);
        add4SProtocol.setDealerCode(dealerCode);

        // Only success and failure reach the view, because onStart and onAfter are empty.
        add4SProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {

                inter.add4SSuccese(baseBean,response);
            }

            @Override
            public void onError(BaseResponse response, Exception exception) {

                inter.add4SFailed(response,exception);
            }

            @Override
            public void onAfter(String requestName, Exception exception) {

            }
        });
    }

}
