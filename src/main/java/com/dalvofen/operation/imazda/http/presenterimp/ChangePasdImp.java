/*
 * Submits a password change made of the account identifier, the current credential and the new
 * one, and reports the result to a view callback. Each changePasd call builds a new protocol and
 * posts it. A success reply carrying the service-error code is stopped with a toast. Every other
 * success reply and every error reaches the callback.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.ChangePasdProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ChangePasdInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * 描述	      更改密码
 */

public class ChangePasdImp {
    Context mContext;
    ChangePasdInter inter;

    public ChangePasdImp(Context context,ChangePasdInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    /**
     * The three strings go into the protocol as identifier, credential and new credential, in that
     * order. Swapping credential and newCredential would send the old password as the new one.
     */
    public void changePasd(String identifier, String credential, String newCredential) {
        ChangePasdProtocol protocol = new ChangePasdProtocol();
        protocol.setIdentifier(identifier);
        protocol.setCredential(credential);
        protocol.setNewCredential(newCredential);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean api, BaseResponse response) {
                    // With a SERVICE_ERROR reply, neither changePasdSuccese nor changePasdFailed
                    // runs. Any view state that waits for a callback therefore stays as it is.
                    if (api != null && api.respCode == CodeConfig.SERVICE_ERROR){
                        ToastUtils.show("服务器异常！");
                    }else {
                        inter.changePasdSuccese(api, response);
                    }}

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.changePasdFailed(response,e);

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
