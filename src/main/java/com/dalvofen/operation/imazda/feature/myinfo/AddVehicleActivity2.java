/*
 * Second step of adding a vehicle. It collects owner name, ID number, VIN and an optional plate
 * number, checks them locally, and submits them through AddVehicleImp2, with the outcome handled
 * by the AddVehicleInter2 callbacks. The plate is built by putting the region prefix chosen in the
 * spinner in front of the typed number. The identifier received from AddVehicleActivity is sent
 * along with the user values from UserManager.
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
import com.dalvofen.operation.imazda.feature.login.RegisterFragment2;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.AddVehicleImp2;
import com.dalvofen.operation.imazda.http.view.AddVehicleInter2;
import com.dalvofen.operation.imazda.utils.EtTextChangeUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.materialspinner.MaterialSpinner;

/**
 * 添加车辆2について
 *
 */
public class AddVehicleActivity2 extends BaseActivity implements AddVehicleInter2 {
    @BindView(R.id.bt_cropscan)
    EditText et_vinCode;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title1;
    @BindView(R.id.et_plate_num)
    EditText et_plateNum;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.spinner_add)
    MaterialSpinner spinner_add;

    /**
     * Single-character region prefixes listed in the spinner; the chosen one is put in front of
     * the typed plate number.
     */
    private String[] prinvces = {"京", "津", "冀", "鲁", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙",
            "皖", "闽", "赣", "豫", "鄂", "湘", "粤", "桂","渝", "川","贵", "云", "藏", "陕", "甘", "青", "琼", "新", "港", "澳", "台", "宁" };

    private AddVehicleImp2 addVehicleImp2;
    private String identifier;
    /**
     * Set only by the spinner's selection listener, so it stays null until the user picks an item.
     */
    String plateItem;

    @Override
    public int setContentView() {
        return 2131427363;
    }

    @Override
    public void initData() {
        EtTextChangeUtil.forbidEmoji(et_name,64);//特殊字符过滤
        EtTextChangeUtil.forbidEmoji(et_vinCode,17);//特殊字符过滤
        EtTextChangeUtil.forbidEmoji(et_plateNum,6);//特殊字符过滤

        spinner_add.setItems(prinvces);
        addVehicleImp2 = new AddVehicleImp2(this,this);
        spinner_add.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                plateItem = item;
            }
        });

        et_vinCode.addTextChangedListener(new EtTextChangeUtil(et_vinCode));
        et_plateNum.addTextChangedListener(new EtTextChangeUtil(et_plateNum));
    }

    @Override
    public void initView() {
        notchAdaptive(mContext,layout_title1);//支持刘海手机
        tv_title.setText("新增车辆");
        tv_title.setTypeface(MazdaApplication.typeface5);
        // Receives the identifier that AddVehicleActivity puts in the intent before opening this
        // screen.
        identifier = getIntent().getStringExtra("identifier");
    }


    @OnClick({R.id.bt_back_close,R.id.bt_confirm2})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.bt_back_close:
                finish();
                break;
            case R.id.bt_confirm2:

                if(! isLogin()) {//判断登陆

                    String name = et_name.getText().toString().trim();
                    String idcard = et_idcard.getText().toString().trim();
                    String vincode = et_vinCode.getText().toString().trim();
                    String plateNum = et_plateNum.getText().toString().trim();
                    // Stays empty when no plate number is typed, since the plate is optional and
                    // is then sent as an empty string.
                    String licencepCode = "";

                    if (name.isEmpty()) {
                        ToastUtils.show("请输入姓名！");
                        return;
                    }

                    // Checks run in this order and stop at the first failure, so each tap shows at
                    // most one message.
                    if (name.length() < 2) {
                        ToastUtils.show("姓名不能小于2位！");
                        return;
                    }

                    if (idcard.isEmpty()) {
                        ToastUtils.show("请输入购车证件号码！");
                        return;
                    }

                    if (vincode.isEmpty()) {
                        ToastUtils.show("请输入VIN码！");
                        return;
                    }

                    // Only VINs shorter than 17 characters are rejected here.
                    if(vincode.length()< 17){
                        ToastUtils.show("请输入正确的VIN码！");
                        return;
                    }

                    if(plateNum != null && !plateNum.isEmpty()) {
                        // Falls back to the spinner's first item when no selection was made. For
                        // example, a typed A12345 with no pick becomes 京A12345, which
                        // RegisterFragment2.isCarnumberNO must then accept.
                        if(plateItem == null){
                            plateItem = spinner_add.getItems().get(0);
                        }
                        licencepCode = plateItem + plateNum;
                        if(!RegisterFragment2.isCarnumberNO(licencepCode)){
                            ToastUtils.show("请输入正确的车牌号！");
                            return;
                        }
                    }

                    // Sends the stored user value, the form fields, the combined plate, the
                    // identifier from the previous screen, and the aid and id from UserManager.
                    addVehicleImp2.addVehicle2(UserManager.getInstance().getUser(), name, idcard, vincode, licencepCode, identifier, UserManager.getInstance().getAid(), UserManager.getInstance().getId());

                }
                break;
        }
    }

    /**
     * 添加车辆成功
     */
    @Override
    public void addVehicleSuccese2(BaseBean baseBean, BaseResponse baseResponse) {

        // Only a respCode equal to CodeConfig.SUCCESE closes the screen. A non-null bean with
        // another code shows nothing, and only a null bean shows the failure toast.
        if (baseBean != null ){
            if(baseBean.respCode == CodeConfig.SUCCESE){
                ToastUtils.show("添加车辆成功！");
                finish();
            }
        }else{
            ToastUtils.show("添加车辆失败！");
        }
    }

    /**
     * 添加车辆失败
     */
    @Override
    public void addVehicleFailed2(BaseResponse baseResponse, Exception exception) {
        ToastUtils.show("添加车辆失败！");
    }


    }
