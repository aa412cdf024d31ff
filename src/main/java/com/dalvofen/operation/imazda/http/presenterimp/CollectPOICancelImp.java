/*
 * Removes one favorite place on the server, identified by its pid, and reports the result to
 * CollectPOICancelInter. cancelPoi posts a fresh protocol each time. The listener stops a success
 * reply carrying the service-error code with a toast and forwards the rest. Errors go straight to
 * the failure callback.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.CollectPOICancelProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.CollectPOICancelInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * 描述	      取消收藏POI
 */

public class CollectPOICancelImp {

    private Context mContext;
    CollectPOICancelInter inter;

    public CollectPOICancelImp(Context context,CollectPOICancelInter inter) {
        mContext = context;
        this.inter = inter;
    }

    /**
     * Only the pid is sent, with no VIN, so the caller must already hold the favorite's pid.
     */
    public void cancelPoi(String pid){
        CollectPOICancelProtocol protocol = new CollectPOICancelProtocol();
        protocol.setPid(pid);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean api, BaseResponse response) {
                // If respCode equals SERVICE_ERROR, the toast shows and neither
                // collectPOICancelSuccese nor collectPOICancelFailed runs. The view is never told
                // that the cancel did not go through.
                if (api != null && api.respCode == CodeConfig.SERVICE_ERROR){
                    ToastUtils.show("服务器异常");
                }else {
                    inter.collectPOICancelSuccese(api, response);
                }


            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.collectPOICancelFailed(response, e);

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });

    }
}
