/*
 * Submits a PIN change for an identifier through SettingPinProtocol and hands the reply or error,
 * as received, to the SettingPinInter given at construction. No response code is checked here, so
 * the view must decide whether the server accepted the change.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.SettingPinProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.SettingPinInter;

public class SettingPinImp {
    SettingPinInter inter;
    private Context mContext;

    public SettingPinImp(Context mContext, SettingPinInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * The verificatonCode argument goes into the protocol's password field. The old and new PIN
     * are passed as given, without comparing them or checking their length.
     */
    public void settingPin(String identifier, String oldPin, String pin, String verificatonCode) {
        SettingPinProtocol systemMessageListProtocol = new SettingPinProtocol();
        systemMessageListProtocol.setIdentifier(identifier);
        systemMessageListProtocol.setOldPin(oldPin);
        systemMessageListProtocol.setPin(pin);
        systemMessageListProtocol.setPassword(verificatonCode);
        systemMessageListProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {
                inter.settingPinSuccese(baseBean, response);
            }

            @Override
            public void onError(BaseResponse baseResponse, Exception e) {
                // Request failures reach the view through settingPinFailed with the response and
                // exception as received.
                inter.settingPinFailed(baseResponse, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
