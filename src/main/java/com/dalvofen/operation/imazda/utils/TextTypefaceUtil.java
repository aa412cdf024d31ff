/*
 * Sets fonts held in static fields of MazdaApplication on text views. setTextTypeface installs an
 * inflater factory on an activity, so that views it inflates afterwards are built by the AppCompat
 * delegate and text views among them get typeface1. The other methods set one font on a single
 * given view.
 */
package com.dalvofen.operation.imazda.utils;

import android.content.Context;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v4.view.LayoutInflaterFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * TextTypeSet
 */
public class TextTypefaceUtil {
    public static void setTextTypeface(final AppCompatActivity activity){
        LayoutInflaterCompat.setFactory(LayoutInflater.from(activity), new LayoutInflaterFactory() {
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // The AppCompat delegate builds the view so its own widget replacements still
                // apply. It returns null for tags it does not handle, and returning null lets the
                // inflater create those views itself, without the custom font.
                View view = activity.getDelegate()
                        .createView(parent, name, context, attrs);

                if (null != view) {
                    // 如果当前View是 TextView，设置字体
                    if (view instanceof TextView) {
                        //自定义字体
                        TextView text = (TextView) view;
                        text.setTypeface(MazdaApplication.typeface1);
                    }
                    if (view instanceof EditText){
                        ((EditText) view).setTypeface(MazdaApplication.typeface1);
                    }
                }

                return view;
            }
        });
    }
    public static void setTextViewTypeface(TextView textView){
        textView.setTypeface(MazdaApplication.typeface1);
    }
    public static void setTextViewTypeface6(TextView textView){
        textView.setTypeface(MazdaApplication.typeface6);
    }
    public static void setTextViewTypefaceTitle(TextView textView){
        textView.setTypeface(MazdaApplication.typeface3);
    }



}
