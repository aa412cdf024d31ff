/*
 * First registration step: collects a phone number and an SMS verification code, requests the
 * code, and asks the server whether the number may register before handing control back to the
 * host activity. A verify-code click validates the number and calls VerifyCodeImp. A response code
 * of 0 unlocks registering and starts a 60-second countdown on the button, driven by handler and
 * runnable. A register click runs local checks in a fixed order and then calls
 * RegisterPhoneNumImp. A response equal to CodeConfig.SUCCESE then calls NextCallback.next on the
 * host activity, which initData obtains by casting.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseFragment;
import com.dalvofen.operation.imazda.base.BaseWebViewActivity;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.VerifyCodeBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.RegisterPhoneNumImp;
import com.dalvofen.operation.imazda.http.presenterimp.VerifyCodeImp;
import com.dalvofen.operation.imazda.http.view.RegisterPhoneNumInter;
import com.dalvofen.operation.imazda.http.view.VerifyCodeInter;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * 注册第一步，输入手机号
 */
public class RegisterFragment1 extends BaseFragment implements RegisterPhoneNumInter, VerifyCodeInter {

    @BindView(R.id.et_phoneNum)
    EditText et_phoneNum;
    @BindView(R.id.et_verifyCode)
    EditText et_verifyCode;
    @BindView(R.id.bt_getVerifyCode)
    LinearLayout bt_getVerifyCode;
    @BindView(R.id.tv_verifyCode)
    TextView tv_verifyCode;
    @BindView(R.id.cb_privacy)
    CheckBox cb_privacy;

    private VerifyCodeImp verifyCodeImp;
    private RegisterPhoneNumImp registerPhoneNumImp;
    private NextCallback callback;

    /**
     * Starts at 1 and changes only when a code request answers 0, so registerPhoneNum refuses to
     * proceed until a code has been requested successfully at least once in this fragment's
     * lifetime.
     */
    private int respCode = 1;//验证码应答码，0 表示获取成功
    /**
     * Sent unchanged with both the code request and the registration check.
     */
    private String specificCode = "995";

    @Override
    public int setView() {
        return R.layout.fragment_register1;
    }

