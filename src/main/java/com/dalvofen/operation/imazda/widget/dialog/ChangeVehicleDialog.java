/*
 * Two-button confirmation dialog with optional overrides for title, message and confirm label,
 * where both buttons forward to one listener. The constructors only store values. onCreate
 * inflates the layout, sizes the window to 70% of screen width, blocks back-press and
 * outside-touch dismissal, and applies whichever overrides are non-empty.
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

public class ChangeVehicleDialog extends AlertDialog {
	private Context mContext;
	private TextView tv_title, tv_msg, tv_affirm, tv_cancel;
	View.OnClickListener listener;
	private String msg, affirm,title;

	public ChangeVehicleDialog(Context context, View.OnClickListener listener) {
		super(context);
		mContext = context;
		this.listener = listener;

	}
	public ChangeVehicleDialog(Context context, View.OnClickListener listener,
							   String msg) {
		super(context);
		mContext = context;
		this.listener = listener;
		this.msg = msg;
	}

	public ChangeVehicleDialog(Context context, View.OnClickListener listener,
							   String msg, String affirm) {
		super(context);
		mContext = context;
		this.listener = listener;
		this.msg = msg;
		this.affirm = affirm;
	}
	/**
	 * Argument order here is title, affirm, msg, unlike the four-argument form, which takes msg
	 * then affirm; swapping them puts text in the wrong view.
	 */
	public ChangeVehicleDialog(Context context, View.OnClickListener listener,
							   String title ,String affirm,
							   String msg) {
		super(context);
		mContext = context;
		this.listener = listener;
		this.title = title;
		this.affirm = affirm;
		this.msg = msg;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_layout_cancel_history2);
		getWindow().getAttributes().width = (int) (MazdaApplication
				.getScreenWidth() * 0.7);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_msg = (TextView) findViewById(R.id.tv_msg);
		tv_affirm = (TextView) findViewById(R.id.tv_affirm);
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		findViewById(R.id.view1).setVisibility(View.GONE);

		// Because neither back nor an outside tap closes it, the listener or the caller is
		// responsible for calling dismiss.
		setCancelable(false);
		setCanceledOnTouchOutside(false);


		TextTypefaceUtil.setTextViewTypefaceTitle(tv_title);
		// Null or empty values leave the layout's own text in place, so an empty string cannot
		// blank a view.
		if (title != null && !title.isEmpty()) {
			tv_title.setText("" + title);
		}
		if (msg != null && !msg.isEmpty()) {
			tv_msg.setText("" + msg);
		}
		if (affirm != null && !affirm.isEmpty()) {
			tv_affirm.setText("" + affirm);
		}
		tv_affirm.setOnClickListener(listener);
		tv_cancel.setOnClickListener(listener);
	}

}
