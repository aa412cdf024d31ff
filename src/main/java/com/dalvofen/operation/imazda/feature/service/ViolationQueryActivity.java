/*
 * Lets the user look up traffic violations for a car by plate prefix, plate number, VIN and engine
 * number. initData requests the per-region rules, and violationRuleSuccese stores them in
 * dataBeans and calls locationCity. locationCity fills the province and city spinners and
 * preselects the user's saved location, or else the first city. Each city choice passes its
 * required engine and VIN lengths to seleProAndCity, which sets vinFlage and engineFlage. onClick
 * reads those flags to decide which inputs to check and send.
 */
package com.dalvofen.operation.imazda.feature.service;

import android.content.Intent;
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
import com.dalvofen.operation.imazda.bean.ViolationListBean;
import com.dalvofen.operation.imazda.bean.ViolationRuleBean;
import com.dalvofen.operation.imazda.bean.ViolationRuleBean.DataBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.login.RegisterFragment2;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.ViolationQueryImp;
import com.dalvofen.operation.imazda.http.presenterimp.ViolationRuleImp;
import com.dalvofen.operation.imazda.http.view.ViolationQueryInter;
import com.dalvofen.operation.imazda.http.view.ViolationRuleInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.EtTextChangeUtil;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.materialspinner.MaterialSpinner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViolationQueryActivity extends BaseActivity implements ViolationQueryInter,ViolationRuleInter{

    @BindView(R.id.et_plateNum)
    EditText et_plateNum;
    @BindView(R.id.et_vin)
    EditText et_vin;
    @BindView(R.id.et_engine)
    EditText et_engine;
    @BindView(R.id.tv_plate)
    TextView tv_plate;
    @BindView(R.id.spinner_pro)
    MaterialSpinner spinner_pro;                //省
    @BindView(R.id.spinner_city)
    MaterialSpinner spinner_city;                //市
    @BindView(R.id.layout_engine)
    LinearLayout layout_engine;
    @BindView(R.id.layout_vin)
    LinearLayout layout_vin;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    /**
     * Prefix shown before the plate input, taken from the selected city's CarNumberPrefix;
     * setPlateText may cut it to one character, and onClick prepends it to the typed plate.
     */
    String plateItem;
    private String city;
    private String province;
    private ViolationQueryImp violationQueryImp;
    /**
     * Province and city rules from the rule request; null until violationRuleSuccese stores a
     * non-empty list, and the spinner listeners read it.
     */
    List<DataBean>dataBeans;
    private ViolationRuleImp violationRuleImp;
    /**
     * 0 means the VIN is required and visible, 1 means hidden and sent as null; set by
     * seleProAndCity, and engineFlage follows the same rule for the engine number.
     */
    private  int vinFlage=0;
    private  int engineFlage;
    private List<String> useViolationDate;

    @Override
    public  void  initView() {
        notchAdaptive(mContext,layout_title1);
        // Each call appends today's date to the stored usage list, so repeated visits add repeated
        // entries, and the list is saved back at once.
        useViolationDate = AppGatherInfoManager.getInstance().getUseViolationDate();
        if (useViolationDate==null){
            useViolationDate =new ArrayList<>();
        }
        useViolationDate.add(DateUtil.getCurrentDate());
        AppGatherInfoManager.getInstance().saveUseViolationDate(useViolationDate);
        tv_title.setText("违章查询");
        tv_title.setTypeface(MazdaApplication.typeface5);
        spinnerListener();
    }
    @Override
    public  void  initData() {
        city = UserManager.getInstance().getCity();
        province =UserManager.getInstance().getProvince();
        violationQueryImp = new ViolationQueryImp(this,this);
        violationRuleImp = new ViolationRuleImp(this,this);
        // Starts the rule request; the spinners stay empty until violationRuleSuccese calls
        // locationCity with the result.
        violationRuleImp.violationRule();
        et_plateNum.addTextChangedListener(new EtTextChangeUtil(et_plateNum));
        et_vin.addTextChangedListener(new EtTextChangeUtil(et_vin));
        et_engine.addTextChangedListener(new EtTextChangeUtil(et_engine));
    }

	@Override
    public int setContentView() {
        return R.layout.activity_violation;
    }

    public void locationCity(){
        List<String>proList = new ArrayList<>();
        List<String>cityList = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            proList.add(dataBeans.get(i).ProvinceName);
        }
        spinner_pro.setItems(proList);
        // Preselection needs both a saved city and province; if either is empty, the first city of
        // the first province is used.
        if(!TextUtils.isEmpty(city)&&!TextUtils.isEmpty(province) ) {
            //有定位
            if (province.contains("省")){
                // Drops the province suffix so the name can match the rule list, e.g. "广东省"
                // becomes "广东".
                province = province.split("省")[0];
            }
            // If no province matches, proIndex keeps its earlier value, which starts at 0, so the
            // first province's cities are listed.
            for (int i = 0; i < proList.size(); i++) {
                if (proList.get(i).equals(province)){
                    proIndex=i;
                    spinner_pro.setSelectedIndex(proIndex);
                }
            }

            for (int i = 0; i < dataBeans.get(proIndex).Cities.size(); i++) {
                cityList.add(dataBeans.get(proIndex).Cities.get(i).Name);
            }
            spinner_city.setItems(cityList);
            // Same suffix trim for the city; if no city name matches, cityIndex keeps its earlier
            // value and that city's rules are applied.
            if (city.contains("市")){
                city = city.split("市")[0];
            }
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).equals(city)){
                    cityIndex=i;
                    spinner_city.setSelectedIndex(cityIndex);
                }
            }
            plateItem = dataBeans.get(proIndex).Cities.get(cityIndex).CarNumberPrefix;
            setPlateText(plateItem);
            seleProAndCity(dataBeans.get(proIndex).Cities.get(cityIndex).CarEngineLen,dataBeans.get(proIndex).Cities.get(cityIndex).CarCodeLen);
        }else{
            // 没定位或者定位失败 默认选择第一个省份的第一个城市
            for (int i = 0; i < dataBeans.get(0).Cities.size(); i++) {
                cityList.add(dataBeans.get(0).Cities.get(i).Name);
            }
            seleProAndCity(dataBeans.get(0).Cities.get(0).CarEngineLen,dataBeans.get(0).Cities.get(0).CarCodeLen);
            spinner_city.setItems(cityList);
            plateItem = dataBeans.get(0).Cities.get(0).CarNumberPrefix;
            setPlateText(plateItem);
        }
    }
    @OnClick({R.id.tv_back2, R.id.tv_queryBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back2:
                this.finish();
                break;
            case R.id.tv_queryBtn:
                String plateNum = et_plateNum.getText().toString().trim();
                String vin = et_vin.getText().toString().trim();
                String engine = et_engine.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure with a toast: plate
                // present, plate at least 5 characters, then VIN and engine number only when their
                // flag is 0, each needing at least 6 characters.
                if (TextUtils.isEmpty(plateNum)) {
                    ToastUtils.show("请输入车牌号！");
                    return;
                }if (plateNum.length()<5){
                    ToastUtils.show("请输入正确的车牌号！");
                    return;
                }if (vinFlage==0&&TextUtils.isEmpty(vin)) {
                    ToastUtils.show("请输入VIN码！");
                    return;
                }if (vinFlage==0&&vin.length()<6){
                    ToastUtils.show("请输入正确的VIN码！");
                    return;
                }if (engineFlage==0&&TextUtils.isEmpty(engine)) {
                    ToastUtils.show("请输入发动机号！");
                    return;
                }if (engineFlage==0&&engine.length()<6){
                    ToastUtils.show("请输入正确的发动机号！");
                    return;
                }
                // The full plate, e.g. prefix "粤" plus "B12345", is what
                // RegisterFragment2.isCarnumberNO checks and what is sent.
                plateNum = plateItem + plateNum;
                if (RegisterFragment2.isCarnumberNO(plateNum)) {
                    // Fields hidden by seleProAndCity are sent as null instead of whatever text
                    // they held.
                    if (engineFlage==1){
                        engine=null;
                    }if (vinFlage==1){
                        vin=null;
                    }
                    violationQueryImp.violationQuery(plateNum, vin, engine);
                } else {
                    ToastUtils.show("请输入正确的车牌号！");
                    return;
                }
                break;
        }
    }
    /**
     * A prefix such as "粤A,粤B" holds several values; only its first character is kept in plateItem
     * and shown, so the user types the rest. A prefix without a comma is shown whole and plateItem
     * is left as passed.
     */
    public void setPlateText(String plate){
        if (plate.contains(",")){
            plateItem ="";
            plateItem= plateItem+plate.charAt(0);
            tv_plate.setText(""+plateItem);
        }else{
            tv_plate.setText(plate);
        }
    }
    /**
     * Indexes of the current province and city; the city listener reads proIndex, so the province
     * listener must update it before a city is picked.
     */
    int proIndex=0;
    int cityIndex=0;
    public void spinnerListener(){
        spinner_pro.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Changing province rebuilds the city list and applies the first city's prefix and
                // lengths, matching what the city spinner shows after setItems.
                proIndex=position;
                if (dataBeans!=null){
                    List<String> cityList = new ArrayList<>();
                    for (int i = 0; i < dataBeans.get(position).Cities.size(); i++) {
                        cityList.add(dataBeans.get(position).Cities.get(i).Name);
                    }
                    spinner_city.setItems(cityList);
                }
                plateItem = dataBeans.get(position).Cities.get(0).CarNumberPrefix;
                setPlateText(plateItem);
                seleProAndCity(dataBeans.get(position).Cities.get(0).CarEngineLen,dataBeans.get(position).Cities.get(0).CarCodeLen);

            }
        });
        spinner_city.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                plateItem = dataBeans.get(proIndex).Cities.get(position).CarNumberPrefix;
                setPlateText(plateItem);
                seleProAndCity(dataBeans.get(proIndex).Cities.get(position).CarEngineLen,dataBeans.get(proIndex).Cities.get(position).CarCodeLen);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void violationQueryFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void violationQuerySuccese(ViolationListBean baseResponse, BaseResponse baseResponse2) {
        // Success needs a non-null response whose respCode equals CodeConfig.SUCCESE; a non-empty
        // list goes to ViolationDetailActivity as the "violationList" extra, and an empty one
        // opens it with no extra.
        if (baseResponse != null && baseResponse.respCode == CodeConfig.SUCCESE) {
            if (baseResponse.data != null && baseResponse.data.size() > 0) {
                LogUtil.d("bean==>> " + GsonUtil.getInstance().returnGson().toJson(baseResponse));
                Intent intent = new Intent(mContext, ViolationDetailActivity.class);
                intent.putExtra("violationList", (Serializable) baseResponse.data);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, ViolationDetailActivity.class));
            }
        } else {
            ToastUtils.show("查询失败！");
        }

    }

    @Override
    public void violationRuleFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void violationRuleSuccese(ViolationRuleBean baseResponse, BaseResponse baseResponse2) {
        LogUtil.d("bean==>> " + GsonUtil.getInstance().returnGson().toJson(baseResponse));
        if (baseResponse != null) {
            if (baseResponse.respCode != CodeConfig.SUCCESE) {
                ToastUtils.show("获取城市信息失败！");
            } else {
                // Only a non-empty rule list replaces dataBeans and fills the spinners; an empty
                // successful list changes nothing and shows no message.
                if (baseResponse.data != null && baseResponse.data.size() > 0) {
                    dataBeans = baseResponse.data;
                    locationCity();
                }
            }
        } else {
            ToastUtils.show("获取城市信息失败！");
        }

    }

    /**
     * Clears all three inputs so text from the previous city is not sent. A length of 0 hides that
     * field. Below 8 engine digits or 17 VIN characters the hint asks for that many trailing
     * characters; for example engineLen 6 asks for the last 6 digits, while 8 or more asks for the
     * full value.
     */
    public  void seleProAndCity(int engineLen,int codeLen){
        et_engine.setText("");
        et_vin.setText("");
        et_plateNum.setText("");
        if (engineLen==0){
            engineFlage=1;
            layout_engine.setVisibility(View.GONE);
        }else{
            engineFlage=0;
            layout_engine.setVisibility(View.VISIBLE);
            if (engineLen<8){
                et_engine.setHint("请输入后"+engineLen+"位发动机号");
            }else{
                et_engine.setHint("请输入完整发动机号");
            }
        }
        if (codeLen==0){
            vinFlage=1;
            layout_vin.setVisibility(View.GONE);
        }else{
            if (codeLen<17){
                et_vin.setHint("请输入后"+codeLen+"位VIN码");
            }else{
                et_vin.setHint("请输入VIN码");
            }
            vinFlage=0;
            layout_vin.setVisibility(View.VISIBLE);
        }
    }
}
