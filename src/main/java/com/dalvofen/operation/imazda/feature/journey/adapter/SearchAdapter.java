/*
 * Shows search results as rows of a title and a snippet, each in its own typeface. Unlike the
 * sibling adapters, the list is fixed at construction and there is no setData, so a caller that
 * changes the list must call notifyDataSetChanged itself. Rows reuse their views through a
 * ViewHolder stored in the view tag.
 */
package com.dalvofen.operation.imazda.feature.journey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.SearchListBean;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

import java.util.List;

public class SearchAdapter extends BaseAdapter {

    final Context mContext;
    /**
     * Package-private and held by reference, so code in this package can change it directly; a
     * null list shows zero rows.
     */
    List<SearchListBean> mList;

    private String flag;

    public SearchAdapter(Context mContext, List<SearchListBean> list, String flag) {
        this.mContext = mContext;
        this.mList = list;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int pos) {
        return mList == null ? 0 : mList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and the findViewById lookups happen only for a fresh row; recycled rows take
        // the holder from their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);
            viewHolder.layout_searchList = (LinearLayout) convertView.findViewById(R.id.layout_searchList);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SearchListBean item = (SearchListBean) getItem(pos);
        TextTypefaceUtil.setTextViewTypefaceTitle(viewHolder.tv_title);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_location);
        // Empty-string concatenation shows a null title or snippet as the text null.
        viewHolder.tv_title.setText("" + item.getTitle());
        viewHolder.tv_location.setText("" + item.getSnippet());


        return convertView;
    }

    public class ViewHolder {
        TextView tv_title;
        TextView tv_location;
        LinearLayout layout_searchList;
    }
}
