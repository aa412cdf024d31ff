/*
 * Two-button confirmation dialog whose cancel button can be hidden. The constructors store an
 * optional title, message and confirm label plus a show-cancel flag. onCreate inflates the dynamic
 * layout, sizes the window to 70% of screen width, hides the cancel view and view2 when the flag
 * is false, fills in non-empty overrides and attaches one listener to both buttons. Unlike the
 * first two ChangeVehicle variants, it leaves the cancelable settings at the dialog defaults.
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

public class ChangeVehicleDialog3 extends AlertDialog {
    private Context mContext;
    private TextView tv_title, tv_msg, tv_affirm, tv_cancel;
    View.OnClickListener listener;
    private String msg, affirm,title;

    /**
     * Defaults to true, and only the six-argument constructor can set it false, so every other
     * constructor shows both buttons.
     */
    private boolean isShowCancelBtn = true;

    public ChangeVehicleDialog3(Context context, View.OnClickListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;

    }
    public ChangeVehicleDialog3(Context context, View.OnClickListener listener,
                                String msg) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.msg = msg;
    }

    public ChangeVehicleDialog3(Context context, View.OnClickListener listener,
                                String msg, String affirm) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.msg = msg;
        this.affirm = affirm;
    }
    /**
     * Strings come in title, affirm, msg order, not msg-first as in the two shorter forms.
     */
    public ChangeVehicleDialog3(Context context, View.OnClickListener listener,
                                String title ,String affirm,
                                String msg) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.title = title;
        this.affirm = affirm;
        this.msg = msg;
    }

    public ChangeVehicleDialog3(Context context, View.OnClickListener listener,
                                String title ,String affirm,
                                String msg,boolean isShowCancelBtn) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.title = title;
        this.affirm = affirm;
        this.msg = msg;
        this.isShowCancelBtn = isShowCancelBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_cancel_history_dynamic);
        getWindow().getAttributes().width = (int) (MazdaApplication
                .getScreenWidth() * 0.7);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_affirm = (TextView) findViewById(R.id.tv_affirm);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);

        // Both tv_cancel and view2 become GONE, taking no layout space, which leaves confirm as
        // the only visible button.
        if (!isShowCancelBtn){
            tv_cancel.setVisibility(View.GONE);
            findViewById(R.id.view2).setVisibility(View.GONE);
        }


        TextTypefaceUtil.setTextViewTypefaceTitle(tv_title);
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
        // The listener is still attached to the hidden cancel view; when both buttons are visible,
        // the listener must tell them apart by view id.
        tv_cancel.setOnClickListener(listener);
    }

}
