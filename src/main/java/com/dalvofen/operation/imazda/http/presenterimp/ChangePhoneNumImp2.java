/*
 * Sends the request that binds a new phone number, passing the new number, a verification code, a
 * specific code and the old number. The outcome goes to ChangePhoneNumInter2, whose method names
 * carry a 2 suffix. No check of the reply is made here.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.ChangePhoneNumProtocol2;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ChangePhoneNumInter2;

/**
 * 描述	      更改绑定手机的Presenter的实现类
 */

public class ChangePhoneNumImp2 {
    private Context mContext;
    ChangePhoneNumInter2 inter2;


    public ChangePhoneNumImp2(Context context,ChangePhoneNumInter2 inter2) {
        this.mContext = context;
        this.inter2 = inter2;
    }

    /**
     * phoneNumber becomes the identifier and oldPhoneNumber the old identifier, so the new number
     * must come first. Swapping the two arguments would send the numbers reversed.
     */
    public void changePhoneNum2(String phoneNumber, String validCode, String specificCode, String oldPhoneNumber) {
        ChangePhoneNumProtocol2 protocol2 = new ChangePhoneNumProtocol2();
        protocol2.setIdentifier(phoneNumber);
        protocol2.setVerificationCode(validCode);
        protocol2.setSpecificCode(specificCode);
        protocol2.setOldIdentifier(oldPhoneNumber);
        protocol2.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean api, BaseResponse response) {
                // Any reply counts as success here, including one with a service-error respCode.
                // The view must inspect api itself.
                inter2.changePhoneNumSuccese2(api, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter2.changePhoneNumFailed2(response, e);


            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
