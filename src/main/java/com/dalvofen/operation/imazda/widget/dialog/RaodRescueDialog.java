/*
 * Fills three rows of a centred dialog from a road-rescue data bean, each through phone, and wires
 * cancel to dismiss. The data must be non-null before onCreate runs.
 */
package com.dalvofen.operation.imazda.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.RoadRescueBean;

/**
 * Road rescue: the rescue hotline, the nearest dealer's and the selling dealer's phone numbers;
 * tapping a number opens the dialer with it.
 */
public class RaodRescueDialog extends AlertDialog {
    private final RoadRescueBean.DataBean data;

    public RaodRescueDialog(Context context, RoadRescueBean.DataBean data) {
        super(context);
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_road_rescue);
        // The window takes 80% of the screen width, e.g. 864 px on a 1080 px screen, and the
        // transparent drawable replaces the default window background.
        getWindow().getAttributes().width = (int) (MazdaApplication.getScreenWidth() * 0.8);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        phone(R.id.tv_400hotPhone, data.specilPhone);
        phone(R.id.tv_recently4SPhone, data.recentlyPhone);
        phone(R.id.tv_buy4SPhone, data.salePhone);
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
    }

    private void phone(int id, final String number) {
        TextView tv = (TextView) findViewById(id);
        // An empty or null number shows the placeholder and gets no click listener, so tapping
        // that row does nothing.
        if (TextUtils.isEmpty(number)) {
            tv.setText("- -");
            return;
        }
        tv.setText(number);
        tv.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, and the dialog closes right away.
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
            dismiss();
        });
    }
}
