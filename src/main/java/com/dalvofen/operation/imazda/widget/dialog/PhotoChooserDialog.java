/*
 * Shows a full-width sheet pinned to the bottom of the window with three options. Every tap,
 * cancel included, goes through this dialog's own onClick, so a missing listener still leaves a
 * way to close the sheet.
 */
package com.dalvofen.operation.imazda.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dalvofen.operation.imazda.R;

/**
 * Bottom sheet offering "take a photo", "choose from the album" and cancel; the caller's listener
 * acts on the choice (tv_photograph, tv_selectPictures, tv_cancel) and dismisses the dialog.
 */
public class PhotoChooserDialog extends Dialog implements View.OnClickListener {

    private final View.OnClickListener listener;

    public PhotoChooserDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.dialogTranparent);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_chooser);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.Animation_Dialog);
        findViewById(R.id.tv_photograph).setOnClickListener(this);
        findViewById(R.id.tv_selectPictures).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * With no listener, any option only closes the sheet. With one, the sheet stays open until the
     * listener calls dismiss, because this method never does.
     */
    @Override
    public void onClick(View v) {
        if (listener == null) {
            dismiss();
            return;
        }
        listener.onClick(v);
    }
}
