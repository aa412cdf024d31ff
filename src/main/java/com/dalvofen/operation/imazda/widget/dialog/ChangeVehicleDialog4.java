/*
 * Two-button confirmation dialog that shares the dynamic layout of the switchable-cancel variant
 * but always shows both buttons. Its four constructors store an optional title, message and
 * confirm label. onCreate sizes the window to 70% of screen width on a transparent background,
 * writes any non-empty override into its view, and sends clicks from both buttons to a single
 * listener. No cancelable flags are set, so back press and outside taps follow the dialog
 * defaults.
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

public class ChangeVehicleDialog4 extends AlertDialog {
    private Context mContext;
    private TextView tv_title, tv_msg, tv_affirm, tv_cancel;
    View.OnClickListener listener;
    private String msg, affirm,title;

    public ChangeVehicleDialog4(Context context, View.OnClickListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;

    }
    public ChangeVehicleDialog4(Context context, View.OnClickListener listener,
                                String msg) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.msg = msg;
    }

    public ChangeVehicleDialog4(Context context, View.OnClickListener listener,
                                String msg, String affirm) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.msg = msg;
        this.affirm = affirm;
    }
    /**
     * Takes title, affirm, msg in that order, while the four-argument form takes msg then affirm.
     */
    public ChangeVehicleDialog4(Context context, View.OnClickListener listener,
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
        setContentView(R.layout.dialog_layout_cancel_history_dynamic);
        // The cast truncates the result: a 720-pixel screen gives 504.
        getWindow().getAttributes().width = (int) (MazdaApplication
                .getScreenWidth() * 0.7);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_affirm = (TextView) findViewById(R.id.tv_affirm);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);


        TextTypefaceUtil.setTextViewTypefaceTitle(tv_title);
        // Empty or null overrides keep the layout's text rather than clearing it.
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
        // One listener serves both views, so it must check the clicked view's id and dismiss the
        // dialog itself.
        tv_cancel.setOnClickListener(listener);
    }

}
