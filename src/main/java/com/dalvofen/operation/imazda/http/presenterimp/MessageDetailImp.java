/*
 * Loads one message's detail: messageDetail sets account, type and id on a MessageDetailProtocol
 * and sends it with loadDataByPost2. That callback is typed to String, so the view gets a String
 * result rather than a bean. Success and failure go to the MessageDetailInter from the constructor
 * without checks.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.http.Protocol.MessageDetailProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.MessageDetailInter;

public class MessageDetailImp {
    MessageDetailInter inter;
    private Context mContext;

    public MessageDetailImp(Context context, MessageDetailInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    public void messageDetail(String account,int type,String id){

        MessageDetailProtocol protocol=new MessageDetailProtocol();
        // The account argument goes out as the identifier field, the same field LogoutImp fills
        // from UserManager.
        protocol.setIdentifier(account);
        protocol.setType(type);
        protocol.setDetailId(id);
        // Uses loadDataByPost2, while every other POST presenter in this package calls
        // loadDataByPost.
        protocol.loadDataByPost2(mContext, true, "", new HttpUtilsInterface<String>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String messageDetailBean, BaseResponse response) {
                // The string is passed on as received; any parsing is left to the view.
                inter.messageDeatilSuccese(messageDetailBean,response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.messageDetailFailed(response,e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });

    }
}
