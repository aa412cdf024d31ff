/*
 * Sends a login request: login copies account, password, device token, verification code and
 * serial onto a new LoginProtocol, posts it, and reports the parsed LoginBean or the error to the
 * LoginInter held from construction. No state is stored beyond the view and context, so a retry is
 * simply another call to login.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.LoginBean;
import com.dalvofen.operation.imazda.http.Protocol.LoginProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.LoginInter;

/**
 * 登录
 */

public class LoginImp {

    LoginInter inter;
    private Context mContext;

    public LoginImp(Context context, LoginInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    public void login(String account, String pwd, String deviceToken,String verificationCode,String serial,boolean flag) {

        LoginProtocol loginProtocol = new LoginProtocol();
        loginProtocol.setAccount(account);
        loginProtocol.setPassword(pwd);
        // The deviceToken parameter is sent as the phone id field, and serial below goes out as
        // the specific code, so the protocol's field names differ from the caller's.
        loginProtocol.setPhoneId(deviceToken);
        loginProtocol.setVerificationCode(verificationCode);
        loginProtocol.setSpecificCode(serial);
        // flag fills the boolean slot that LatestBatteryWarningImp names isLoadingShow, so the
        // caller chooses it for each attempt.
        loginProtocol.loadDataByPost(mContext, flag, "", new HttpUtilsInterface<LoginBean>() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(LoginBean loginBean, BaseResponse response) {
                inter.loginSucceese(loginBean, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                // Errors pass through unchanged; any handling of a rejected login is left to the
                // view.
                inter.loginFailed(response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }

}
