/*
 * Second step of changing the account's phone number: the user types a new number, requests a
 * verification code for it, then submits the number and code. Tapping the code label starts a
 * one-second countdown on a Handler and calls VerifyCodeImp, whose callbacks show the result and
 * record respCode. Submission checks respCode before it calls ChangePhoneNumImp2. A successful
 * change clears the stored login state and opens LoginActivity. Both click paths do nothing while
 * isLogin() returns true.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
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
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.ChangePhoneNumImp2;
import com.dalvofen.operation.imazda.http.presenterimp.VerifyCodeImp;
import com.dalvofen.operation.imazda.http.view.ChangePhoneNumInter2;
import com.dalvofen.operation.imazda.http.view.VerifyCodeInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

/**
 * Both presenters are null until initData creates them, and both report back through this class's
 * callback methods.
 */
public class ChangePhoneNum2Activity extends BaseActivity implements ChangePhoneNumInter2, VerifyCodeInter {
    @BindView(R.id.bt_getVerifyCode)
    LinearLayout bt_getVerifyCode;
    @BindView(R.id.et_inputNewPhone)
    EditText et_inputNewPhone;
    @BindView(R.id.et_inputVerifyCode)
    EditText et_inputVerifyCode;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_verifyCode)
    TextView tv_verifyCode;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    private VerifyCodeImp verifyCodeImp;
    /**
     * Seconds left in the resend countdown; it is reset to 60 each time a code is requested.
     */
    int count = 60;
    /**
     * Sent with both the code request and the change request; the first step,
     * ChangePhoneNumActivity, sends "993" instead.
     */
    private String specificCode = "992";
    /**
     * Stays 1 until a code request reports CodeConfig.SUCCESE, then holds that response code;
     * submission is refused while it is still 1.
     */
    private int respCode = 1;
    /**
     * Holds the last trimmed input, set by both a code request and a submission.
     */
    private String newPhone;
    private ChangePhoneNumImp2 changePhoneNumImp2;

    Handler handler = new Handler();
    /**
     * With count at 60 the first run shows 60s and reposts itself with count 59; after 60 more
     * one-second runs count is 0, so that run swaps in the retry label, restores the blue style,
     * makes the label clickable and stops reposting.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tv_verifyCode.setText(count + "s后重试");
            if (count <= 0) {
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(R.drawable.button_background_blue));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_verifyCode.setText("重新获取");
                tv_verifyCode.setClickable(true);
                // Drops any run still queued so the countdown ends here.
                handler.removeCallbacks(runnable);
            } else {
                // While counting, the button uses the transparent background and grey text; the
                // label itself was made unclickable in onClick.
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(R.drawable.button_background_transparent));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(R.color.commonTextD));
                count --;
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    public int setContentView() {
        return R.layout.activity_changephonenum2;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("修改手机号");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @Override
    public void initData() {
        verifyCodeImp = new VerifyCodeImp(this, this);
        changePhoneNumImp2 = new ChangePhoneNumImp2(this, this);
    }

    /**
     * The countdown already started when the label was tapped, so this only reports the outcome. A
     * success stores the response code so submission can go ahead. A failure response makes the
     * label clickable again, so the user can retry before the countdown ends.
     */
    @Override
    public void verifyCodeSuccese(VerifyCodeBean data, BaseResponse baseResponse) {
        if (data != null) {
            if (data.respCode == CodeConfig.SUCCESE) {
                ToastUtils.show("获取验证码成功！");
                respCode = data.respCode;
            }else {
                ToastUtils.show("获取验证码失败！");
                tv_verifyCode.setClickable(true);
            }
        }else {
            ToastUtils.show("获取验证码失败！");
        }
    }

    /**
     * Network or server failure: the label is re-enabled for another attempt while the countdown
     * keeps running.
     */
    @Override
    public void verifyCodeFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
        tv_verifyCode.setClickable(true);
    }

    @OnClick({R.id.btn_back, R.id.btn_submit, R.id.tv_verifyCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Checks run in order and stop at the first failure: empty number, invalid number, no
            // successful code request yet, empty code, then a code under 4 characters. For
            // example, a valid number with code "123" stops at the length check. The request
            // carries the new number, the code, specificCode and the stored user.
            case R.id.btn_submit:
                if (!isLogin()) {
                    newPhone = et_inputNewPhone.getText().toString().trim();
                    String verifyCode = et_inputVerifyCode.getText().toString().trim();
                    if (newPhone.isEmpty()) {
                        ToastUtils.show("请输入11位手机号码！");
                    } else if (!MobileUtil.isMobile(newPhone)) {
                        ToastUtils.show("请输入正确的手机号码！");
                    } else if (respCode == 1) {
                        ToastUtils.show("请获取验证码！");
                    } else if (verifyCode.isEmpty()) {
                        ToastUtils.show("请输入验证码！");
                    } else if (verifyCode.length() < 4) {
                        ToastUtils.show("请输入4位验证码！");
                    } else {
                        changePhoneNumImp2.changePhoneNum2("" + newPhone, verifyCode, "" + specificCode, UserManager.getInstance().getUser());
                    }
                }
                break;
            case R.id.tv_verifyCode:
                if (!isLogin()) {
                    newPhone = et_inputNewPhone.getText().toString().trim();
                    if (newPhone.isEmpty()) {
                        ToastUtils.show("请输入新的手机号码！");
                    } else if (!MobileUtil.isMobile(newPhone) || newPhone.length() < 11) {
                        ToastUtils.show("请输入正确的手机号！");
                    } else {
                        // The countdown starts and the label is disabled before the request is
                        // sent, so repeated taps cannot send a second request; the callbacks
                        // re-enable the label on failure.
                        count = 60;
                        tv_verifyCode.setClickable(false);
                        handler.post(runnable);
                        verifyCodeImp.getVerifyCode("" + newPhone, "" + specificCode);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void changePhoneNumSuccese2(BaseBean data, BaseResponse baseResponse) {
        // On success the stored user, remember-password and auto-login settings are cleared.
        // LoginActivity is then started between two calls to AcUtils.exitAllActivity2, and this
        // screen finishes.
        if (data != null && data.respCode == CodeConfig.SUCCESE) {
            ToastUtils.show("修改成功，请重新登录！");
            UserManager.getInstance().saveUser("");
            UserManager.getInstance().saveRememberPasd(false);
            UserManager.getInstance().saveAutokLogin(false);
            AcUtils.exitAllActivity2();
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            AcUtils.exitAllActivity2();
            finish();
        } else {
            ToastUtils.show("修改失败！");
        }
    }

    @Override
    public void changePhoneNumFailed2(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    protected void onDestroy() {
        // Removes queued countdown runs so the runnable cannot touch views after the activity is
        // gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
