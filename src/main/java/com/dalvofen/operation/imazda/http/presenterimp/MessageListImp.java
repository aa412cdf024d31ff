/*
 * Fetches one page of messages for an account by POST. getMessageList sets identifier, read
 * filter, page number and page size on a MessageListProtocol and forwards the result to the
 * MessageListInter from the constructor. Unlike MalfunctionListImp and PinIsNullImp, the service
 * error code here adds a toast but still reaches the success callback.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.MessageListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.MessageListProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.MessageListInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class MessageListImp {
    MessageListInter inter;
    private Context mContext;

    public MessageListImp(Context context, MessageListInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    /**
     * type is sent through setIsRead, and pageNum and pageSize are passed through unchanged, with
     * no range check here on zero or negative values.
     */
    public void getMessageList(final String account, int type, int pageNum, int pageSize){
        MessageListProtocol messageListProtocol=new MessageListProtocol();
        messageListProtocol.setIdentifier(account);
        messageListProtocol.setIsRead(type);
        messageListProtocol.setPageNum(pageNum);
        messageListProtocol.setPageSize(pageSize);
        // Passes false in the boolean slot that LatestBatteryWarningImp fills from isLoadingShow,
        // where MessageDetailImp passes true.
        messageListProtocol.loadDataByPost(mContext, false, "", new HttpUtilsInterface<MessageListBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(MessageListBean messageListBean, BaseResponse response) {
                // The service error code shows its own toast and is still handed to the view, which
                // ends the refresh on any code. A null bean is delivered as a success.
                if(messageListBean!=null && messageListBean.respCode==CodeConfig.SERVICE_ERROR){
                    ToastUtils.show("服务器异常");
                    // Both branches make the same call; the only difference is the toast shown
                    // first.
                    inter.getMessageListSuccese(messageListBean,response);
                }else{
                    inter.getMessageListSuccese(messageListBean,response);
                }
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                // Errors are forwarded untouched, with no toast, in contrast to the service error
                // branch above.
                inter.getMessageListFailed(response,e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }

}
