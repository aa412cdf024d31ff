/*
 * Requests a token through TokenProtocol by POST and hands a successful result to the
 * GetTokenInter supplied at construction. An error with code 401 starts a fresh request while the
 * retry counter is below 3. Any other failure, or a 401 after the counter has reached 3, is only
 * logged, and the view hears nothing.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.TokenBean;
import com.dalvofen.operation.imazda.http.Protocol.TokenProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.GetTokenInter;
import com.dalvofen.operation.imazda.utils.LogUtil;

/**
 * 获取token
 */

public class GetTokenPersenterImp {

    GetTokenInter inter;
    private Context mContext;
    /**
     * Retry counter shared by every getToken call on this instance; this class never resets it, so
     * the budget of three 401 retries covers the presenter's whole life rather than one call.
     */
    int count = 0;
    public GetTokenPersenterImp(Context context, GetTokenInter inter) {

        this.mContext = context;
        this.inter = inter;
    }


    public void getToken() {
        TokenProtocol tokenProtocol = new TokenProtocol();
        tokenProtocol.loadDataByPost(mContext, false, "", new HttpUtilsInterface<TokenBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(TokenBean tokenBean, BaseResponse response) {
              inter.getTokenSuccess(tokenBean, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                //如果是401 重新获取token
                if (response != null && count < 3 && response.getCode() == 401) {
                    // Example: with count 0 a 401 arrives, a new request starts and count becomes
                    // 1; after three such retries count is 3 and the next 401 goes to the log
                    // branch. A null response also goes straight to the log.
                    getToken();
                    count++;
                } else {

                    LogUtil.d("获取token失败!!   22 ");
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        });
    }


}
