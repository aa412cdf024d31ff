package com.dalvofen.operation.imazda.feature.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter of the state tab's list. The car state and its address are in the list's header (header_state); the
 * adapter itself is given no rows, so the list holds the header and scrolls and pulls with it.
 */
public class StateAdapter extends BaseAdapter {

    public StateAdapter(Context context) {
    }

    @Override
    public int getCount() {
        // With no rows, getItem and getView are never asked for a row, and the list shows only its
        // header.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
