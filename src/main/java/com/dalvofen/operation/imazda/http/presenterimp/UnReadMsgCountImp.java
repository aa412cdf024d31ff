/*
 * Fetches the unread message count for an identifier through UnReadMsgCountProtocol and passes the
 * UnReadMsgCountBean to the UnReadMsgCountInter given at construction. A reply carrying the
 * service-error code is shown as a toast and goes no further.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.UnReadMsgCountBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.UnReadMsgCountProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.UnReadMsgCountInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class UnReadMsgCountImp {

    UnReadMsgCountInter inter;
    private Context mContext;

    public UnReadMsgCountImp(Context mContext, UnReadMsgCountInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    public void getCount(String identifier) {
        UnReadMsgCountProtocol unReadMsgCountProtocol = new UnReadMsgCountProtocol();
        unReadMsgCountProtocol.setIdentifier(identifier);
        // Unlike most loadDataByPost calls in this package, this one passes false as the second
        // argument.
        unReadMsgCountProtocol.loadDataByPost(mContext, false, "", new HttpUtilsInterface<UnReadMsgCountBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(UnReadMsgCountBean unReadMsgCountBean, BaseResponse response) {

                // When respCode equals CodeConfig.SERVICE_ERROR, the method returns after the
                // toast, so the view gets neither unReadMsgCountSuccese nor unReanMsgCountFailed.
                // A null bean skips the check and is forwarded to unReadMsgCountSuccese as null.
                if (unReadMsgCountBean != null) {
                    if (unReadMsgCountBean.respCode == CodeConfig.SERVICE_ERROR) {
                        ToastUtils.show("服务器异常");
                        return;
                    }
                }
                inter.unReadMsgCountSuccese(unReadMsgCountBean, response);
            }

            @Override
            public void onError(BaseResponse baseResponse, Exception e) {
                // Request failures reach the view with the BaseResponse and exception exactly as
                // the HTTP layer supplied them.
                inter.unReanMsgCountFailed(baseResponse, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
