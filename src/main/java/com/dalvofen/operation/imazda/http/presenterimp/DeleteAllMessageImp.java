/*
 * Sends one POST that deletes all of the current user's messages, filtered by a read flag, and
 * hands the outcome to a DeleteAllMessageInter listener. The identifier is read from UserManager
 * when deleteAllMessage runs, and the listener's success or failure method is called from the HTTP
 * callback.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.DeleteAllMessageProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.DeleteAllMessageInter;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

public class DeleteAllMessageImp {
    Context mContext;
    DeleteAllMessageInter inter;

    public DeleteAllMessageImp(Context context, DeleteAllMessageInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    /**
     * A fresh protocol object is built for each call, so repeated calls never share request
     * fields. isRead is an Integer and is passed on as given, null included.
     */
    public void deleteAllMessage( Integer isRead) {
        DeleteAllMessageProtocol protocol = new DeleteAllMessageProtocol();
        protocol.setIdentifier(UserManager.getInstance().getUser());
        protocol.setIsRead(isRead);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean result, BaseResponse response) {
                inter.deleteAllSuccese(result, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.deleteAllFailed(response, e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
