/*
 * Feeds a ListView from a list of strings, one row per string, and reuses a row view when the
 * ListView offers one.
 */
package com.dalvofen.operation.imazda.feature.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;

import java.util.List;

/**
 * Rows of the upkeep record list, one text a record.
 */
public class UpkeepRecordAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list is used as given, so a later change to it needs notifyDataSetChanged
     * before the ListView shows it.
     */
    private final List<String> list;

    public UpkeepRecordAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds item_upkeep_record, so only a new row is inflated; the text
        // is set in both cases.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_upkeep_record, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item)).setText(list.get(position));
        return convertView;
    }
}
