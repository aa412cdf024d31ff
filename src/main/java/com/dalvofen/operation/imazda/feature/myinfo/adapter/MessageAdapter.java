/*
 * Shows notification messages with a type-based icon and title, text, time and an unread dot, plus
 * an optional per-row selection icon for bulk actions. setSelectImgState switches the selection
 * icons on or off, and tapping one toggles the message's isSelect flag and adds or removes its id,
 * as text, in the static positions list. Each bind of a selected row compares positions against
 * the list size and reports the select-all state through the onItemSelectIsAll callback, so
 * whichever row binds last decides the value the activity receives.
 */
package com.dalvofen.operation.imazda.feature.myinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.MessageListBean.DataBean.Datas;
import com.dalvofen.operation.imazda.feature.myinfo.MessageActivity;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description:    消息界面适配器
 */
public class MessageAdapter extends BaseAdapter{
	Context mContext;
	List<Datas> mList;
	MessageActivity.onItemSelectIsAll itemSelectIsAll;
	/**
	 * Static, so selected ids outlive any one adapter and are shared by all instances; ids are
	 * kept as strings so remove(Object) matches them by equality.
	 */
	public static List<String> positions = new ArrayList<String>();
	/**
	 * 1 shows the selection icons and any other value hides them; defaults to 0.
	 */
	private int compile;
	
	public MessageAdapter(Context mContext, MessageActivity.onItemSelectIsAll itemSelectIsAll) {
		this.mContext = mContext;
		this.itemSelectIsAll = itemSelectIsAll;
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
		// No holder is kept, so every bind looks up all six views again.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message, null);
		}
		//开始赋值
		ImageView img_tips = (ImageView)convertView.findViewById(R.id.img_tips);//消息图标
		TextView tv_title = (TextView)convertView.findViewById(R.id.tv_title);//消息标题
		TextView tv_message = (TextView)convertView.findViewById(R.id.tv_message);//消息内容
		ImageView img_unread = (ImageView)convertView.findViewById(R.id.img_unread);//是否已读
		TextView tv_time = (TextView)convertView.findViewById(R.id.tv_time);//消息时间
		ImageView img_delete = (ImageView)convertView.findViewById(R.id.img_delete);//消息选中状态
		
		Datas listDatas = mList.get(position);
		//初始化文字
		TextTypefaceUtil.setTextViewTypefaceTitle(tv_title);
		TextTypefaceUtil.setTextViewTypeface(tv_message);
		TextTypefaceUtil.setTextViewTypeface(tv_time);
		
		tv_message.setText(""+listDatas.notification);
		tv_time.setText(""+listDatas.createTimeString);
		
		//0：未读 1：已读
		if (listDatas.isRead ==0) {
			img_unread.setVisibility(View.VISIBLE);
		}else {
			img_unread.setVisibility(View.GONE);
		}
		
		//1：展示 0：不展示
		if (compile == 1) {
			img_delete.setVisibility(View.VISIBLE);
		}else {
			img_delete.setVisibility(View.GONE);
		}
		
		//当前条目选中状态 0未选中 1选中
		if (listDatas.isSelect==1) {
			img_delete.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_tongzhi_selected));
			// Compares counts only: with three messages and three stored ids, every selected row
			// reports true; any unselected row reports false.
			if (positions.size() == mList.size()) {//全选按钮
				itemSelectIsAll.isSelectAll(true);
			}else {
				itemSelectIsAll.isSelectAll(false);
			}
		}else {
			img_delete.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_tongzhi_normal));
			itemSelectIsAll.isSelectAll(false);
		}

		img_delete.setOnClickListener(new OnClick(position));
		switch (listDatas.type) {
		case "0":
			img_tips.setImageResource(R.drawable.icon_bk_message_bad);
			tv_title.setText("故障报警");
			break;
		case "1":
			img_tips.setImageResource(R.drawable.icon_bk_message_safe);
			tv_title.setText("围栏提醒");
			break;
		case "2":
			img_tips.setImageResource(R.drawable.icon_bk_message_service);
			tv_title.setText("最后一公里");
			break;
		case "3":
			img_tips.setImageResource(R.drawable.icon_bk_message_maintain);
			tv_title.setText("预约保养");
			break;
		case "4"://纪念日
			img_tips.setImageResource(R.drawable.icon_bk_message_remember);
			tv_title.setText("纪念日");
			break;
		case "5"://版本更新
			img_tips.setImageResource(R.drawable.icon_bk_message_version);
			tv_title.setText("版本更新");
			break;
		case "6"://活动推送
			img_tips.setImageResource(R.drawable.icon_bk_message_activity);
			tv_title.setText("活动推送");
			break;
		case "7"://驾驶月报
			img_tips.setImageResource(R.drawable.icon_bk_message_driving);
			tv_title.setText("驾驶月报");
			break;
		case "8"://日历提醒
			img_tips.setImageResource(R.drawable.icon_bk_message_calendar);
			tv_title.setText("日历提醒");
			break;
		case "9":
			img_tips.setImageResource(R.drawable.icon_bk_message_traffic);
			tv_title.setText("休息日交通信息");
			break;
		case "10"://登陆退出
			img_tips.setImageResource(R.drawable.icon_bk_message_calendar);
			tv_title.setText("登陆退出");
			break;
		case "12":
			img_tips.setImageResource(R.drawable.icon_bk_message_price);
			tv_title.setText("福利测试来袭~");
			break;
		case "13":
			img_tips.setImageResource(R.drawable.icon_bk_message_calendar);
			tv_title.setText("低电压故障");
			break;
		// Unknown codes, including "11", set nothing, so the row keeps the icon and title of the
		// message the recycled view last showed, or the layout's own.
		default:
			break;
		}
		
		return convertView;
	}

	public void setData(List<Datas> mList) {
		this.mList = mList;
		this.notifyDataSetChanged();
	}

	/**
	 * 选中状态
	 * @param compile 0：不展示 1：展示
	 */
	public void setSelectImgState(int compile) {
		// Storing the flag and redrawing makes every visible row re-run the visibility check in
		// getView.
		this.compile = compile;
		notifyDataSetChanged();
	}

	public class OnClick implements View.OnClickListener{

		int position;

		public OnClick(int position) {
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			Datas listDatas = mList.get(position);
			if (listDatas.isSelect == 1) {
				// Deselecting any row clears the activity's select-all flag before the id is
				// dropped.
				MessageActivity.selectAll = 0;
				positions.remove(""+listDatas.id);//从集合中删除（全选）
				listDatas.isSelect = 0;
			}else {
				positions.add(""+listDatas.id);
				listDatas.isSelect = 1;
			}
			// Redrawing re-binds the rows, which re-sends the select-all state to the activity.
			notifyDataSetChanged();
		}

	}

	public class ViewHolder {

		ImageView  img_msg;
		TextView tv_msg;
		
		ImageView img_messageItem;
		TextView tv_message;
		TextView tv_time;
		ImageView img_delete;
	}
}
