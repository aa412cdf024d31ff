/*
 * Sends a request to change the bound phone number made of the current number, the credential, a
 * verification code and a specific code. The outcome goes to ChangePhoneNumInter1 without
 * inspection. ChangePhoneNumImp2 in this package sends a separate request that carries the new
 * number.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.ChangePhoneNumProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ChangePhoneNumInter1;

/**
 * 描述	      更改绑定手机号1
 */

public class ChangePhoneNumImp1 {

    private Context mContext;
    ChangePhoneNumInter1 inter1;


    public ChangePhoneNumImp1(Context context, ChangePhoneNumInter1 inter1) {
        mContext = context;
        this.inter1 = inter1;
    }

    /**
     * phoneNumber is sent as the identifier and validCode as the verification code. The order
     * differs from ChangePhoneNumImp2, where the old number is the last argument.
     */
    public void changePhoneNum1(String phoneNumber, String credential, String validCode, String specificCode) {
        ChangePhoneNumProtocol protocol1 = new ChangePhoneNumProtocol();
        protocol1.setIdentifier(phoneNumber);
        protocol1.setCredential(credential);
        protocol1.setVerificationCode(validCode);
        protocol1.setSpecificCode(specificCode);
        protocol1.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean api, BaseResponse response) {
                // Unlike the presenters here that check respCode, this one forwards both outcomes
                // as they arrive. Any service-error code must be handled by the view.
                inter1.changePhoneNumSuccese(api, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter1.changePhoneNumFailed(response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }

}
