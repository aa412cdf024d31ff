/*
 * Feeds the calendar page's schedule list. Each row shows an entry's title, begin time and place
 * name, and an expiry mark when isExpiration is nonzero. The list starts empty and is replaced
 * whole through setDate, which also redraws the view.
 */
package com.dalvofen.operation.imazda.feature.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.ScheduleListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历页的行程列表：标题、开始时间、地点，已过期的行程显示过期标记。
 */
public class CalendarListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so the view can be shown before any data arrives.
     */
    private List<ScheduleListBean.DataLists> list = new ArrayList<>();

    public CalendarListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and redraws. The list must not be null, because getCount
     * reads its size.
     */
    public void setDate(List<ScheduleListBean.DataLists> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled one is offered; all four fields are set on every
        // call.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false);
        ScheduleListBean.DataLists bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.title);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.beginTimeString);
        ((TextView) convertView.findViewById(R.id.tv_location)).setText(bean.name);
        // isExpiration 0 hides the mark; any other value, such as 1, shows it.
        convertView.findViewById(R.id.img_expiration).setVisibility(bean.isExpiration == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
