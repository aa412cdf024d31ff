/*
 * Binds a list of previously sent places to rows showing a title and a snippet in two typefaces.
 * The list starts null, which shows zero rows, and setData replaces it and redraws. Rows keep
 * their two text views in a ViewHolder stored in the view tag, so lookups happen only when a row
 * is first inflated.
 */
package com.dalvofen.operation.imazda.feature.journey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.SearchListBean;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

import java.util.List;

public class SendHistoryAdapter extends BaseAdapter {

    private Context  mContext;
    private List<SearchListBean> mList;

    public SendHistoryAdapter(Context mContext){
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
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_send_history, null);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // getView is only called for positions below getCount, so the list is non-null here and
        // the cast gets a SearchListBean.
        SearchListBean item = (SearchListBean) getItem(pos);
        TextTypefaceUtil.setTextViewTypefaceTitle(viewHolder.tv_title);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_location);
        viewHolder.tv_title.setText("" + item.getTitle());
        viewHolder.tv_location.setText("" + item.getSnippet());
        return convertView;
    }

    /**
     * Keeps the caller's list by reference, not a copy, so later changes to it show on the next
     * redraw.
     */
    public void  setData(List<SearchListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView tv_title;
        TextView tv_location;
    }
}
