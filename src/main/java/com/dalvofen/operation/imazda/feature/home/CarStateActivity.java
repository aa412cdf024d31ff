/*
 * Shows the stored vehicle's latest state as a name/value list, plus a one-line check result.
 * initData reads the VIN from UserManager and fires two independent requests: the status answer
 * fills the list through getMyCarDataSuccese, and the check answer sets tv_state through
 * carDeteSuccese. Because each fills its own view, the order in which they arrive does not matter.
 * A reported fault makes tv_state open MalfunctionActivity.
 */
package com.dalvofen.operation.imazda.feature.home;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.bean.CarDeteBean;
import com.dalvofen.operation.imazda.bean.FindVehicleLocationBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.myinfo.message.MalfunctionActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.CarDeteImp;
import com.dalvofen.operation.imazda.http.presenterimp.FindMyCarStatusImp;
import com.dalvofen.operation.imazda.http.view.CarDeteInter;
import com.dalvofen.operation.imazda.http.view.FindMyCarStatusInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆状态: the stored vehicle's latest state (doors, engine, lights, fuel, voltage, mileage) and its
 * check result; a found fault opens the fault list.
 */
public class CarStateActivity extends BaseActivity implements FindMyCarStatusInter, CarDeteInter {
    private TextView tv_state;
    private ListView listView;

    @Override
    public int setContentView() {
        return R.layout.activity_car_state;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("车辆状态");
        findViewById(R.id.bt_back).setOnClickListener(v -> finish());
        tv_state = (TextView) findViewById(R.id.tv_state);
        listView = (ListView) findViewById(R.id.listView);
    }

    @Override
    public void initData() {
        String vin = UserManager.getInstance().getVehicleVin();
        new FindMyCarStatusImp(this, this).findMyCarData(vin, "3", true);
        new CarDeteImp(this, this).vehicleDatection(vin);
    }

    @Override
    public void getMyCarDataSuccese(FindVehicleLocationBean bean, BaseResponse baseResponse) {
        // A missing level anywhere in the answer, or a non-zero respCode, stops with a toast and
        // leaves the list untouched.
        if (bean == null || bean.respCode != CodeConfig.SUCCESE || bean.data == null || bean.data.realtimeInfo == null) {
            ToastUtils.show("获取车辆数据失败！");
            return;
        }
        FindVehicleLocationBean.DataBean.RealtimeInfo info = bean.data.realtimeInfo;
        List<Map<String, String>> rows = new ArrayList<>();
        row(rows, "总里程", info.mile + "km");
        // Only characters from index 4 on are checked, and a '1' anywhere among them counts as an
        // open door: 00001000 gives 未关闭 and 00000000 gives 关闭.
        row(rows, "车门", info.doorStatus.substring(4).contains("1") ? "未关闭" : "关闭");
        row(rows, "发动机", "1".equals(info.engineStatus) ? "运行中" : "熄火");
        // The value's text must be exactly one digit from 1 to 4 to count as on: 2 gives 开启, while
        // 0, 5 or 12 give 关闭.
        row(rows, "车灯", String.valueOf(info.headlightStatus).matches("[1-4]") ? "开启" : "关闭");
        row(rows, "剩余油量", info.gasolineResidue + "%");
        // The reported value is divided by 4 for display, so 50 becomes 12.5V; a null voltage
        // shows - - instead.
        row(rows, "电瓶电压", info.voltage == null ? "- -" : Double.parseDouble(info.voltage) / 4 + "V");
        row(rows, "更新时间", info.reportTimeString);
        listView.setAdapter(new SimpleAdapter(this, rows, R.layout.item_car_state,
                new String[]{"name", "value"}, new int[]{R.id.tv_name, R.id.tv_item}));
    }

    /**
     * Builds one list row. The keys name and value must match the from-array given to
     * SimpleAdapter, which copies them into tv_name and tv_item.
     */
    private static void row(List<Map<String, String>> rows, String name, String value) {
        Map<String, String> row = new HashMap<>();
        row.put("name", name);
        row.put("value", value);
        rows.add(row);
    }

    @Override
    public void getMyCarDataFailed(BaseResponse baseResponse, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void carDeteSuccese(CarDeteBean bean, BaseResponse response) {
        // A failed check returns early and leaves tv_state showing what it showed before.
        if (bean == null || bean.respCode != CodeConfig.SUCCESE) {
            return;
        }
        if (bean.data == null || bean.data.status == 0) {
            tv_state.setText("车况正常");
            // Clearing the listener means one set by an earlier faulty answer is not left behind
            // once an answer reports no fault.
            tv_state.setOnClickListener(null);
        } else {
            // With a count of 3 this reads 发现3项故障，点击查看.
            tv_state.setText("发现" + bean.data.count + "项故障，点击查看");
            tv_state.setOnClickListener(v -> startActivity(new Intent(this, MalfunctionActivity.class)));
        }
    }

    @Override
    public void carDeteFailed(BaseResponse response, Exception e) {
    }
}
