/*
 * Lets the user change a four-character PIN. initData creates the SettingPinImp request object
 * with this activity as its callback, and initView adjusts the title bar. Tapping submit checks
 * the three trimmed inputs in a fixed order and stops at the first rule that fails, showing a
 * toast. If all rules pass, it sends the old and new PIN. The result comes back through
 * settingPinSuccese or settingPinFailed, and only a success code closes the screen.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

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
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

/**
 * 作用：修改pin码界面
 */
public class ChangePinCodeActivity extends BaseActivity implements SettingPinInter{

    @BindView(R.id.et_newPinCode)
    EditText et_newPinCode;
    @BindView(R.id.et_oldPinCode)
    EditText et_oldPinCode;
    @BindView(R.id.et_affirmPinCode)
    EditText et_affirmPinCode;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    /**
     * Created in initData and used by submit. It calls back into settingPinSuccese or
     * settingPinFailed.
     */
    SettingPinImp settingPinImp;

    @Override
    public int setContentView() {
        return 2131427371;
    }

    @Override
    public void initData() {
        settingPinImp = new SettingPinImp(this,this);
    }

    @Override
    public void initView() {
        //适配刘海屏
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("修改PIN码");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    /**
     * Ids in this list must match the case labels below; the first id closes the screen and the
     * second submits.
     */
    @OnClick({2131296350, 2131296347})
    public void onClick(View view) {
        switch (view.getId()){
            //返回
            case 2131296350:
                finish();
                break;
            //提交
            case 2131296347:
                // Validation and sending run only when isLogin() returns false.
                if (!isLogin()){
                    // Values are trimmed, so " 1234 " counts as four characters.
                    String oldPasd = et_oldPinCode.getText().toString().trim();
                    String newPasd = et_newPinCode.getText().toString().trim();
                    String affirmPasd = et_affirmPinCode.getText().toString().trim();
                    // The old PIN is checked here only for length. For example, "123" is rejected
                    // on the device with a wrong-PIN toast and never reaches the server.
                    if (oldPasd.isEmpty()){
                        ToastUtils.show("请输入原PIN码！");
                        return;
                    }else if (oldPasd.length() != 4){
                        ToastUtils.show("原PIN码错误！");
                        return;
                    }

                    if (newPasd.isEmpty()){
                        ToastUtils.show("请输入新PIN码！");
                        return;
                    }else if (newPasd.length() != 4){
                        ToastUtils.show("请输入4位数新PIN码！");
                        return;
                    }
                    if (affirmPasd.isEmpty()){
                        ToastUtils.show("请输入确认PIN码！");
                        return;
                    }

                    // The confirmation must equal the new PIN exactly, so it needs no length check
                    // of its own: a match implies four characters.
                    if (!affirmPasd.equals(newPasd)){
                        ToastUtils.show("两次输入的PIN码不一致！");
                        return;
                    }

                    // Example: old "1234", new "1234" and confirm "1234" pass every earlier rule
                    // and are rejected only here.
                    if (oldPasd.equals(newPasd)){
                        ToastUtils.show("新PIN码不能和原PIN码相同！");
                        return;
                    }
                    // On this screen the fourth argument is always an empty string.
                    settingPinImp.settingPin(UserManager.getInstance().getUser(),oldPasd,newPasd,"");
                }
                break;
        }
    }

    @Override
    public void settingPinSuccese(BaseBean baseBean, BaseResponse response) {
        // A null bean, or any respCode other than CodeConfig.SUCCESE, counts as failure and leaves
        // the screen open for another try.
        if (baseBean != null && baseBean.respCode == CodeConfig.SUCCESE){
            ToastUtils.show("PIN码修改成功！");
            finish();
        }else {
            ToastUtils.show("修改失败！");
        }
    }

    @Override
    public void settingPinFailed(BaseResponse response, Exception e) {
        // Every failure shows the same timeout message, whatever the exception.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }
}
