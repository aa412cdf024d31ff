/*
 * Collects a real name, ID card number, VIN and an optional licence plate on a registration step,
 * checks them locally, then submits them through Register2Imp. A successful registration reply
 * triggers a RealNameAuthImp request, whose reply decides which host-activity callback receives
 * the data. The values read in next() are kept in fields because both asynchronous replies use
 * them later. The host activity must implement both IdentityCallback and
 * RegisterFragment3.AutonymCallBack.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseFragment;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.RealNameAuthBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.RealNameAuthImp;
import com.dalvofen.operation.imazda.http.presenterimp.Register2Imp;
import com.dalvofen.operation.imazda.http.view.RealNameAuthInter;
import com.dalvofen.operation.imazda.http.view.Register2Inter;
import com.dalvofen.operation.imazda.utils.EtTextChangeUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.widget.materialspinner.MaterialSpinner;

@SuppressLint("ValidFragment")
public class RegisterFragment2 extends BaseFragment implements RealNameAuthInter, Register2Inter{
    @BindView(R.id.et_name)
    EditText et_name;// 真实姓名
    @BindView(R.id.et_idcard)
    EditText et_idcard;// 身份证号
    @BindView(R.id.et_vinCode)
    EditText et_vinCode;// VIN码
    @BindView(R.id.et_plateNum)
    EditText et_plateNum;// 车牌号
    @BindView(R.id.spinner_add)
    MaterialSpinner spinner_add;// 车牌号

    /**
     * Sent with the register2 request and passed to both activity callbacks.
     */
    private String identifier;

    private String realName;
    private String idCard;
    private String vinCode;
    private String plateNum;
    /**
     * Province prefix picked in the spinner; stays null until the user picks one, and next() then
     * falls back to the spinner's first item.
     */
    String plateItem;

    private RealNameAuthImp realNameAuthImp;
    private Register2Imp register2Imp;
    private IdentityCallback callback;
    private RegisterFragment3.AutonymCallBack callBack;

    /** Used by the system to re-create the fragment; initData takes identifier back from the arguments. */
    public RegisterFragment2() {
    }

    /**
     * Storing identifier in the arguments lets a re-created fragment, built through the empty
     * constructor, read it back in initData.
     */
    public RegisterFragment2(String identifier) {
        this.identifier=identifier;
        Bundle args = new Bundle();
        args.putString("identifier", identifier);
        setArguments(args);
    }

    //车牌号::::::::::
    private String[] prinvces={"京","津","冀","鲁","晋","蒙","辽","吉","黑","沪","苏","浙","皖","闽","赣","豫","鄂","湘",
            "粤","桂","渝","川","贵","云","藏","陕","甘","青","琼","新","港","澳","台","宁"};

    @Override
    public int setView() {
        return R.layout.fragment_register2;
    }

    @Override
    public void initData() {
        // Requires arguments holding identifier, as the one-argument constructor sets them.
        identifier = getArguments().getString("identifier");
        EtTextChangeUtil.forbidEmoji(et_name,20);
        EtTextChangeUtil.forbidEmoji(et_vinCode,17);
        EtTextChangeUtil.forbidEmoji(et_plateNum,6);
        realNameAuthImp = new RealNameAuthImp(getActivity(), this);
        // Both casts throw ClassCastException unless the host activity implements both callback
        // interfaces.
        callback = (IdentityCallback) getActivity();
        callBack = (RegisterFragment3.AutonymCallBack) getActivity();
        register2Imp = new Register2Imp(getActivity(), this);

        et_vinCode.addTextChangedListener(new EtTextChangeUtil(et_vinCode));
        et_plateNum.addTextChangedListener(new EtTextChangeUtil(et_plateNum));
    }

    @Override
    public void initView() {
        // The chosen province abbreviation is prepended to the typed plate in next().
        spinner_add.setItems(prinvces);
        spinner_add.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                plateItem=item;
            }
        });
    }

    /**
     *判断车牌号是否准确
     */
    public static boolean isCarnumberNO(String carnumber) {
        if (TextUtils.isEmpty(carnumber)) {
            return false;
        }
        // One province, 使, 领 or letter, then one letter, an optional province or 警, four letters
        // or digits, and a final letter, digit or one of 挂学警港澳. Example: 京 plus A12345 gives
        // 京A12345, read as 京, A, no optional char, 1234, 5, so it matches; lower-case letters fail
        // since only A-Z is allowed.
        String carnumRegex = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[警京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{0,1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$";
        if (carnumber.matches(carnumRegex)) {
            return true;
        } else {
            return false;
        }
    }
    public void next(){
        realName = et_name.getText().toString().trim();
        idCard = et_idcard.getText().toString().trim();
        vinCode = et_vinCode.getText().toString().trim();
        plateNum = et_plateNum.getText().toString().trim();

        // Checks run in order and only the first failing one shows its toast; nothing is sent
        // until all pass.
        if (realName.isEmpty()) {
            ToastUtils.show("请输入姓名！");
        } else if (realName.length() < 2) {
            ToastUtils.show("姓名不少于2位！");
        } else if (idCard.isEmpty()) {
            ToastUtils.show("请输入18位身份证号码");
        } else if (!MobileUtil.isIDCard(idCard)) {
            ToastUtils.show("请输入正确的身份证号码！");
        } else if (vinCode.isEmpty()) {
            ToastUtils.show("请输入VIN码！");
        }else if (vinCode.length()<17){
            ToastUtils.show("请输入正确VIN码！");
        }else if(plateNum!= null && !plateNum.isEmpty()) {
            if (plateItem == null) {
                plateItem = (String) spinner_add.getItems().get(0);
            }
            // plateNum now holds the prefixed plate, and this full value is what the later
            // callbacks receive.
            plateNum = plateItem + plateNum;
            if (isCarnumberNO(plateNum)) {
                register2Imp.register2(realName, idCard, vinCode, plateNum,identifier);
            } else {
                ToastUtils.show("请输入正确车牌号！");
            }
        }else {
            register2Imp.register2(realName, idCard, vinCode, plateNum,identifier);
        }
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_ok:
                next();
                break;
        }
    }


    public interface IdentityCallback {
        void identity(String name, String idCard, String identifier,String vinCode, String plateNum);
    }

    @Override
    public void realNameAuthFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("身份认证失败");
    }

    @Override
    public void realNameAuthSuccese(RealNameAuthBean realNameAuthBean, BaseResponse baseResponse) {
        // A null bean or a non-success respCode ends the flow without any message. isAuth 0 hands
        // all fields to identity in the activity; any other value shows the already-authenticated
        // toast and calls autonym instead.
        if (realNameAuthBean != null && realNameAuthBean.respCode == CodeConfig.SUCCESE) {
            if (realNameAuthBean.data.isAuth == 0) {
                callback.identity(realName, idCard,identifier,vinCode,plateNum);
            } else {
                ToastUtils.show("车辆已实名认证，请直接设置密码！");
                callBack.autonym(identifier,vinCode,plateNum);
            }
        }
    }

    @Override
    public void register2Failed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("请检查您的网络是否连接");
    }

    @Override
    public void register2Succese(BaseBean baseBean, BaseResponse baseResponse) {
        // Only a successful registration triggers the auth request, which uses the idCard and
        // vinCode saved by next().
        if (baseBean != null && baseBean.respCode == CodeConfig.SUCCESE) {
            realNameAuthImp.realNameAuth(idCard, 1,vinCode);
        }
    }
}