    @Override
    public void initData() {
        verifyCodeImp = new VerifyCodeImp(getActivity(), this);
        registerPhoneNumImp = new RegisterPhoneNumImp(getActivity(), this);
        // Throws ClassCastException at init if the host activity does not implement NextCallback.
        callback = (NextCallback) getActivity();
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.bt_regist,R.id.bt_getVerifyCode,R.id.tv_useTerms,R.id.tv_privacyProtocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_regist:
                registerPhoneNum();
                break;
            case R.id.bt_getVerifyCode:
                //判断是否可以获取验证码
                String phoneNum = et_phoneNum.getText().toString().trim();
                // A number shorter than 11 characters gets the generic enter-your-phone prompt;
                // the format is checked by MobileUtil only at 11 characters or more.
                if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() >= 11) {
                    if (!MobileUtil.isMobile(phoneNum)) {
                        ToastUtils.show("请输入正确的手机号码!");
                    } else {
                        verifyCodeImp.getVerifyCode(phoneNum, specificCode);
                    }

                } else {
                    ToastUtils.show(getResources().getString(R.string.please_input_your_phonenum));
                }
                break;
            case R.id.tv_useTerms:
                Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
                // Both links open the shared web view activity, passing the page address and the
                // title as extras.
                intent.putExtra("url", "https://service.example:8443/book/catalog/userTerms");
                intent.putExtra("title", "用户条款");
                startActivity(intent);
                break;
            case R.id.tv_privacyProtocol:
                Intent intent1 = new Intent(getContext(), BaseWebViewActivity.class);
                intent1.putExtra("url", "https://service.example:8443/book/catalog/privacyPolicy");
                intent1.putExtra("title", "隐私政策");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * 发送请求，判断本地账号是否存在
     */
    public void registerPhoneNum() {
        String phoneNum = et_phoneNum.getText().toString().trim();//手机号
        String verifyCode = et_verifyCode.getText().toString().trim();//验证码

        // The checks run in this order and stop at the first failure: length, format, code
        // requested, code entered, privacy box ticked, code of at least 4 characters. For example,
        // a valid number with code "12" and the box ticked passes every earlier check and is
        // rejected only by the last one.
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() < 11) {
            ToastUtils.show(getResources().getString(R.string.please_input_your_phonenum));
        } else if (!MobileUtil.isMobile(phoneNum)) {
            ToastUtils.show("请输入正确的手机号码!");
        } else if (respCode == 1) {
            ToastUtils.show("请获取验证码！");
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show("请输入验证码！");
        } else if (!cb_privacy.isChecked()) {
            ToastUtils.show("请仔细阅读隐私服务条款并勾选同意！");
        }else if (verifyCode.length() < 4) {
            ToastUtils.show("请输入4位验证码！");
        } else {
            registerPhoneNumImp.registerPhoneNum(phoneNum, verifyCode, specificCode);
        }
    }


    /**
     * The handler is created on the thread that constructs the fragment, so runnable runs on the
     * main thread and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Seconds left in the countdown; reset to 60 each time a code request succeeds.
     */
    int count = 60;

    /**
     * Each run shows the current count, then either decrements it and reposts itself one second
     * later, or at zero restores the button. Starting from 60 the text goes 60s, 59s and so on
     * down to 0s, then becomes the retry label about 60 seconds after the first post. The button
     * stays unclickable the whole time.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tv_verifyCode.setText(count + "s后重试");
            if (count <= 0) {
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(R.drawable.corner_verycode_testdrive));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(R.color.okColor01));
                tv_verifyCode.setText("重新获取");
                bt_getVerifyCode.setClickable(true);
                handler.removeCallbacks(runnable);
            } else {
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(R.drawable.corner_gray_bg6));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(R.color.okColor03));
                count--;
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    public void verifyCodeSuccese(VerifyCodeBean verifyCodeBean, BaseResponse serverResponse) {
        // A non-null bean with a non-zero respCode leaves the button state and respCode unchanged
        // and shows no message.
        if (verifyCodeBean != null) {
            //respCode为 0 表示获取成功
            if (verifyCodeBean.respCode == 0) {
                respCode = verifyCodeBean.respCode;
                ToastUtils.show("获取验证码成功！");
                // Resetting count before posting restarts the countdown at 60 even if an earlier
                // one had already ended.
                count = 60;
                // Blocks a second request while the countdown runs; runnable makes the button
                // clickable again at zero.
                bt_getVerifyCode.setClickable(false);
                handler.post(runnable);
            }
        } else {
            ToastUtils.show("获取验证码失败！");
            bt_getVerifyCode.setClickable(true);
        }

    }

    @Override
    public void verifyCodeFailed(BaseResponse serverResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
        bt_getVerifyCode.setClickable(true);
    }

    @Override
    public void registerPhoneNumSuccese(BaseBean baseBean, BaseResponse serverResponse) {
        if (baseBean != null) {
            //11026：不是购车预留手机号码
            int code = baseBean.respCode;
            // Codes are compared in this order; any code not matched here produces no message and
            // leaves the user on this step.
            if (code == CodeConfig.VERIFYCODE_TIMEOUT) {
                ToastUtils.show("验证码超时，请重新获取！");
            } else if (code == CodeConfig.ACOUNT_EXIST) {
                ToastUtils.show("帐户已存在！");
            } else if (code == 11026) {
                ToastUtils.show("请输入购车预留手机号码！");
            } else if (code == CodeConfig.SUCCESE) {
               // Passes the trimmed number currently in the field; the activity uses it to build
               // the next step.
               callback.next(et_phoneNum.getText().toString().trim());
            }
        }
    }

    @Override
    public void registerPhoneNumFailed(BaseResponse serverResponse, Exception e) {
        ToastUtils.show("请检查您的网络是否连接");
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending countdown tick so runnable does not update views after this
        // fragment's view hierarchy is gone.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }


    /**
     * Implemented by the host activity to advance to the next step with the checked phone number.
     */
    public interface NextCallback {
        void next(String phoneNum);
    }
}
