/*
 * Posts a verification-code request carrying identifier and specificCode through
 * VerifyCodeProtocol and reports back to the VerifyCodeInter supplied at construction. Each call
 * uses its own protocol instance. The callback screens out responses whose respCode is
 * CodeConfig.SERVICE_ERROR before anything reaches the listener.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.VerifyCodeBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.VerifyCodeProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.VerifyCodeInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * 短信验证码imp处理
 */
public class VerifyCodeImp {
    private Context mContext;
    VerifyCodeInter inter;//对应的接口

    public VerifyCodeImp(Context mContext, VerifyCodeInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    //获取短信验证码
    public void getVerifyCode(String identifier, String specificCode) {
        VerifyCodeProtocol protocol = new VerifyCodeProtocol();
        protocol.setIdentifier(identifier);
        protocol.setSpecificCode(specificCode);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<VerifyCodeBean>() {
            @Override
            public void onSuccess(VerifyCodeBean bean, BaseResponse response) {
                // A SERVICE_ERROR response ends in a toast only, so the caller never hears of it.
                // Any other code, and a null bean, go to verifyCodeSuccese, which must therefore
                // check respCode and null itself.
                if (bean != null && bean.respCode == CodeConfig.SERVICE_ERROR) {
                    ToastUtils.show("服务器异常");
                } else {
                    inter.verifyCodeSuccese(bean, response);
                }
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.verifyCodeFailed(response, e);
            }

            // The start and after hooks are left empty, so nothing is reported until the request
            // finishes.
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
