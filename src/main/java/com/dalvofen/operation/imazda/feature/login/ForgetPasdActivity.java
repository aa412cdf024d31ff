/*
 * Runs the password-reset screen. The user enters a phone number, requests a verification code,
 * then submits the code and a new password twice. onClick checks these inputs locally and calls
 * VerifyCodeImp or ForgetPasdImp. Those presenters report back through the verifyCode* and
 * forgetPasd* callbacks implemented here. A successful code request sets respCode to 0, which lets
 * submission through, and starts a countdown on the handler that keeps the code button disabled
 * until it re-enables it; a successful reset closes other activities and opens the login screen.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.VerifyCodeBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.ForgetPasdImp;
import com.dalvofen.operation.imazda.http.presenterimp.VerifyCodeImp;
import com.dalvofen.operation.imazda.http.view.ForgetPasdInter;
import com.dalvofen.operation.imazda.http.view.VerifyCodeInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * desc   ：忘记密码页面
 */

public class ForgetPasdActivity extends BaseActivity implements ForgetPasdInter, VerifyCodeInter {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_phoneNum)
    TextView et_phoneNum;
    @BindView(R.id.et_verifyCode)
    TextView et_verifyCode;
    @BindView(R.id.bt_getVerifyCode)
    LinearLayout bt_getVerifyCode;
    @BindView(R.id.et_setPasd)
    TextView et_setPasd;
    @BindView(R.id.et_affirmPasd)
    TextView et_affirmPasd;
    @BindView(R.id.tv_verifyCode)
    TextView tv_verifyCode;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    private String phoneNum;
    /**
     * Passed unchanged as the extra argument of both the code request and the reset request.
     */
    private String specificCode = "994";
    private ForgetPasdImp forgetPasdImp;//忘记密码
    private VerifyCodeImp verifyCodeImp;// 获取验证码
    /**
     * Seconds left in the countdown; set to 60 on each successful code request and decremented
     * once per runnable tick.
     */
    int count = 60;
    /**
     * Starts at 1 so submit is refused until a code request returns 0; nothing shown here sets it
     * back afterwards.
     */
    private int respCode = 1;//接口返回状态码
    Handler handler = new Handler();
    /**
     * Each tick shows the current count, then either finishes or greys the button, decrements and
     * reposts itself one second later. Starting at 60, ticks show 60, 59 … 1, and the tick that
     * sees 0 restores the red style, the "get again" label and clickability, about 60 seconds
     * after the first.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tv_verifyCode.setText(count + "s后重试");
            if (count <= 0) {
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orng_oval));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(R.color.red));
                tv_verifyCode.setText("重新获取");
                bt_getVerifyCode.setClickable(true);
                // Drops any copy still queued, so the countdown stops here.
                handler.removeCallbacks(runnable);
            } else {
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(R.drawable.bg_et_pressed));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(R.color.grey));
                count--;
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    public int setContentView() {
        return R.layout.activity_forgetpasd;
    }

    @Override
    public void initData() {
        // Both presenters get this activity for both constructor arguments.
        verifyCodeImp = new VerifyCodeImp(this, this);
        forgetPasdImp = new ForgetPasdImp(this, this);//忘记密码
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("忘记密码");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @OnClick({R.id.bt_back, R.id.bt_getVerifyCode, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_getVerifyCode:
                phoneNum = et_phoneNum.getText().toString().trim();
                if (phoneNum != null) {
                    if (!phoneNum.isEmpty()) {
                        // Needs both the MobileUtil pattern check and at least 11 characters
                        // before any request is sent.
                        if (MobileUtil.isMobile(phoneNum) && phoneNum.length() >= 11) {
                            verifyCodeImp.getVerifyCode(phoneNum, specificCode);//获取验证码
                        } else {
                            ToastUtils.show("请输入正确的手机号码!");
                        }
                    } else {
                        ToastUtils.show(mContext.getResources().getString(R.string.person_center_phone_hint));
                    }
                } else {
                    ToastUtils.show(mContext.getResources().getString(R.string.person_center_phone_hint));
                }
                break;
            case R.id.bt_submit:
                phoneNum = et_phoneNum.getText().toString().trim();
                String verifyCode = et_verifyCode.getText().toString().trim();
                String newPassword = et_setPasd.getText().toString().trim();
                String verifyPassword = et_affirmPasd.getText().toString().trim();
                // Checks run in order and only the first failure is toasted; the reset request
                // goes out only when every check passes.
                if (phoneNum.isEmpty() || phoneNum.length() < 11) {
                    ToastUtils.show("请输入11位手机号码！");
                } else if (!MobileUtil.isMobile(phoneNum)) {
                    ToastUtils.show("请输入正确的手机号码！");
                } else if (respCode != 0) {
                    ToastUtils.show("请获取验证码！");
                } else if (verifyCode.isEmpty()) {
                    ToastUtils.show("请输入验证码！");
                } else if (verifyCode.length() < 4) {
                    ToastUtils.show("请输入4位验证码！");
                } else if (newPassword.isEmpty()) {
                    ToastUtils.show("请输入密码！");
                } else if (newPassword.length() < 6) {
                    ToastUtils.show("密码不少于6位！");
                } else if (!MobileUtil.isLetterDigit(newPassword)) {
                    ToastUtils.show("密码须包涵字母和数字！");
                } else if (verifyPassword.isEmpty()) {
                    ToastUtils.show("请输入确认密码！");
                } else if (verifyPassword.length() < 6) {
                    ToastUtils.show("两次输入不一致！");
                } else if (!MobileUtil.isLetterDigit(verifyPassword)) {
                    ToastUtils.show("密码须包涵字母和数字！");
                } else if (!newPassword.equals(verifyPassword)) {
                    ToastUtils.show("两次输入不一致！");
                } else {
                    forgetPasdImp.forgetPasd(phoneNum, newPassword, verifyCode, specificCode);//忘记密码
                }
                break;
        }
    }

    @Override
    public void forgetPasdSuccese(BaseBean result, BaseResponse baseResponse) {
        if (result != null) {
            // Only CodeConfig.SUCCESE counts as success; 11001 is reported as an unregistered
            // phone number and any other code as a generic failure.
            if (result.respCode == CodeConfig.SUCCESE) {
                ToastUtils.show("重置密码成功，请重新登录");
                // Clears the other activities, opens a new login screen and finishes this one.
                AcUtils.exitAllActivity2();
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            } else if (result.respCode == 11001) {
                ToastUtils.show("您的手机号未注册！");
            } else {
                ToastUtils.show("设置密码失败");
            }
        } else {
            ToastUtils.show("设置密码失败");
        }
    }

    @Override
    public void forgetPasdFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void verifyCodeSuccese(VerifyCodeBean result, BaseResponse baseResponse) {
        if (result != null) {
            // A non-null result with a nonzero code shows no toast and leaves the button as it
            // was.
            if (result.respCode == 0) {
                respCode = result.respCode;
                ToastUtils.show("获取验证码成功！");
                //重置计时器
                count = 60;
                // The button stays disabled until the countdown reaches 0.
                bt_getVerifyCode.setClickable(false);
                // Posted with no delay, so the first tick shows "60s" at once.
                handler.post(runnable);//倒计时
            }
        } else {
            ToastUtils.show("获取验证码失败！");
            bt_getVerifyCode.setClickable(true);
        }
    }

    @Override
    public void verifyCodeFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
        // Re-enables the button so the user can retry after a failed request.
        bt_getVerifyCode.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending countdown so it cannot touch this activity's views after
        // destruction.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
