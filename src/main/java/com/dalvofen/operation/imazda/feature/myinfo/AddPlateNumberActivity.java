/*
 * Collects a licence plate as a province prefix from a spinner plus typed characters, checks it,
 * and sends it with the stored vehicle VIN through AddPlateNumImp. initView chooses edit or add
 * mode from a "plateNum" intent extra. That mode, held in flag, only changes the title and the
 * result messages. Save runs only when isLogin() returns false. It trims and checks the input,
 * prefixes it, validates it with RegisterFragment2.isCarnumberNO, then submits. Success sets
 * RESULT_OK and closes the screen; failures only show a toast.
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
import com.dalvofen.operation.imazda.feature.login.RegisterFragment2;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.AddPlateNumImp;
import com.dalvofen.operation.imazda.http.view.AddPlateNumInter;
import com.dalvofen.operation.imazda.utils.EtTextChangeUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.materialspinner.MaterialSpinner;

/**
 * 添加车牌号
 */

public class AddPlateNumberActivity extends BaseActivity implements AddPlateNumInter {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_plateNum)
    EditText et_plateNum;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.spinner_add)
    MaterialSpinner spinner_add;
    private int flag;     //判断是修改状态还是添加状态 0 修改 状态，1添加状态
    /**
     * Spinner entries. The first entry doubles as the prefix when the user never picks one.
     */
    private String[] prinvces = new String[]{"京", "津", "冀", "鲁", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "豫", "鄂", "湘", "粤", "桂",
            "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "琼", "新", "港", "澳", "台", "宁"};
    private String plateNum;
    private AddPlateNumImp addPlateNumImp;
    /**
     * Stays null until the spinner reports a selection. Save then falls back to the spinner's
     * first item.
     */
    String plateItem;

    @Override
    public int setContentView() {
        return R.layout.activity_addstore;
    }

    @Override
    public void initData() {
        addPlateNumImp = new AddPlateNumImp(this, this);
        spinner_add.setItems(prinvces);
        spinner_add.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                plateItem = item;
            }
        });
        et_plateNum.addTextChangedListener(new EtTextChangeUtil(et_plateNum));
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        plateNum = getIntent().getStringExtra("plateNum");
        // Any non-empty extra selects edit mode (flag 0). An absent or empty one selects add mode
        // (flag 1).
        if (plateNum != null && !TextUtils.isEmpty(plateNum)) {
            tv_title.setText("修改车牌");
            flag = 0;
        } else {
            tv_title.setText("添加车牌");
            flag = 1;
        }
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @OnClick({R.id.bt_back_close, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back_close://返回
                finish();
                break;
            case R.id.bt_save://完成编辑
                if (!isLogin()) {
                    // Replaces the value read from the intent, so from here on plateNum is the
                    // user's typed text.
                    plateNum = et_plateNum.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNum)) {
                        ToastUtils.show("车牌号不能为空！");
                        break;
                    }
                    // Checks only the typed part, before the prefix. For example, "A1234" (5
                    // chars) is rejected, while "A12345" goes on to the full check.
                    if (plateNum.length() < 6) {
                        ToastUtils.show("请输入正确的车牌号！");
                        break;
                    }
                    if(plateItem==null){
                        plateItem=spinner_add.getItems().get(0);
                    }
                    // For example, prefix "京" and input "A12345" give "京A12345", and only that
                    // combined string is validated and sent.
                    plateNum=plateItem+plateNum;
                    if (!RegisterFragment2.isCarnumberNO(plateNum)){
                        ToastUtils.show("请输入正确的车牌号！");
                        break;
                    }
                    // The plate is tied to the VIN held by UserManager, not to anything entered on
                    // this screen.
                    addPlateNumImp.addPlateNum(UserManager.getInstance().getVehicleVin(), plateNum);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addPlateNumSuccese(BaseBean bean, BaseResponse response) {
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            if (flag == 0) {
                ToastUtils.show("修改成功！");
            } else {
                ToastUtils.show("添加成功！");
            }
            // Reports success to the starting activity before closing. A failed reply keeps the
            // screen open for another try.
            setResult(RESULT_OK);
            finish();
        } else {
            if (flag == 0) {
                ToastUtils.show("修改失败！");
            } else {
                ToastUtils.show("添加失败！");
            }

        }
    }

    @Override
    public void addPlateNumFailed(BaseResponse response, Exception e) {

        // A request failure shows the same message in both modes and leaves the screen open.
        ToastUtils.show("服务器连接超时，请稍候再试…");

    }
}
