/*
 * Feeds a list view with saved places: each row shows a name in the title typeface, an address in
 * the body typeface and a blue or gray icon picked by the entry's channel. The list is swapped in
 * through setData, which triggers a redraw, and getView reuses recycled rows through a ViewHolder
 * kept in the row's tag.
 */
package com.dalvofen.operation.imazda.feature.journey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.CollectListBean;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

import java.util.List;

public class CollectAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Held by reference from setData and null until then, which getCount reports as zero rows.
     */
    private List<CollectListBean.DataBean> mList;

    public CollectAdapter(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int pos) {
        return mList ==null ? 0 : mList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its three views looked up once; the holder stored in the tag
        // lets recycled rows skip findViewById.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_collect, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);
            viewHolder.img_collect = (ImageView)convertView.findViewById(R.id.img_collect);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        CollectListBean.DataBean item = (CollectListBean.DataBean) getItem(pos);

        TextTypefaceUtil.setTextViewTypefaceTitle(viewHolder.tv_name);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_location);
        // Concatenating with an empty string makes a null name or address show as the text null.
        viewHolder.tv_name.setText("" + item.name);
        viewHolder.tv_location.setText("" + item.address);
        // Channel 1 or 2 gets the blue icon, and any other value, for example 0 or 3, gets the
        // gray one; both branches set the image so a recycled row never keeps the previous entry's
        // icon.
        if(item.channel == 1 || item.channel == 2){
            viewHolder.img_collect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_amap_blue_collect));
        }else {
            viewHolder.img_collect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_amap_gray_collect));
        }

        return convertView;
    }

    public void  setData(List<CollectListBean.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView tv_name;
        TextView tv_location;
        ImageView img_collect;
    }
}
