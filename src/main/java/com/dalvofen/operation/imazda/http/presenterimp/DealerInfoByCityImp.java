/*
 * Looks up dealer information for a city and passes the result to a view callback.
 * dealerInfoByCity sets the city on a new protocol and sends it with loadDataByGet, the only GET
 * call among these presenters. It then forwards the My4SListBean or the error to the callback
 * unchanged.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.http.Protocol.DealerInfoByCityProtocl;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.DealerInfoByCityInter;

/**
 * 描述	     根据城市信息获取4s店信息
 */

public class DealerInfoByCityImp {
    Context mContext;
    DealerInfoByCityInter inter;

    public DealerInfoByCityImp(Context context,DealerInfoByCityInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    public void dealerInfoByCity(String city) {
        DealerInfoByCityProtocl protocl = new DealerInfoByCityProtocl();
        protocl.setCity(city);
        protocl.loadDataByGet(mContext, true, "", new HttpUtilsInterface<My4SListBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(My4SListBean api, BaseResponse response) {
                // No respCode or null check is made, so a service-error reply arrives at
                // DealerInfoByCitySuccese. The view must inspect the bean.
                inter.DealerInfoByCitySuccese(api, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.DealerInfoByCityFailed(response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
