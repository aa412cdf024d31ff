/*
 * First step of changing the phone number: it shows the current number masked, requests a
 * verification code for the stored user, and checks the entered password and code before it calls
 * ChangePhoneNumImp1. The resend countdown starts only after a code request succeeds. A Handler
 * runnable drives it, disabling the code button and later enabling it again. When the change call
 * succeeds, ChangePhoneNum2Activity opens and this screen closes. Code requests and the bt_affirm
 * checks run only while isLogin() returns false.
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
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.ChangePhoneNumImp1;
import com.dalvofen.operation.imazda.http.presenterimp.VerifyCodeImp;
import com.dalvofen.operation.imazda.http.view.ChangePhoneNumInter1;
import com.dalvofen.operation.imazda.http.view.VerifyCodeInter;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.SecurityUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

public class ChangePhoneNumActivity extends BaseActivity implements ChangePhoneNumInter1, VerifyCodeInter {
    @BindView(R.id.bt_getVerifyCode)
    LinearLayout bt_getVerifyCode;
    @BindView(R.id.et_inputPasd)
    EditText et_inputPasd;
    @BindView(R.id.et_inputVerifyCode)
    EditText et_inputVerifyCode;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_verifyCode)
    TextView tv_verifyCode;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    private VerifyCodeImp verifyCodeImp;
    int count = 60;
    /**
     * Sent with both requests of this step; the next step sends "992".
     */
    private String specificCode = "993";
    /**
     * Stays 1 until a code request reports CodeConfig.SUCCESE; the bt_affirm checks refuse to
     * continue while it is 1.
     */
    private int respCode = 1;
    private ChangePhoneNumImp1 changePhoneNumImp1;

    Handler handler = new Handler();
    /**
     * Starting at 60, it runs once per second and decrements count until a run sees 0. That run
     * shows the retry label in the blue style and makes bt_getVerifyCode clickable again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tv_verifyCode.setText(count + "s后重试");
            if (count <= 0) {
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(R.drawable.button_background_blue));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_verifyCode.setText("重新获取");
                bt_getVerifyCode.setClickable(true);
                handler.removeCallbacks(runnable);
            } else {
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(R.drawable.button_background_transparent));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(R.color.commonTextD));
                count --;
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    public int setContentView() {
        return R.layout.activity_changephonenum1;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("修改手机号");
        tv_title.setTypeface(MazdaApplication.typeface5);
        // The stored user, masked by SecurityUtils.createAsterisk, is shown as the original
        // number; the code request also goes to this stored user.
        tv_phoneNum.setText("原手机号：" + SecurityUtils.createAsterisk(UserManager.getInstance().getUser()));
    }

    @Override
    public void initData() {
        verifyCodeImp = new VerifyCodeImp(this, this);
        changePhoneNumImp1 = new ChangePhoneNumImp1(this, this);
    }

    /**
     * The countdown and the button lock begin here, only once the server reports success, so a
     * failed request leaves the button usable. Success also records respCode, which unlocks the
     * bt_affirm checks.
     */
    @Override
    public void verifyCodeSuccese(VerifyCodeBean data, BaseResponse baseResponse) {
        if (data != null) {
            if (data.respCode == CodeConfig.SUCCESE) {
                count = 60;
                bt_getVerifyCode.setClickable(false);
                handler.post(runnable);
                ToastUtils.show("发送验证码成功！");
                respCode = data.respCode;
            }else {
                ToastUtils.show("获取验证码失败！");
                bt_getVerifyCode.setClickable(true);
            }
        }else {
            ToastUtils.show("获取验证码失败！");
        }
    }

    /**
     * Reports a network failure and leaves the button clickable for another request.
     */
    @Override
    public void verifyCodeFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
        bt_getVerifyCode.setClickable(true);
    }

    @OnClick({R.id.btn_back,R.id.bt_getVerifyCode,R.id.btn_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bt_getVerifyCode:
                if (!isLogin()) {
                    // The code goes to the stored user, not to anything typed on this screen;
                    // repeated taps are not blocked until a request succeeds.
                    verifyCodeImp.getVerifyCode("" + UserManager.getInstance().getUser(), "" + specificCode);
                }
                break;
            case R.id.bt_affirm:
                if (!isLogin()) {
                    // Checks run in order and stop at the first failure: password empty, under 6
                    // characters, rejected by MobileUtil.isLetterDigit, no successful code
                    // request, code empty or under 4 characters, and last a mismatch with the
                    // password UserManager stores. For example, "abc12" stops at the length check.
                    String password = et_inputPasd.getText().toString().trim();
                    String verifyCode = et_inputVerifyCode.getText().toString().trim();
                    if (password.isEmpty()) {
                        ToastUtils.show("请输入密码！");
                    } else if (password.length() < 6){
                        ToastUtils.show("密码不少于6位！");
                    } else if (!MobileUtil.isLetterDigit(password)){
                        ToastUtils.show("密码必须为字母和数字的组合！");
                    } else if (respCode == 1) {
                        ToastUtils.show("请获取验证码！");
                    } else if (verifyCode.isEmpty()) {
                        ToastUtils.show("请输入验证码！");
                    } else if (verifyCode.length() < 4) {
                        ToastUtils.show("请输入4位验证码！");
                    } else if (!UserManager.getInstance().getPassword().equals(password)){
                        ToastUtils.show("密码错误！");
                    } else {
                        // Sends the stored user, entered password, code and specificCode; the
                        // result arrives in changePhoneNumSuccese or changePhoneNumFailed.
                        changePhoneNumImp1.changePhoneNum1(UserManager.getInstance().getUser(), password, verifyCode, specificCode);
                    }
                }
                break;
            case R.id.bt_back:
                finish();
                break;
        }
    }

    @Override
    public void changePhoneNumFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void changePhoneNumSuccese(BaseBean data, BaseResponse baseResponse) {
        // Only a response reporting CodeConfig.SUCCESE moves on to the second step. Any other
        // response, including null data, leaves this screen as it is and shows no message.
        if (data != null && data.respCode == CodeConfig.SUCCESE) {
            Intent intent = new Intent(mContext, ChangePhoneNum2Activity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes queued countdown runs so the runnable cannot touch views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
