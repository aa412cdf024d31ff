/*
 * Single-button notice dialog. Like the two-button variant, it stores an optional title, message
 * and button label from its constructors and applies the non-empty ones in onCreate, but it uses
 * its own layout and wires only the confirm view to the listener. The window is 70% of screen
 * width on a transparent background. Cancel flags stop back-press and outside taps from closing
 * it, so closing it is left to the listener or the caller.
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

public class ChangeVehicleDialog2 extends AlertDialog {
    private Context mContext;
    private TextView tv_title, tv_msg, tv_affirm, tv_cancel;
    View.OnClickListener listener;
    private String msg, affirm,title;

    public ChangeVehicleDialog2(Context context, View.OnClickListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;

    }
    public ChangeVehicleDialog2(Context context, View.OnClickListener listener,
                                String msg) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.msg = msg;
    }

    public ChangeVehicleDialog2(Context context, View.OnClickListener listener,
                                String msg, String affirm) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.msg = msg;
        this.affirm = affirm;
    }
    /**
     * Parameters run title, affirm, msg, whereas the shorter constructors take msg first; mixing
     * them up shows the message as the title.
     */
    public ChangeVehicleDialog2(Context context, View.OnClickListener listener,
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
        // This layout must contain tv_title, tv_msg, tv_affirm and view1; if an id is missing, the
        // later calls on the looked-up view throw a NullPointerException.
        setContentView(R.layout.dialog_layout_cancel_history3);
        getWindow().getAttributes().width = (int) (MazdaApplication
                .getScreenWidth() * 0.7);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_affirm = (TextView) findViewById(R.id.tv_affirm);
        findViewById(R.id.view1).setVisibility(View.GONE);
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
        // The listener receives only confirm clicks, so it does not need to branch on view id.
        tv_affirm.setOnClickListener(listener);
    }

}
