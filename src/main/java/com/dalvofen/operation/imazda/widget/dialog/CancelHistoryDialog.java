/*
 * Confirmation dialog whose confirm and cancel buttons both forward clicks to one caller-supplied
 * listener; it has no text setters, so the title and message come from the layout.
 */
package com.dalvofen.operation.imazda.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

public class CancelHistoryDialog extends AlertDialog {
	private Context mContext;
	private TextView tv_title, tv_msg, tv_affirm, tv_cancel;
	View.OnClickListener listener;

	public CancelHistoryDialog(Context context, View.OnClickListener listener) {
		super(context);
		mContext = context;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_layout_cancel_history);
		// Takes 70% of the screen width, truncated by the cast: a 1080-pixel screen gives 756.
		getWindow().getAttributes().width = (int) (MazdaApplication
				.getScreenWidth() * 0.7);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		tv_title = (TextView) findViewById(R.id.tv_title);
		TextTypefaceUtil.setTextViewTypefaceTitle(tv_title);
		tv_msg = (TextView) findViewById(R.id.tv_msg);
		tv_affirm = (TextView) findViewById(R.id.bt_sure);
		tv_cancel = (TextView) findViewById(R.id.bt_cancel);
		// The same listener serves both buttons, so it has to tell them apart by view id and
		// dismiss the dialog itself, since neither click closes it here.
		tv_affirm.setOnClickListener(listener);
		tv_cancel.setOnClickListener(listener);
	}

}
