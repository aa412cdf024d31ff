/*
 * Fetches the favorites list for one vehicle by VIN and passes it to a view callback. collectList
 * posts a new protocol on each call. A success reply with the service-error code ends in a toast.
 * Anything else, including a null bean, is forwarded as success, and errors go to
 * collectListFailed.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.CollectListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.CollectListProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.CollectListInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * 描述	      获取收藏数据
 */

public class CollectListImp {
    private Context mContext;

    CollectListInter inter;


    public CollectListImp(Context context,CollectListInter inter) {
        mContext = context;
        this.inter = inter;
    }

    public void collectList(String vin) {
        CollectListProtocol protocol = new CollectListProtocol();
        protocol.setVehicleVin(vin);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<CollectListBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(CollectListBean api, BaseResponse response) {
                // The null test comes first so that reading respCode cannot throw. As a result,
                // collectListSuccese must cope with api being null.
                if (api != null && api.respCode == CodeConfig.SERVICE_ERROR){
                    ToastUtils.show("服务器异常");
                }else {
                    inter.collectListSuccese(api, response);
                }

            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.collectListFailed(response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
