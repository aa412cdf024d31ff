/*
 * Each of the four fixed rows takes the phone number at the same index. Rows without a usable
 * number are hidden, and tapping a shown row dials the text it displays, then closes the sheet.
 */
package com.dalvofen.operation.imazda.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.utils.MobileUtil;

/**
 * Bottom sheet listing a place's phone numbers (up to four); tapping one calls it.
 */
public class TelDialog extends Dialog implements View.OnClickListener {

    /**
     * Row ids in display order; entries of phones beyond the fourth are never shown.
     */
    private static final int[] ROWS = {R.id.tv_tel1, R.id.tv_tel2, R.id.tv_tel3, R.id.tv_tel4};

    private final Context mContext;
    private final String[] phones;

    public TelDialog(Context context, String[] phones) {
        super(context, R.style.dialogTranparent);
        this.mContext = context;
        this.phones = phones;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tel);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.Animation_Dialog);
        for (int i = 0; i < ROWS.length; i++) {
            TextView row = (TextView) findViewById(ROWS[i]);
            // A null array, a shorter array or a blank entry hides the row. A number is shown
            // trimmed, e.g. " 12345 " as "12345", so the click handler reads the trimmed text.
            if (phones != null && i < phones.length && phones[i].trim().length() > 0) {
                row.setText(phones[i].trim());
                row.setOnClickListener(this);
            } else {
                row.setVisibility(View.GONE);
            }
        }
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click other than cancel comes from a number row, so the view is a TextView and its
        // text is the number to call.
        if (v.getId() != R.id.tv_cancel) {
            MobileUtil.callPhone(mContext, ((TextView) v).getText().toString());
        }
        dismiss();
    }
}
