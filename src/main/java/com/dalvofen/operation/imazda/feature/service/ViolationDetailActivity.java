/*
 * Lists the violations passed in the intent extra "violationList". initView sets up the title bar
 * and back button. initData turns the extra into a ListView with one row per entry, each showing
 * time, place, reason, fine, points and a status message. A notice is shown only when there are no
 * entries, whether the extra is empty or absent.
 */
package com.dalvofen.operation.imazda.feature.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.ViolationListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 违章详情：查询结果 "violationList" 的每条违章（时间、地点、原因、罚款、扣分）；没有结果时显示无违章。
 */
public class ViolationDetailActivity extends BaseActivity {

    @Override
    public int setContentView() {
        return R.layout.activity_violation_detail;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, findViewById(R.id.layout_title1));
        TextView title = findViewById(R.id.tv_title);
        title.setText("违章详情");
        title.setTypeface(MazdaApplication.typeface5);
        findViewById(R.id.bt_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // The extra arrives as a Serializable and is cast to the bean list; when the extra is
        // missing the result is null.
        List<ViolationListBean.DataBean> list = (List<ViolationListBean.DataBean>) getIntent().getSerializableExtra("violationList");
        // Replacing null with an empty list lets the code below treat "no extra" the same as "no
        // violations".
        if (list == null)
            list = new ArrayList<>();
        // tv_sorry follows the list size: 0 entries give VISIBLE and any entry gives GONE.
        findViewById(R.id.tv_sorry).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ListView lv_violation = findViewById(R.id.lv_violation);
        // The row layout given to ArrayAdapter is not used for binding text, because getView
        // inflates item_violation itself and sets every field by hand.
        lv_violation.setAdapter(new ArrayAdapter<ViolationListBean.DataBean>(this, R.layout.item_violation, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when one is offered; every field is set below on each
                // call, so no text from an earlier item stays behind.
                if (convertView == null)
                    convertView = getLayoutInflater().inflate(R.layout.item_violation, parent, false);
                // The fine wraps count and the points wrap Degree; for count 200 and Degree 3 the
                // rows read 罚款200元 and 扣3分.
                ViolationListBean.DataBean bean = getItem(position);
                ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.Time);
                ((TextView) convertView.findViewById(R.id.tv_location)).setText(bean.Location);
                ((TextView) convertView.findViewById(R.id.tv_cause)).setText(bean.Reason);
                ((TextView) convertView.findViewById(R.id.tv_fine)).setText("罚款" + bean.count + "元");
                ((TextView) convertView.findViewById(R.id.tv_points)).setText("扣" + bean.Degree + "分");
                ((TextView) convertView.findViewById(R.id.tv_state)).setText(bean.CanprocessMsg);
                return convertView;
            }
        });
    }
}
