/*
 * Shows a grid of service entries, each as an icon and a label, drawn from a list passed in at
 * construction and held by reference. getCount reports zero when that list is null. getView
 * inflates grid_item_service only when no recycled cell is offered. It keeps the cell's image and
 * text views in a ViewHolder stored as the view's tag, so a reused cell is rebound without looking
 * its children up again.
 */
package com.dalvofen.operation.imazda.feature.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.ServiceBean;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

import java.io.Serializable;
import java.util.List;

public class ServiceGredViewAdapter extends BaseAdapter {
    private List<ServiceBean> mList;
    public Context mContext;

    public ServiceGredViewAdapter(Context context, List<ServiceBean> objects) {
        this.mContext = context;
        this.mList = objects;
    }
    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? 0 : (Serializable) mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            viewHolder = new ViewHolder();
            // A new cell is inflated only when there is no recycled view. Its holder is attached
            // as the tag so the else branch can recover the same two child views.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_service, null);
            viewHolder.img_service = (ImageView) convertView.findViewById(R.id.img_service);
            viewHolder.tv_service = (TextView) convertView.findViewById(R.id.tv_service);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The typeface is set on every bind, so recycled cells get it as well as new ones.
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_service);
        ServiceBean serviceBean = (ServiceBean) getItem(position);
        viewHolder.img_service.setImageDrawable(serviceBean.getImgDrawable());
        // Concatenating with an empty string means a null itemText is displayed as the text "null"
        // rather than failing.
        viewHolder.tv_service.setText(""+serviceBean.itemText);
        return convertView;
    }

    class ViewHolder {
        ImageView img_service;
        TextView tv_service;
    }


}
