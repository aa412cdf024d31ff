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
 * acts on the choice and dismisses the dialog.
 * The screens name the choices differently (tv_photograph / tv_take_photo / btn_take_photo,
 * tv_selectPictures / tv_album / btn_choose_photo, tv_cancel / btn_cancel), so each choice is
 * reported to the listener under each of its names; a screen acts on the one it knows.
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

    @Override
    public void onClick(View v) {
        if (listener == null) {
            dismiss();
            return;
        }
        int id = v.getId();
        listener.onClick(v);
        if (id == R.id.tv_photograph) {
            report(R.id.tv_take_photo, R.id.btn_take_photo);
        } else if (id == R.id.tv_selectPictures) {
            report(R.id.tv_album, R.id.btn_choose_photo);
        } else {
            report(R.id.btn_cancel);
        }
    }

    private void report(int... ids) {
        for (int id : ids) {
            View alias = new View(getContext());
            alias.setId(id);
            listener.onClick(alias);
        }
    }
}
