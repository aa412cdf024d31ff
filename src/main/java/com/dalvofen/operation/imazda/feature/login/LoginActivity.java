/*
 * Logs a user in with phone number and password, adding an SMS code step when the server or the
 * launching intent asks for one. initView refills saved credentials, initData reads the intent
 * extras, and onClick drives login, code requests, registration, password reset and guest mode.
 * Answers arrive through the presenter callbacks. A successful login stores the session in the
 * ACache and UserManager, requests the API token and moves to MainActivity, while codes 999 and
 * 996 reveal the code row and switch specificCode. The code button runs a 60-second countdown on
 * handler, which onDestroy cancels.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.LoginBean;
import com.dalvofen.operation.imazda.bean.TokenBean;
import com.dalvofen.operation.imazda.bean.VerifyCodeBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.main.MainActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.GetTokenPersenterImp;
import com.dalvofen.operation.imazda.http.presenterimp.LoginImp;
import com.dalvofen.operation.imazda.http.presenterimp.VerifyCodeImp;
import com.dalvofen.operation.imazda.http.view.GetTokenInter;
import com.dalvofen.operation.imazda.http.view.LoginInter;
import com.dalvofen.operation.imazda.http.view.VerifyCodeInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

/**
 * 登录：手机号 + 密码；新设备或久未登录时须再填短信验证码（layout_verify）。
 * Extras: "isAothFailed" ("0" account/password, "999" device id mismatch, "996" login timeout),
 * "type" and "msg" (a message to show, e.g. type "10": logged in on another device).
 */
public class LoginActivity extends BaseActivity implements LoginInter, VerifyCodeInter, GetTokenInter {

    EditText et_phoneNum;
    EditText et_pasd;
    CheckBox cb_pasd;//记住密码
    CheckBox cb_login;//自动登录
    TextView bt_regist;
    EditText et_verifyCode;
    RelativeLayout layout_verify;
    LinearLayout bt_getVerifyCode;
    TextView tv_verifyCode;
    LinearLayout layout_title2;

    private LoginImp loginImp;
    private VerifyCodeImp verifyCodeImp;
    /**
     * "0" for a plain login; the isAothFailed value ("999" new device, "996" timeout) while a
     * verification code is asked for, sent with both the code request and the login.
     */
    private String specificCode = "0";
    /**
     * Set by the last code request or login attempt; on success, these are the values saved, so
     * they reflect what was last submitted.
     */
    private String phoneNum, password;

    /**
     * Seconds left before the code button works again; reset to 60 on each successful code
     * request.
     */
    int count = 60;
    /**
     * Created along with the activity on the main thread, so runnable updates views on the UI
     * thread.
     */
    Handler handler = new Handler();
    /**
     * Each run shows the seconds left, lowers count and reposts itself one second later. Starting
     * from 60 it shows 60s down to 1s, and on the run after count reaches 0 it restores the button
     * and makes it clickable, about 60 seconds in all.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (count <= 0) {
                tv_verifyCode.setText("重新获取");
                bt_getVerifyCode.setBackground(getResources().getDrawable(R.drawable.corner_verycode_testdrive));
                bt_getVerifyCode.setClickable(true);
            } else {
                tv_verifyCode.setText(count + "s后重试");
                bt_getVerifyCode.setBackground(getResources().getDrawable(R.drawable.corner_gray_bg6));
                count--;
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    public int setContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        notchAdaptive2(mContext, layout_title2);
        UserManager userManager = UserManager.getInstance();
        // The saved phone number is always refilled; the password is refilled only when
        // remember-password was ticked at the last successful login.
        et_phoneNum.setText(userManager.getUser());
        cb_pasd.setChecked(userManager.getRememberPasd());
        cb_login.setChecked(userManager.getAutokLogin());
        if (userManager.getRememberPasd()) {
            et_pasd.setText(userManager.getPassword());
        }
    }

    @Override
    public void initData() {
        AcUtils.addActivity(this);
        loginImp = new LoginImp(this, this);
        verifyCodeImp = new VerifyCodeImp(this, this);
        String isAothFailed = getIntent().getStringExtra("isAothFailed");
        // An intent carrying 999 or 996 opens the code row at once, and both the code request and
        // the login then carry that value.
        if ("999".equals(isAothFailed) || "996".equals(isAothFailed)) {
            showVerify(isAothFailed);
        }
        if ("10".equals(getIntent().getStringExtra("type"))) {
            // the account was logged in on another device: this session is over
            UserManager.getInstance().saveIsLogin(false);
        }
        String msg = getIntent().getStringExtra("msg");
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    /** Shows the verification-code row; the code and the login then carry this specific code. */
    private void showVerify(String code) {
        // Once set, specificCode keeps its value for the life of this screen; nothing here resets
        // it to 0.
        specificCode = code;
        layout_verify.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_loginTitle://登录
                login();
                break;
            case R.id.bt_getVerifyCode:
                // The phone number is read fresh here because a code may be requested before any
                // login attempt.
                phoneNum = et_phoneNum.getText().toString().trim();
                if (!MobileUtil.isMobile(phoneNum)) {
                    ToastUtils.show("请输入正确的手机号码!");
                } else {
                    verifyCodeImp.getVerifyCode(phoneNum, specificCode);
                }
                break;
            case R.id.bt_regist:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.bt_backLogin://忘记密码
                startActivity(new Intent(mContext, ForgetPasdActivity.class));
                break;
            case R.id.bt_cancel://游客模式
                // Guest mode sets isCss and clears the login flag before MainActivity opens;
                // finish removes this screen from the back stack.
                MazdaApplication.isCss = true;
                UserManager.getInstance().saveIsLogin(false);
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    private void login() {
        phoneNum = et_phoneNum.getText().toString().trim();
        password = et_pasd.getText().toString().trim();
        String verifyCode = et_verifyCode.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty phone, malformed phone, empty
        // password, then an empty code, but only while the code row is visible.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(getResources().getString(R.string.please_input_your_phonenum));
        } else if (!MobileUtil.isMobile(phoneNum)) {
            ToastUtils.show("请输入正确的手机号码!");
        } else if (password.isEmpty()) {
            ToastUtils.show("请输入密码！");
        } else if (layout_verify.getVisibility() == View.VISIBLE && verifyCode.isEmpty()) {
            ToastUtils.show("请输入验证码！");
        } else {
            // When the code row is hidden, an empty string is sent as the code whatever the field
            // holds. specificCode (0 unless a code step is active) and the JPush registration ID
            // are sent as well.
            loginImp.login(phoneNum, password, JPushInterface.getRegistrationID(mContext),
                    layout_verify.getVisibility() == View.VISIBLE ? verifyCode : "", specificCode, true);
        }
    }

