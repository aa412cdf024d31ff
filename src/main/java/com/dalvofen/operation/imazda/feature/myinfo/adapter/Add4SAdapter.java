/*
 * Shows a list of dealer entries: setData swaps in a new list and asks the view to redraw, then
 * getView inflates each item_add4s row once, keeps its name and location text views in a
 * ViewHolder stored as the row's tag, and fills them with the entry's legal name and address.
 */
package com.dalvofen.operation.imazda.feature.myinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.Get4SListBean.ListDatas;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

import java.io.Serializable;
import java.util.List;

public class Add4SAdapter extends BaseAdapter {
	private Context mContext;
	private List<ListDatas> mList;

	public Add4SAdapter(Context context) {
		this.mContext = context;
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
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Rows are inflated without a parent, and recycled rows skip this branch and reuse the
			// holder from their tag.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add4s, null);
			viewHolder.tv_title = convertView.findViewById(R.id.tv_name);
			viewHolder.tv_location = convertView.findViewById(R.id.tv_location);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_location);
		TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_title);
		
		ListDatas listDatas = (ListDatas) getItem(position);
		// Prefixing an empty string turns the field into text, so a null field shows as "null".
		viewHolder.tv_title.setText(""+listDatas.dealerLegalname);
		viewHolder.tv_location.setText(""+listDatas.dealerAdd);
		
		return convertView;
	}

	public void setData(List<ListDatas> mList) {
		this.mList = mList;
		this.notifyDataSetChanged();
	}

	public class ViewHolder {
		
		TextView tv_title,tv_location;
	}

}
