package com.dalvofen.operation.imazda.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * Asks how many minutes the remotely started engine runs; the send button hands the choice
 * (itemStr, in minutes) to the caller's listener.
 */
public class EngineControlDialog extends AlertDialog {
    /** The chosen run time in minutes, as text. */
    public static String itemStr;
    private final View.OnClickListener listener;

    public EngineControlDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_engine_control);
        // The window is 70% of the screen wide, with a transparent background so only the layout's
        // own background shows.
        getWindow().getAttributes().width = (int) (MazdaApplication.getScreenWidth() * 0.7);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        RadioGroup group = (RadioGroup) findViewById(R.id.radio);
        // Each radio button's tag holds its run time text. itemStr is static, so it is shared by
        // all instances and outlives the dialog. The listener is set before the first button is
        // checked, so itemStr is filled before send can be tapped.
        group.setOnCheckedChangeListener((g, checkedId) ->
                itemStr = ((RadioButton) findViewById(checkedId)).getTag().toString());
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        // The dialog does not dismiss itself on send; the listener must.
        findViewById(R.id.bt_send).setOnClickListener(listener);
    }
}
