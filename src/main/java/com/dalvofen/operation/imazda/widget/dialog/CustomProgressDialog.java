/*
 * Undimmed, centred progress dialog with an optional message. The message must be set with
 * setTitleStr before the dialog is first shown, because it is copied into the view only once,
 * inside onCreate, after initView has looked the view up. Later calls only change the stored
 * string.
 */
package com.dalvofen.operation.imazda.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;

/**
 * 进度条对话框
 */
public class CustomProgressDialog extends Dialog {

	private String titleStr;

	private TextView mTvTitle;

	public CustomProgressDialog(Context context) {
		super(context, R.style.dialogTranparent);
	}

	private void initData() {
		// A null or empty title leaves the view's visibility as the layout defines it.
		if (!TextUtils.isEmpty(titleStr)) {
			// When a title is set, the message view is shown with its text filled
			// in.
			mTvTitle.setVisibility(View.VISIBLE);
			mTvTitle.setText(titleStr);
		}
	}

	private void initView() {
		mTvTitle = (TextView) findViewById(R.id.progress_msg);
	}

	public String getTitleStr() {
		return titleStr;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_progress);
		getWindow().getAttributes().gravity = Gravity.CENTER;
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Zero keeps the content behind the dialog at full brightness.
		lp.dimAmount = 0f;
		getWindow().setAttributes(lp);
		initView();
		initData();
		setCanceledOnTouchOutside(false);
	}

	public void setTitleStr(String titleStr) {
		this.titleStr = titleStr;
	}


}
