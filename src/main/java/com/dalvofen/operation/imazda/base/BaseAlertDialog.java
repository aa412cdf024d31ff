/*
 * AlertDialog base that keeps the owning AppCompatActivity and calls
 * TextTypefaceUtil.setTextTypeface on it before the dialog's own onCreate runs.
 */
package com.dalvofen.operation.imazda.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

public class BaseAlertDialog  extends AlertDialog {

    AppCompatActivity activity;

    protected BaseAlertDialog(AppCompatActivity context) {
        super(context);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TextTypefaceUtil.setTextTypeface(activity);
        super.onCreate(savedInstanceState);
    }
}
