/*
 * Deletes a single message by its string id through a POST and forwards the response bean or the
 * error to a DeleteMsgInter. The context and listener are fixed in the constructor and reused for
 * every call.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.DeleteMsgProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.DeleteMsgInter;

public class DeleteMsgImp {
    private Context mContext;
    DeleteMsgInter inter;

    public DeleteMsgImp(Context mContext, DeleteMsgInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * The id is passed unchanged into the protocol, with no check for null or empty. The listener
     * runs inside the HTTP callbacks, so it must stay usable until the request returns.
     */
    public void deleteMsg(String id) {
        DeleteMsgProtocol deleteMsgProtocol = new DeleteMsgProtocol();
        deleteMsgProtocol.setId(id);
        deleteMsgProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean result, BaseResponse response) {
                inter.deleteMsgSuccese(result, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.deleteMsgFailed(response, e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
