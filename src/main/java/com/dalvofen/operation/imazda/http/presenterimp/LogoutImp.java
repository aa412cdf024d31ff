/*
 * Logs the current user out by POST. logout reads the user identifier from the UserManager
 * singleton at call time, sets it on a LogoutProtocol, and forwards the BaseBean result or the
 * error to the LogoutInter from the constructor. The user must still be stored in UserManager when
 * logout is called, because the identifier is read then and not passed in.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.LogoutProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.LogoutInter;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

/**
 * 退出登录
 */

public class LogoutImp {

    LogoutInter inter;
    private Context mContext;

    public LogoutImp(Context context, LogoutInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    public void logout() {

        LogoutProtocol protocol = new LogoutProtocol();

        // Read here rather than passed by the caller, so clearing the stored user before calling
        // logout would send whatever getUser returns at that point.
        protocol.setIdentifier(UserManager.getInstance().getUser());
        protocol.loadDataByPost(mContext, false, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {
                inter.logoutSuccese(baseBean, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                // The error goes to the view as is; nothing in this class clears local user data
                // on either outcome.
                inter.logoutFailed(response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }

}
