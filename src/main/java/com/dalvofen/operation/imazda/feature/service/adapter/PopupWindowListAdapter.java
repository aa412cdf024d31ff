/*
 * Feeds the dropdown popup's list of dealers, one row per entry showing dealerLegalname. It starts
 * empty and is replaced whole through setData, which also redraws the list.
 */
package com.dalvofen.operation.imazda.feature.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.My4SListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉弹窗里的 4S 店名列表。
 */
public class PopupWindowListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Empty until setData, so the popup can open before data arrives.
     */
    private List<My4SListBean.DataBean> list = new ArrayList<>();

    public PopupWindowListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and redraws. The list must not be null, since getCount
     * reads its size.
     */
    public void setData(List<My4SListBean.DataBean> list) {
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
        // The position is the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is offered; the name is set on every call.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popup_4s, parent, false);
        ((TextView) convertView.findViewById(R.id.tv_4Sname)).setText(list.get(position).dealerLegalname);
        return convertView;
    }
}
