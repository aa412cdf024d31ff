/*
 * Shows a set of service entries and sends each tap to a screen. Some entries open the shared
 * web-view activity, with a title and an address passed as extras; others start their own
 * activities. Four entries first record today's date in a per-entry usage-date list kept by
 * AppGatherInfoManager: they read the stored list, append the date and save the list back. Four
 * entries do nothing while isCssPattern() returns true. The generated ServiceFragment_ViewBinding
 * wires the taps and calls onClicl.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseFragment;
import com.dalvofen.operation.imazda.base.BaseWebViewActivity;
import com.dalvofen.operation.imazda.feature.service.CalendarActivity;
import com.dalvofen.operation.imazda.feature.service.SatisSurveyActivity;
import com.dalvofen.operation.imazda.feature.service.UseExplainActivity;
import com.dalvofen.operation.imazda.feature.service.ViolationQueryActivity;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {

    /**
     * One usage-date list per tracked entry. Each tap replaces the field with the list read from
     * AppGatherInfoManager, so between taps the field only mirrors the last list that was saved.
     */
    private List<String> useYMHDate = new ArrayList<>();
    private List<String> useJWTDate = new ArrayList<>();
    private List<String> useFansLeagueDate = new ArrayList<>();
    private List<String> useViolationDate = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.fragment_service;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * One handler serves all eight entries listed in the annotation, and the id of the tapped view
     * picks the branch. Any id missing from this list would need a new case, or taps on it would
     * fall through the switch and do nothing.
     */
    @OnClick({R.id.service_jwt_layout, R.id.service_mall_layout, R.id.service_use_explain_layout, R.id.service_satisSurvey_layout, R.id.service_violation_layout, R.id.service_fans_league_layout, R.id.service_calendar_layout, R.id.service_ym_hui_layout})
    public void onClicl(View view) {
        switch (view.getId()) {
            case R.id.service_ym_hui_layout:
                // Record-then-open: today's date from DateUtil is appended to the stored list, and
                // the whole list is saved before the activity starts. Three taps on one day
                // therefore store that date three times, because nothing removes duplicates.
                useYMHDate.clear();
                useYMHDate = AppGatherInfoManager.getInstance().getUseYMHDate();
                useYMHDate.add(DateUtil.getCurrentDate());
                AppGatherInfoManager.getInstance().saveUseYMHDate(useYMHDate);
                // The heading and address go in the 'title' and 'url' extras, the same two keys
                // every web-view branch in this switch uses.
                Intent ymhIntent = new Intent(mContext, BaseWebViewActivity.class);
                ymhIntent.putExtra("title", "\u58f9\u9a6c\u4f1a");
                ymhIntent.putExtra("url", "https://club.faw-mazda.com/");
                startActivity(ymhIntent);
                break;
            case R.id.service_fans_league_layout:
                useFansLeagueDate.clear();
                useFansLeagueDate = AppGatherInfoManager.getInstance().getUseFansLeagueDate();
                useFansLeagueDate.add(DateUtil.getCurrentDate());
                AppGatherInfoManager.getInstance().saveUseFansLeagueDate(useFansLeagueDate);

                // This branch records its usage date the same way as the one above it.
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("title", "\u9a6c\u7c89\u8054\u76df");
                intent.putExtra("url", "http://fans.faw-mazda.com/");
                startActivity(intent);
                break;
            case R.id.service_jwt_layout:
                useJWTDate.clear();
                useJWTDate = AppGatherInfoManager.getInstance().getUseJWTDate();
                useJWTDate.add(DateUtil.getCurrentDate());
                AppGatherInfoManager.getInstance().saveUseJWTDate(useJWTDate);

                Intent jwtIntent = new Intent(mContext, BaseWebViewActivity.class);
                jwtIntent.putExtra("title", "\u58f9\u9a6c\u8bb2\u6b66\u5802");
                jwtIntent.putExtra("url", "http://club.faw-mazda.com/ymjwt");
                startActivity(jwtIntent);
                break;
            case R.id.service_satisSurvey_layout:
                // The survey opens only when isCssPattern() returns false; otherwise the tap is
                // dropped without feedback.
                if (!isCssPattern()) {
                    startActivity(new Intent(mContext, SatisSurveyActivity.class));
                }
                break;
            case R.id.service_use_explain_layout:
                startActivity(new Intent(mContext, UseExplainActivity.class));
                break;
            case R.id.service_mall_layout:
                if (!isCssPattern()) {
                    Intent mallIntent = new Intent(mContext, BaseWebViewActivity.class);
                    mallIntent.putExtra("title","\u6d41\u91cf\u8d2d\u4e70");
                    // The query is built by string concatenation with the VIN from UserManager, so
                    // a null VIN would appear as the text 'null' in the address.
                    mallIntent.putExtra("url","https://mall.cu-sc.com/fawmazda/trans/Bmobile.ihtml?vin=" + UserManager.getInstance().getVehicleVin() + "&brandNo=FAWMAZDA");
                    startActivity(mallIntent);
                }
                break;
            case R.id.service_violation_layout:
                // Unlike the web entries, this one records its usage date only when the guard
                // passes, so ignored taps are not counted.
                if (!isCssPattern()) {
                    useViolationDate.clear();
                    useViolationDate = AppGatherInfoManager.getInstance().getUseViolationDate();
                    useViolationDate.add(DateUtil.getCurrentDate());
                    AppGatherInfoManager.getInstance().saveUseViolationDate(useViolationDate);
                    startActivity(new Intent(mContext, ViolationQueryActivity.class));
                }
                break;
            case R.id.service_calendar_layout:
                if (!isCssPattern()) {
                    startActivity(new Intent(mContext, CalendarActivity.class));
                }
                break;
        }
    }

}
