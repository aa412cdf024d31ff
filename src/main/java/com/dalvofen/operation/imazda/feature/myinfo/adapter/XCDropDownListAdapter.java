/*
 * Backs a drop-down list with a fixed array of strings, one text row per entry. The array and a
 * LayoutInflater are taken once in the constructor. getCount reports 0 for a null array, and
 * getView recycles rows through a ViewHolder stored as the row's tag, applying the font and the
 * entry text on every bind.
 */
package com.dalvofen.operation.imazda.feature.myinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

public class XCDropDownListAdapter extends BaseAdapter {
    Context mContext;
    /**
     * The array is kept as passed, without a copy, and cannot be replaced after construction.
     */
    String[] mData;
    LayoutInflater inflater;

    public XCDropDownListAdapter(Context mContext, String[] data) {
        this.mContext = mContext;
        this.mData = data;
        // The inflater is created once here and reused for every new row.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData==null ? 0 : mData.length;
    }

    @Override
    public Object getItem(int position) {
        return mData==null ? 0 : mData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.xc_auth_adapte,null);
            holder.address_tv = convertView.findViewById(R.id.address_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextTypefaceUtil.setTextViewTypeface(holder.address_tv);
        // The array is indexed directly; the list only passes positions from 0 to getCount() - 1.
        holder.address_tv.setText(mData[position]);
        return convertView;
    }

    /**
     * Caches the single text view of one row.
     */
    public class ViewHolder {
        TextView address_tv;
    }

}
