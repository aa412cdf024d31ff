/*
 * Shows a bottom-anchored picker of five reminder counts and reports the chosen one to the
 * RemindCount callback supplied at construction. The wheel's selection listener stores the picked
 * label in itemStr. The confirm button turns that label into a number from 1 to 5, hands both to
 * count.count and dismisses, while the quit button only dismisses.
 */
package com.dalvofen.operation.imazda.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.feature.service.AddScheduleActivity.RemindCount;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.widget.picker.WheelView;
import com.dalvofen.operation.imazda.widget.picker.WheelView.OnItemSelectListener;

public class CalendarDialog extends AlertDialog{
	private Context mContext;
	String itemStr;
	int item;
	/**
	 * Receives the result, so it must be non-null because confirm calls it unconditionally.
	 */
	RemindCount count;
	public CalendarDialog(Context context, RemindCount count) {
		super(context);
		mContext = context;
		this.count = count;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_layout_calendar);
		// Full screen width, together with the transparent background and bottom gravity below,
		// makes the layout sit flush along the bottom edge.
		getWindow().getAttributes().width = MazdaApplication.getScreenWidth();
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getWindow().setGravity(Gravity.BOTTOM);
		WheelView wv = (WheelView) findViewById(R.id.wheelView1);
		TextView quitView = (TextView) findViewById(R.id.tv_app_quit_quit);
		TextView confirmView = (TextView) findViewById(R.id.tv_app_quit_confirm);
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		// Index order sets the number reported: index 0 maps to 1 and index 4 maps to 5.
		final String[] items = { "一次", "二次", "三次", "四次", "五次" };
		wv.setItems(items,0);
		wv.setCycleDisable(true);
		wv.setTextSize(16);
		wv.setDividerColor(0);
		wv.setTextColor(mContext.getResources().getColor(R.color.text_dialog_item_unselect),mContext.getResources().getColor(R.color.text_dialog_select));
		wv.setOnItemSelectListener(new OnItemSelectListener() {
			
			@Override
			public void onSelected(int selectedIndex) {
				itemStr = items[selectedIndex];		
				
			}
		});
		TextTypefaceUtil.setTextViewTypefaceTitle(tvTitle);
		quitView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		confirmView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 未滚动选择时默认一次
				if (TextUtils.isEmpty(itemStr)) {
					itemStr = "一次";
				}
				// Each label matches exactly one branch, so item is reassigned on every confirm;
				// for example, picking index 2 yields "三次" and item 3.
				if (itemStr.equals("一次")) {
					item = 1;
				}
				if (itemStr.equals("二次")) {
					item = 2;
				}
				if (itemStr.equals("三次")) {
					item = 3;
				}
				if (itemStr.equals("四次")) {
					item = 4;
				}
				if (itemStr.equals("五次")) {
					item = 5;
				}
				count.count(itemStr,item);
				dismiss();
			}
		});
		
	}
	
}