    @Override
    public void loginSucceese(LoginBean bean, BaseResponse response) {
        if (bean == null) {
            ToastUtils.show("登录失败！");
        } else if (bean.respCode == CodeConfig.ACCOUNT_NOTHING) {
            ToastUtils.show("账户不存在，请注册！");
        } else if (bean.respCode == CodeConfig.ACCOUNT_PASD_ERROR) {
            ToastUtils.show("用户名或密码错误，请重新登陆！");
        } else if (bean.respCode == CodeConfig.DEVICE_ID_ERROR) {
            // The server's device check switches the screen into code mode; the user must then
            // request a code and log in again, and that login sends 999.
            showVerify("999");
            ToastUtils.show("新设备登录，请获取验证码！");
        } else if (bean.respCode == CodeConfig.LOGIN_TIMEOUT) {
            showVerify("996");
            ToastUtils.show("距离上次登录超过30天，请获取验证码！");
        } else if (bean.respCode == CodeConfig.SERVICE_ERROR) {
            ToastUtils.show("服务器异常");
        } else if (bean.respCode == CodeConfig.SUCCESE) {
            // the values SplashActivity.loginSucceese stores, then this screen's own
            MazdaApplication.getACache().put("LOGINBEAN", bean.data);
            UserManager userManager = UserManager.getInstance();
            // Without a default vehicle the VIN is stored as an empty string, so a VIN from an
            // earlier account does not carry over.
            if (bean.data.vehicleInfo != null) {
                userManager.saveVehicleVin(bean.data.vehicleInfo.vin);
                userManager.saveIsAuth(bean.data.vehicleInfo.isAuth);
                userManager.saveObd(bean.data.vehicleInfo.isObd);
            } else {
                userManager.saveVehicleVin("");
            }
            userManager.saveUuid(bean.data.token);
            JPushInterface.resumePush(mContext);
            userManager.saveAid(bean.data.accountInfo.aid);
            userManager.saveId(bean.data.accountInfo.id);
            userManager.saveIdNum(bean.data.accountInfo.defaultIdNum);
            MazdaApplication.isCss = false;
            userManager.saveIsLogin(true);
            userManager.saveUser(phoneNum);
            // The password is saved in every case; the remember-password flag only decides whether
            // initView puts it back into the field.
            userManager.savePassword(password);
            userManager.saveRememberPasd(cb_pasd.isChecked());
            userManager.saveAutokLogin(cb_login.isChecked());
            AppGatherInfoManager.getInstance().saveLoginDate(DateUtil.getCurrentDate());
            // the bearer token that BaseProtocol sends with every call
            new GetTokenPersenterImp(mContext, this).getToken();
            // The token request is started before this screen finishes; its answer goes through
            // getTokenSuccess into UserManager, not into this screen's views.
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        } else {
            // Any other code shows the server's message, or a generic failure text when that
            // message is empty.
            ToastUtils.show(TextUtils.isEmpty(bean.respMsg) ? "登录失败！" : bean.respMsg);
        }
    }

    @Override
    public void loginFailed(BaseResponse response, Exception error) {
        ToastUtils.show("登录超时，请检查您的网络连接");
    }

    @Override
    public void getTokenSuccess(TokenBean tokenBean, BaseResponse response) {
        // An answer without an access token leaves the previously saved token in place.
        if (tokenBean != null && !TextUtils.isEmpty(tokenBean.access_token)) {
            UserManager.getInstance().saveToken(tokenBean.access_token);
        }
    }

    @Override
    public void verifyCodeSuccese(VerifyCodeBean bean, BaseResponse response) {
        // Only a confirmed code starts the countdown; the button is made unclickable first, so it
        // cannot fire again until the countdown ends.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            ToastUtils.show("获取验证码成功！");
            count = 60;
            bt_getVerifyCode.setClickable(false);
            handler.post(runnable);
        } else {
            ToastUtils.show("获取验证码失败！");
        }
    }

    @Override
    public void verifyCodeFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    protected void onDestroy() {
        // Removes a pending countdown step so it does not reach the views of a destroyed screen.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
