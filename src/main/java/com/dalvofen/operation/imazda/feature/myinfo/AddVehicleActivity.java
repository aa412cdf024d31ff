/*
 * First step of adding a vehicle. It requests a verification code for the stored user through
 * VerifyCodeImp and runs a 60-second countdown on the code button. Once a code is entered, it
 * submits the code with AddVehicleImp. A successful submit opens AddVehicleActivity2 with the same
 * identifier. respCode records whether a code request succeeded and gates the confirm button,
 * while handler and runnable drive the countdown and are cleared in onDestroy.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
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
import com.dalvofen.operation.imazda.http.presenterimp.AddVehicleImp;
import com.dalvofen.operation.imazda.http.presenterimp.VerifyCodeImp;
import com.dalvofen.operation.imazda.http.view.AddVehicleInter;
import com.dalvofen.operation.imazda.http.view.VerifyCodeInter;
import com.dalvofen.operation.imazda.utils.SecurityUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

/**
 * 添加车辆について
 *
 */

public class AddVehicleActivity extends BaseActivity implements AddVehicleInter,VerifyCodeInter{

    @BindView(R.id.layout_title)
    RelativeLayout layout_title1;
    @BindView(R.id.bt_getverifycode)
    LinearLayout bt_getVerifyCode;
    @BindView(R.id.et_verifycode)
    EditText et_verifyCode;
    @BindView(R.id.tv_verifycode)
    TextView tv_verifyCode;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_inputphonenum)
    TextView tv_inputPhoneNum;

    /**
     * Starts at 1 and becomes 0 only when a code request succeeds; confirm refuses to submit while
     * it is still 1.
     */
    private int respCode = 1;
    private VerifyCodeImp verifyCodeImp;
    private String identifier;
    private AddVehicleImp addVehicleImp;
    /**
     * Sent with every verification code request from this screen.
     */
    private String specificCode = "991";

    @Override
    public int setContentView() {
        return 2131427362;
    }

    @Override
    public void initData() {
        identifier = UserManager.getInstance().getUser();
        if (!TextUtils.isEmpty(identifier)){
            // Shows the user identifier masked by SecurityUtils.createAsterisk.
            tv_inputPhoneNum.setText(SecurityUtils.createAsterisk(identifier) + "");
        }
        verifyCodeImp = new VerifyCodeImp(this,this);
        addVehicleImp = new AddVehicleImp(this,this);
    }

    @Override
    public void initView() {
        notchAdaptive(mContext,layout_title1);//支持刘海手机
        tv_title.setText("新增车辆");
        tv_title.setTypeface(MazdaApplication.typeface5);

    }


    @OnClick({R.id.bt_back_close,R.id.bt_confirm,R.id.bt_getverifycode})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.bt_getverifycode:

                // The request is sent only when isLogin() returns false; otherwise the click does
                // nothing here.
                if(! isLogin()) {//判断登陆

                    verifyCodeImp.getVerifyCode(identifier, specificCode);

                }
                break;
            case R.id.bt_confirm:

                if(! isLogin()) {//判断登陆

                    String verifyCode = et_verifyCode.getText().toString().trim();

                    if (TextUtils.isEmpty(identifier)) {
                        ToastUtils.show("获取用户信息失败！");
                        return;
                    }

                    if (respCode == 1) {
                        ToastUtils.show("请获取验证码！");
                        return;
                    }

                    if (TextUtils.isEmpty(verifyCode)) {
                        ToastUtils.show("请输入验证码！");
                        return;
                    }

                    // Only codes shorter than 4 characters are rejected; longer ones pass through
                    // to addVehicle.
                    if(verifyCode.length()<4) {
                        ToastUtils.show("请输入4位验证码！");
                        return;
                    }

                    addVehicleImp.addVehicle(identifier, verifyCode);
                }
                break;
            case R.id.bt_back_close:
                finish();
                break;
        }
    }

    /**
     * Seconds left on the countdown, set to 60 by verifyCodeSuccese and decremented by runnable.
     */
    int count;

    Handler handler = new Handler();
    /**
     * Re-posts itself every second while count is above zero. With count 60 the button shows
     * 60s后重试, then 59, down to 1. The run that finds 0 restores the normal style, shows 重新获取 and
     * makes the button clickable again, about 60 seconds after the request succeeded.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tv_verifyCode.setText(count + "s后重试");
            if(count <= 0) {
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(2131231143));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(2131099676));
                tv_verifyCode.setText("重新获取");
                bt_getVerifyCode.setClickable(true);
                handler.removeCallbacks(runnable);
            }else{
                bt_getVerifyCode.setBackground(mContext.getResources().getDrawable(2131231142));
                tv_verifyCode.setTextColor(mContext.getResources().getColor(2131099670));
                count--;
                handler.postDelayed(runnable, 1000);
            }
        }
    };


    /**
     * 获取验证码成功
     */
    @Override
    public void verifyCodeSuccese(VerifyCodeBean verifyCodeBean, BaseResponse baseResponse) {

        if (verifyCodeBean != null){
            // Only respCode 0 starts the countdown; a non-null bean with any other code shows no
            // message and leaves the button as it was.
            if(verifyCodeBean.respCode == 0){
                respCode = verifyCodeBean.respCode;
                ToastUtils.show("获取验证码成功！");
                count =60;
                bt_getVerifyCode.setClickable(false);
                // post runs the first tick right away, so the 60 appears without a one-second
                // delay.
                handler.post(runnable);
            }
        }else{
            ToastUtils.show("获取验证码失败！");
            bt_getVerifyCode.setClickable(true);
        }
    }

    /**
     * 获取验证码失败
     */
    @Override
    public void verifyCodeFailed(BaseResponse baseResponse, Exception exception) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
        bt_getVerifyCode.setClickable(true);
    }

    /**
     * 添加车辆成功
     */
    @Override
    public void addVehicleSuccese(BaseBean baseBean, BaseResponse baseResponse) {

        if (baseBean != null ){
            if(baseBean.respCode == CodeConfig.SUCCESE){
                // AddVehicleActivity2 reads the identifier from this extra. Finishing here keeps
                // back navigation from returning to the code screen.
                Intent intent = new Intent(mContext, AddVehicleActivity2.class);
                intent.putExtra("identifier", identifier);
                startActivity(intent);
                finish();
            }
        }else{
            ToastUtils.show("手机号码验证失败！");
        }

    }

    /**
     * 添加车辆失败
     */
    @Override
    public void addVehicleFailed(BaseResponse baseResponse, Exception exception) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }


    @Override
    protected void onDestroy() {
        // Removes the pending tick so runnable cannot touch the views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
