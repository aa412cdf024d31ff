/*
 * Sends an account to PinIsNullProtocol by POST and passes the PinCodeBean to the PinIsNullInter
 * from the constructor. As in MalfunctionListImp, a respCode equal to CodeConfig.SERVICE_ERROR
 * gets only a toast and no view callback. Any other bean, null included, is delivered as success,
 * and errors go to pinIsNullFailed.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.PinCodeBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.PinIsNullProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.PinIsNullInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class PinIsNullImp {
    PinIsNullInter inter;
    private Context mContext;

    public PinIsNullImp(Context context, PinIsNullInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    public void pinIsNull(String account) {

        PinIsNullProtocol protocol = new PinIsNullProtocol();
        // The account argument goes out as the identifier field, as in MessageListImp and
        // MessageDetailImp.
        protocol.setIdentifier(account);

        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<PinCodeBean>() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(PinCodeBean pinCodeBean, BaseResponse response) {
                // Example: a bean whose respCode is SERVICE_ERROR shows the toast and stops here,
                // while a null bean short-circuits the check and reaches pinIsNullSuccese with
                // null.
                if (pinCodeBean != null && pinCodeBean.respCode == CodeConfig.SERVICE_ERROR) {
                    ToastUtils.show("服务器异常");
                } else {
                    inter.pinIsNullSuccese(pinCodeBean, response);
                }

            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                // Errors are forwarded without a toast, so only the service error code above is
                // reported by this class itself.
                inter.pinIsNullFailed(response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        });

    }
}
