/*
 * Changes the PIN of an account through UpdatePinProtocol and reduces the reply to two calls
 * without parameters on the UpdatePinInter given at construction. It is the only callback here
 * that compares respCode with CodeConfig.SUCCESE itself, so the view learns only success or
 * failure.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.UpdatePinProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.UpdatePinInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class UpdatePinImp {
    UpdatePinInter inter;
    private Context mContext;

    public UpdatePinImp(Context mContext, UpdatePinInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * No argument is validated here. The smsCode value is carried in the protocol's password
     * field.
     */
    public void updatePin(String account, String oldPin, String newPin, String smsCode) {
        UpdatePinProtocol updatePinProtocol = new UpdatePinProtocol();
        updatePinProtocol.setAccount(account);
        updatePinProtocol.setOldPin(oldPin);
        updatePinProtocol.setPin(newPin);
        updatePinProtocol.setPassword(smsCode);
        updatePinProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {
                // There are three outcomes. A respCode equal to CodeConfig.SERVICE_ERROR shows a
                // toast and returns with no callback. A null bean, or any code other than
                // CodeConfig.SUCCESE, calls updatePinFailed. Only a bean whose respCode equals
                // CodeConfig.SUCCESE reaches updatePinSuccese.
                if (baseBean != null) {
                    if (baseBean.respCode == CodeConfig.SERVICE_ERROR) {
                        ToastUtils.show("服务器异常");
                        return;
                    }
                }
                if (baseBean == null || baseBean.respCode != CodeConfig.SUCCESE) {
                    inter.updatePinFailed();
                    return;
                }
                inter.updatePinSuccese();
            }

            @Override
            public void onError(BaseResponse baseResponse, Exception e) {
                // Request errors also map to updatePinFailed, so the view cannot tell a transport
                // failure from a rejected code.
                inter.updatePinFailed();
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
