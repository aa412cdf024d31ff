/*
 * Shows fault names with their guidance in a ListView through a SimpleAdapter built over rows. If
 * the intent carries a "datas" list, its entries are shown at once and no request is made.
 * Otherwise the fault list is requested through MalfunctionListImp for the given or stored VIN,
 * and a successful, non-empty reply is added to rows and shown.
 */
package com.dalvofen.operation.imazda.feature.myinfo.message;

import android.text.TextUtils;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.bean.MalfunctionListBean;
import com.dalvofen.operation.imazda.bean.MessageDetailBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.MalfunctionListImp;
import com.dalvofen.operation.imazda.http.view.MalfunctionListInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 故障信息: the faults handed in by a fault message ("datas"), else the vehicle's fault list from the
 * server (the "vin" extra, else the stored vehicle).
 */
public class MalfunctionActivity extends BaseActivity implements MalfunctionListInter {
    private ListView lv_malfun;
    /**
     * Each row maps "name" and "guidance". These keys must match the from-array in show, or the
     * texts stay blank.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_malfunction;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("故障信息");
        findViewById(R.id.bt_back).setOnClickListener(v -> finish());
        lv_malfun = (ListView) findViewById(R.id.lv_malfun);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        // The extra is cast without a check, so it must hold MessageDetailBean.DataBean items.
        List<MessageDetailBean.DataBean> datas = (List<MessageDetailBean.DataBean>) getIntent().getSerializableExtra("datas");
        // Even an empty list takes this path: an empty list is shown and no request is sent.
        if (datas != null) {
            for (MessageDetailBean.DataBean d : datas) {
                addRow(d.name, d.guidance);
            }
            show();
            return;
        }
        String vin = getIntent().getStringExtra("vin");
        // With no usable "vin" extra, the vehicle stored in UserManager is used.
        if (TextUtils.isEmpty(vin)) {
            vin = UserManager.getInstance().getVehicleVin();
        }
        new MalfunctionListImp(this, this).malfunctionListImpList(vin);
    }

    private void addRow(String name, String guidance) {
        Map<String, String> row = new HashMap<>();
        row.put("name", name);
        row.put("guidance", guidance);
        rows.add(row);
    }

    /**
     * Each call builds a new adapter over the whole rows list.
     */
    private void show() {
        lv_malfun.setAdapter(new SimpleAdapter(this, rows, R.layout.item_malfunction,
                new String[]{"name", "guidance"}, new int[]{R.id.tv_name, R.id.tv_note}));
    }

    @Override
    public void malfunctionListSuccese(MalfunctionListBean bean, BaseResponse response) {
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            // A null or empty list shows a no-fault toast and leaves the list without an adapter.
            if (bean.data == null || bean.data.isEmpty()) {
                ToastUtils.show("车辆暂无故障");
                return;
            }
            for (MalfunctionListBean.DataBean d : bean.data) {
                addRow(d.name, d.guidance);
            }
            show();
        } else {
            ToastUtils.show("获取故障信息失败！");
        }
    }

    @Override
    public void malfunctionListFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }
}
