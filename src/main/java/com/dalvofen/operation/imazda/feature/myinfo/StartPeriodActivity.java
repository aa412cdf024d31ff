/*
 * Lets the user choose which weekdays are enabled, showing a check image for each enabled day. The
 * caller passes seven int flags under the keys mon to sun. initData copies these flags into fields
 * and shows the check for each flag equal to 1. Each tap on a day row flips that day's field
 * between 0 and 1 and hides or shows its check to match. Tapping bt_back packs the seven flags
 * back under the same keys, sets RESULT_CODE as the result and finishes.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * 启用周期
 */

public class StartPeriodActivity extends BaseActivity  {

    /**
     * Check marks for the seven weekday rows; each is shown while its matching flag below is 1.
     */
    @BindView(R.id.img_mon)
    ImageView img_mon;
    @BindView(R.id.img_tues)
    ImageView img_tues;
    @BindView(R.id.img_wednes)
    ImageView img_wednes;
    @BindView(R.id.img_thurs)
    ImageView img_thurs;
    @BindView(R.id.img_fri)
    ImageView img_fri;
    @BindView(R.id.img_satur)
    ImageView img_satur;
    @BindView(R.id.img_sun)
    ImageView img_sun;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Passed to setResult in place of an Android RESULT_ constant, so the caller must compare
     * against this value (0x100, that is 256) before reading the weekday flags.
     */
    public static int RESULT_CODE = 0x100;
    /**
     * One flag per weekday, 1 for enabled and 0 for disabled; these are the state returned to the
     * caller, and the check images mirror them.
     */
    private int mon,tues,wednes,thurs,fri,satur,sun;


    @Override
    public int setContentView() {
        return R.layout.activity_start_period;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("启用周期");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @Override
    public void initData() {
        // getInt gives 0 for a key the caller did not send, so a missing day starts as disabled.
        Bundle bundle = getIntent().getExtras();
        mon = bundle.getInt("mon");
        tues = bundle.getInt("tues");
        wednes = bundle.getInt("wednes");
        thurs = bundle.getInt("thurs");
        fri = bundle.getInt("fri");
        satur = bundle.getInt("satur");
        sun = bundle.getInt("sun");
        // Only an exact 1 turns a check on; any other value leaves the image as the layout has it,
        // and the flag keeps that value until the row is tapped.
        if (mon == 1){
            img_mon.setVisibility(View.VISIBLE);
        }
        if (tues == 1){
            img_tues.setVisibility(View.VISIBLE);
        }
        if (wednes == 1){
            img_wednes.setVisibility(View.VISIBLE);
        }
        if (thurs == 1){
            img_thurs.setVisibility(View.VISIBLE);
        }
        if (fri == 1){
            img_fri.setVisibility(View.VISIBLE);
        }
        if (satur == 1){
            img_satur.setVisibility(View.VISIBLE);
        }
        if (sun == 1){
            img_sun.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.bt_back, R.id.layout_mon, R.id.layout_tues, R.id.layout_wednes, R.id.layout_thurs
        ,R.id.layout_fri,R.id.layout_satur,R.id.layout_sun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_mon:
                // A flag of 0 becomes 1 with its check shown, and anything else becomes 0 with its
                // check gone. For example, if mon arrives as 1, one tap gives 0 and hides the
                // check, and a second tap gives 1 and shows it. The other six cases repeat this
                // for their own day.
                if (mon == 0){
                    img_mon.setVisibility(View.VISIBLE);
                    mon = 1;
                }else {
                    img_mon.setVisibility(View.GONE);
                    mon = 0;
                }
                break;
            case R.id.layout_tues:
                if (tues == 0){
                    img_tues.setVisibility(View.VISIBLE);
                    tues = 1;
                }else {
                    img_tues.setVisibility(View.GONE);
                    tues = 0;
                }
                break;
            case R.id.layout_wednes:
                if (wednes == 0){
                    img_wednes.setVisibility(View.VISIBLE);
                    wednes = 1;
                }else {
                    img_wednes.setVisibility(View.GONE);
                    wednes = 0;
                }
                break;
            case R.id.layout_thurs:
                if (thurs == 0){
                    img_thurs.setVisibility(View.VISIBLE);
                    thurs = 1;
                }else {
                    img_thurs.setVisibility(View.GONE);
                    thurs = 0;
                }
                break;
            case R.id.layout_fri:
                if (fri == 0){
                    img_fri.setVisibility(View.VISIBLE);
                    fri = 1;
                }else {
                    img_fri.setVisibility(View.GONE);
                    fri = 0;
                }
                break;
            case R.id.layout_satur:
                if (satur == 0){
                    img_satur.setVisibility(View.VISIBLE);
                    satur = 1;
                }else {
                    img_satur.setVisibility(View.GONE);
                    satur = 0;
                }
                break;
            case R.id.layout_sun:
                if (sun == 0){
                    img_sun.setVisibility(View.VISIBLE);
                    sun = 1;
                }else {
                    img_sun.setVisibility(View.GONE);
                    sun = 0;
                }
                break;
            case R.id.bt_back:
                // Sends all seven flags back under the same keys that initData reads, so the
                // caller can pass this result unchanged into the next launch.
                Intent intent = new Intent();
                intent.putExtra("mon",mon);
                intent.putExtra("tues",tues);
                intent.putExtra("wednes",wednes);
                intent.putExtra("thurs",thurs);
                intent.putExtra("fri",fri);
                intent.putExtra("satur",satur);
                intent.putExtra("sun",sun);
                setResult(RESULT_CODE, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
