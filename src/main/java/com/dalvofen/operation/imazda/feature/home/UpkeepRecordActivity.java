/*
 * Maintenance record screen that sets its title and fills a ListView through UpkeepRecordAdapter
 * from a list built locally; no request is made. Tapping back closes it.
 */
package com.dalvofen.operation.imazda.feature.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.feature.home.adapter.UpkeepRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：保养记录
 */

public class UpkeepRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.listview_record)
    ListView listview_record;

    @Override
    public int setContentView() {
        return R.layout.activity_upkeep_record;
    }

    @Override
    public void initView() {
        tv_title.setText(R.string.upkeep_record);
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @Override
    public void initData() {

        // The list holds two empty strings, so the adapter is given exactly two items; what each
        // row shows depends on the adapter.
        List<String> list =new ArrayList<>();
        list.add("");
        list.add("");

        UpkeepRecordAdapter upkeepRecordAdapter =new UpkeepRecordAdapter(mContext,list);
        listview_record.setAdapter(upkeepRecordAdapter);

    }

    @OnClick(R.id.id_back)
    public void onClick(View view){
        // Only the back view is bound to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.id_back:
                finish();
                break;
        }
    }
}
