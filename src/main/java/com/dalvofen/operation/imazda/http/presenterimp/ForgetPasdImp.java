/*
 * Submits a password reset: the identifier, credential, verification code and specific code go
 * into one POST, and the outcome goes to a ForgetPasdInter. A response with respCode
 * CodeConfig.SERVICE_ERROR is caught in onSuccess, shown as a toast and not forwarded.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.ForgetPasdProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ForgetPasdInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class ForgetPasdImp {
    Context mContext;
    ForgetPasdInter inter;

    public ForgetPasdImp(Context mContext, ForgetPasdInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * All four strings are forwarded unchecked, so checks such as rejecting an empty code must
     * happen before this call.
     */
    public void forgetPasd(String identifier, String credential, String verificationCode,String specificCode) {
        final ForgetPasdProtocol forgetPasdProtocol=new ForgetPasdProtocol();
        forgetPasdProtocol.setIdentifier(identifier);
        forgetPasdProtocol.setCredential(credential);
        forgetPasdProtocol.setVerificationCode(verificationCode);
        forgetPasdProtocol.setSpecificCode(specificCode);
        forgetPasdProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean result, BaseResponse response) {
                //服务器异常
                if (result != null && result.respCode == CodeConfig.SERVICE_ERROR) {
                    // After the toast the method returns, so neither forgetPasdSuccese nor
                    // forgetPasdFailed runs. A null result passes this check and reaches
                    // forgetPasdSuccese.
                    ToastUtils.show("服务器异常！");
                    return;
                }
                inter.forgetPasdSuccese(result, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.forgetPasdFailed(response, e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
