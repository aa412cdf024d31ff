/*
 * Final registration step: collects a password and its confirmation, checks them locally, and
 * sends them to RegisterPasdImp with the registration data from earlier steps. identfier, vinCode
 * and plateNum come in through the three-argument constructor, which also stores them in the
 * arguments. initData reads them back and creates the presenter, so onClick depends on initData
 * having run. Results return through the RegisterPasdInter callbacks: a success code closes the
 * host activity, and any other outcome shows a toast.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseFragment;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.RegisterPasdImp;
import com.dalvofen.operation.imazda.http.view.RegisterPasdInter;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * @类描述：注册-设置密码Fragment
 */
@SuppressLint("ValidFragment")
public class RegisterFragment4 extends BaseFragment implements RegisterPasdInter {

    @BindView(R.id.et_setPasd)
    EditText et_setPasd;//设置密码
    @BindView(R.id.et_affirmPasd)
    EditText et_affirmPasd;//确认密码

    /**
     * Set by the constructor and set again from the arguments in initData, so the values also
     * exist after re-creation through the no-argument constructor.
     */
    private String identfier, vinCode, plateNum;//注册信息,车辆信息

    private RegisterPasdImp registerPasdImp;

    /**
     * Used by the system to re-create the fragment; initData takes the values back from the
     * arguments that the other constructor sets.
     */
    public RegisterFragment4() {
    }

    public RegisterFragment4(String identfier, String vinCode, String plateNum) {
        this.identfier = identfier;
        this.vinCode = vinCode;
        this.plateNum = plateNum;
        Bundle args = new Bundle();
        // The array order identfier, vinCode, plateNum is the order that initData reads back by
        // index 0 to 2.
        args.putStringArray("register", new String[]{identfier, vinCode, plateNum});
        setArguments(args);
    }

    @Override
    public int setView() {

        return R.layout.fragment_register4;
    }

    @Override
    public void initData() {
        // Needs the arguments that the three-argument constructor stores.
        String[] register = getArguments().getStringArray("register");
        identfier = register[0];
        vinCode = register[1];
        plateNum = register[2];

        registerPasdImp = new RegisterPasdImp(getActivity(), this);
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.bt_determine})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.bt_determine://确定

                // Trimmed, so surrounding spaces do not count: " abc123 " becomes "abc123", which
                // has length 6 and passes the length check.
                String setPasd = et_setPasd.getText().toString().trim();

                String affirmPasd = et_affirmPasd.getText().toString().trim();

                // The checks run in this order, and the first one that fails shows its toast and
                // returns before any request is sent.
                if (setPasd.isEmpty()) {

                    ToastUtils.show("请输入密码！");

                    return;
                }

                // A five-character password such as "abc12" stops here, before the
                // letter-and-digit check.
                if (setPasd.length() < 6) {

                    ToastUtils.show("密码不少于6位！");

                    return;
                }
                if (!MobileUtil.isLetterDigit(setPasd)) {

                    ToastUtils.show("密码必须为字母和数字的组合！");

                    return;
                }

                if (affirmPasd.isEmpty()) {

                    ToastUtils.show("请输入确认密码！");

                    return;
                }

                // Case-sensitive comparison: "Abc123" against "abc123" is rejected. Both inputs
                // are trimmed, so a trailing space in only one of them is accepted.
                if (!setPasd.equals(affirmPasd)) {

                    ToastUtils.show("两次输入不一致！");
                    return;
                }
                // The request is sent only after every check passes, together with this device's
                // JPush registration ID.
                String regId = JPushInterface.getRegistrationID(mContext);
                registerPasdImp.register(identfier,setPasd, regId,vinCode,plateNum);

                break;

            default:
                break;
        }
    }

    /**
     * Every failure shows the same timeout message; response and e are not read.
     */
    @Override
    public void registerFailed(BaseResponse response, Exception e) {

        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void registerSuccese(BaseBean baseBean, BaseResponse response) {

        // Success is a non-null bean whose respCode equals CodeConfig.SUCCESE. A null bean or any
        // other code goes to the else branch.
        if (baseBean != null && baseBean.respCode == CodeConfig.SUCCESE) {

            LogUtil.d("bean==>> " + new Gson().toJson(baseBean).toString());

            ToastUtils.show("注册成功，请登录！");

            // Closing the host activity ends the registration screens.
            getActivity().finish();
        } else {
            // Refused by the server, e.g. the account already exists: its message is shown.
            ToastUtils.show(baseBean == null || TextUtils.isEmpty(baseBean.respMsg) ? "注册失败！" : baseBean.respMsg);
        }
    }
}
