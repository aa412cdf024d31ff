/*
 * Updates the emergency contact's name and phone on the server and tells a view callback whether
 * it worked. updateContactPersonInfo posts a new protocol on each call. On success, the listener
 * treats a null bean as a server fault and shows a toast, while a non-null bean goes to the
 * success callback. Errors are reported without any details.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.ContactPersonBean;
import com.dalvofen.operation.imazda.http.Protocol.ContactPersonProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ContactPersonInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * 描述	      联系人信息
 */

public class ContactPersonImp {
    Context mContext;
    ContactPersonInter inter;

    public ContactPersonImp(Context context,ContactPersonInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    public void updateContactPersonInfo(String name, String phone) {
        ContactPersonProtocol protocol = new ContactPersonProtocol();
        protocol.setEmergencyName(name);
        protocol.setEmergencyPhone(phone);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<ContactPersonBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(ContactPersonBean api, BaseResponse response) {
                // Logs at error level whether the parsed bean is null. The tag text mentions
                // response.getCode(), but the only value logged is that boolean.
                Log.e("tag","response.getCode()" + (api == null));

                    // Unlike the other presenters here, this one checks for a null bean rather
                    // than a respCode. A non-null bean with any code therefore reaches
                    // updateContactPersonSuccess.
                    if (api == null){
                        ToastUtils.show("服务器异常");
                    }else{
                        inter.updateContactPersonSuccess(api);
                    }

            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                // The response and the exception are dropped, so the view only learns that the
                // update failed.
                inter.updateContactPersonFail();

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
