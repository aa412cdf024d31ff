/*
 * Lets the user set or reset a four-character PIN after re-entering the login password. initView
 * reads the optional "flag" extra, which picks the title and later the success message. initData
 * creates the SettingPinImp presenter, and the submit click validates input in a fixed order
 * before calling it. The presenter reports back through settingPinSuccese or settingPinFailed,
 * each of which shows a toast, and only a success code finishes the screen.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.SettingPinImp;
import com.dalvofen.operation.imazda.http.view.SettingPinInter;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

/**
 * Function: 忘记/重置PIN码页面（传入 flag 时为设置PIN码）
 * <p>
 */
public class ForgetPinActivity extends BaseActivity implements SettingPinInter {

    @BindView(R.id.et_affirmPinCode)
    EditText et_affirmPinCode;
    @BindView(R.id.et_inputPasd)
    EditText et_inputPasd;
    @BindView(R.id.et_inputPinCode)
    EditText et_inputPinCode;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * A non-empty value means set mode, and an empty or absent value means reset mode; it is read
     * once in initView.
     */
    private String flag;
    /**
     * This is assigned only in initData, so the submit branch relies on initData having run first.
     */
    SettingPinImp settingPinImp;

    @Override
    public int setContentView() {
        return R.layout.activity_forget_pin;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext,layout_title1);
        flag = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(flag)) {
            tv_title.setText("设置PIN码");
        } else {
            tv_title.setText("忘记/重置PIN码");
        }
        tv_title.setTypeface(MazdaApplication.typeface5);
    }


    @Override
    public void initData() {
        settingPinImp = new SettingPinImp(this, this);
    }

    @OnClick({R.id.back, R.id.bt_submit_Pin_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_submit_Pin_code:
                // When isLogin() returns true, the click ends here with no validation or request.
                if (isLogin()) {
                    break;
                }
                String pasd = et_inputPasd.getText().toString().trim();
                String pin = et_inputPinCode.getText().toString().trim();
                String pin2 = et_affirmPinCode.getText().toString().trim();
                // Checks stop at the first failure. For example, password "abc12" shows the
                // six-character toast, while "abc123" with PIN "12345" passes the password checks
                // but fails the PIN length check.
                if (pasd.isEmpty()) {
                    ToastUtils.show("请输入登录密码！");
                } else if (pasd.length() < 6) {
                    ToastUtils.show("密码不少于6位！");
                } else if (!MobileUtil.isLetterDigit(pasd)) {
                    ToastUtils.show("密码必须为字母和数字的组合！");
                } else if (pin.isEmpty() || pin.length() != 4) {
                    ToastUtils.show("请输入4位数PIN码！");
                } else {
                    // The typed password must equal the one held by UserManager, and a mismatch
                    // returns before the confirmation PIN is looked at.
                    if (!pasd.equals(UserManager.getInstance().getPassword())) {
                        ToastUtils.show("密码错误！");
                        return;
                    }
                    if (pin2.isEmpty()) {
                        ToastUtils.show("请输入确认PIN码！");
                    } else {
                        if (!pin.equals(pin2)) {
                            ToastUtils.show("两次输入的PIN码不一致！");
                        } else {
                            // Sends the stored password rather than the typed one, which equals it
                            // at this point.
                            settingPinImp.settingPin(UserManager.getInstance().getUser(), "", pin, UserManager.getInstance().getPassword());
                        }

                    }
                }

                break;
        }
    }

    @Override
    public void settingPinSuccese(BaseBean baseBean, BaseResponse baseResponse) {
        // A null bean or any respCode other than CodeConfig.SUCCESE counts as failure and keeps
        // the screen open.
        if (baseBean != null && baseBean.respCode == CodeConfig.SUCCESE) {
            if (!TextUtils.isEmpty(flag)) {
                ToastUtils.show("PIN码设置成功！");
            } else {
                ToastUtils.show("PIN码重置成功！");
            }
            finish();
        } else {
            ToastUtils.show("PIN码设置失败！");
        }
    }

    @Override
    public void settingPinFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍后再试…");
    }
}
