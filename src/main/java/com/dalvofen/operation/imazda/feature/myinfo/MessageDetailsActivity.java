/*
 * Shows the detail of one inbox or push message, and the string code "type" from the launching
 * intent's extras decides the icon, the headings, the wording and what a tap does. initView reads
 * the extras, resolves the vehicle VIN, may report the message as read, and records dates in
 * AppGatherInfoManager. initData formats the send time, lets setView add an action word to the
 * text, and turns the last four characters into a link. A tap on the link opens a screen, checks
 * the battery voltage, or asks the server for detail; messageDeatilSuccese then sends that reply
 * to a web page, a map or a dialog by the same type. The back button stores the time spent on the
 * page before finishing.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.BaseWebViewActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.EventsMessageBean;
import com.dalvofen.operation.imazda.bean.ExtrasBean;
import com.dalvofen.operation.imazda.bean.LastOneKMBean;
import com.dalvofen.operation.imazda.bean.LatestBatteryWarningBean;
import com.dalvofen.operation.imazda.bean.MessageCalendarBean;
import com.dalvofen.operation.imazda.bean.MessageDetailBean;
import com.dalvofen.operation.imazda.bean.OftenPathBean;
import com.dalvofen.operation.imazda.bean.RoadRescueBean;
import com.dalvofen.operation.imazda.bean.TrafficBean;
import com.dalvofen.operation.imazda.bean.request.DateInfo;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.home.FindVehicleActivity;
import com.dalvofen.operation.imazda.feature.home.UpkeepActivity;
import com.dalvofen.operation.imazda.feature.myinfo.message.MalfunctionActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.LatestBatteryWarningImp;
import com.dalvofen.operation.imazda.http.presenterimp.MessageDetailImp;
import com.dalvofen.operation.imazda.http.presenterimp.RoadRescueImp;
import com.dalvofen.operation.imazda.http.presenterimp.SendPOIImp;
import com.dalvofen.operation.imazda.http.presenterimp.UpdateIsReadImp;
import com.dalvofen.operation.imazda.http.view.LatestBatteryWarningInter;
import com.dalvofen.operation.imazda.http.view.MessageDetailInter;
import com.dalvofen.operation.imazda.http.view.RoadRescueInter;
import com.dalvofen.operation.imazda.http.view.SendPOIInter;
import com.dalvofen.operation.imazda.http.view.UpdateIsReadInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.BitmapUtils;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.SPUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog3;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;
import com.dalvofen.operation.imazda.widget.dialog.RaodRescueDialog;
import com.dalvofen.operation.imazda.widget.dialog.SelectMapDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each presenter made here gets this activity as its view, so network results come back through
 * the matching ...Succese or ...Failed callbacks below.
 */
public class MessageDetailsActivity extends BaseActivity implements LatestBatteryWarningInter, RoadRescueInter, MessageDetailInter, UpdateIsReadInter, SendPOIInter {

    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.img_messageItem)
    ImageView img_messageItem;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Message category code kept as a string; almost every branch here compares against it, so it
     * must be present in the launching extras.
     */
    String type;
    /**
     * Body text. setView and initData append to or replace it before it is shown, so its final
     * value depends on the type.
     */
    private String msg;
    private String sendTime;
    private String createTime;
    /**
     * Server key for the message detail request made from the link in the default branch.
     */
    String detailId;
    private String name;
    private String icon;
    String vin;
    private String latitude;
    private String longitude;
    private String guidance;
    private Bundle bundle;
    ChangeVehicleDialog3 dialog3;
    LatestBatteryWarningImp latestBatteryWarningImp;
    RoadRescueImp roadRescueImp;
    MessageDetailImp messageDetailImp;
    ChangeVehicleDialog changeVehicleDialog11;
    /**
     * Taken from the string extra "id" when that is non-empty, otherwise from the int extra
     * "messageId"; passed to the read-status update.
     */
    private int id;
    private String extras;
    /**
     * Parsed from the JSON "extras" string. When it is set, its vin, guidance, icon, name and
     * latitude are used in preference to the separate bundle values.
     */
    private ExtrasBean extrasBean;
    /**
     * One visit record: the start date is set in initView, and the end date and time used are
     * filled in by the back button.
     */
    private DateInfo dateInfo;
    /**
     * Visit records loaded from AppGatherInfoManager; the back button appends to it and saves it
     * whole, so it starts as an empty list when nothing is stored.
     */
    private List<DateInfo> messageInfo;
    private UpdateIsReadImp updateIsReadImp;
    /**
     * Dates recorded for type "2" messages. initView adds today's date on each open and writes the
     * whole list back.
     */
    private List<String> usrLastMeilsDate;
    /**
     * Set by the type "11" reply before the send-to-car dialog is shown, and read by listener11
     * when the user confirms.
     */
    OftenPathBean.DataBean oftenPathBeanData;

    @Override
    public int setContentView() {
        return R.layout.activity_message_details;
    }

    /**
     * Voltage dialog shown when the wake-up count is above 14. It is built with the extra false
     * argument and listener3, whose only action is to dismiss it.
     */
    ChangeVehicleDialog3 dialogNoCancel;

    @Override
    public void initView() {
        dialogNoCancel = new ChangeVehicleDialog3(MessageDetailsActivity.this, listener3, "低电压告警", "确认", "当前无法使用此功能，请确保在车辆点火状态30分钟以上后再尝试此功能", false);

        // Warning dialog for a moderate wake-up count; listener2 either opens vehicle finding or
        // dismisses it.
        dialog3 = new ChangeVehicleDialog3(MessageDetailsActivity.this, listener2, "低电压告警", "确认", "继续使用此功能有可能会造成车辆电池亏电，请避免不必要的操作");
        // A null stored list is replaced by an empty one, so the later add in the back handler
        // always has a list to work on.
        messageInfo = AppGatherInfoManager.getInstance().getMessageInfo();
        if(messageInfo == null) {
            messageInfo = new ArrayList<>();
        }
        dateInfo = new DateInfo();
        dateInfo.setStartDate(DateUtil.getCurrentDate());
        tv_title.setTypeface(MazdaApplication.typeface5);
        TextTypefaceUtil.setTextViewTypefaceTitle(tv_message);
        notchAdaptive(mContext,layout_title1);
        bundle = getIntent().getExtras();
        type = bundle.getString("type");
        msg = bundle.getString("msg");
        sendTime = bundle.getString("sendTime");
        detailId = bundle.getString("detailId");
        createTime = bundle.getString("createTime");
        name = bundle.getString("name");
        icon = bundle.getString("icon");
        vin = bundle.getString("vin");
        latitude = bundle.getString("latitude");
        longitude = bundle.getString("longitude");
        guidance = bundle.getString("guidance");
         // 将bundle 里面 type为string 强制转为 int
        String id_str = bundle.getString("id");
        // Integer.parseInt throws on a non-numeric "id" string; when the extra is empty the int
        // "messageId" is used, which is 0 if that key is absent.
        if (! TextUtils.isEmpty(id_str)) {
            id = Integer.parseInt(id_str);
        }else {
            id = bundle.getInt("messageId");
        }


        // The read status is sent only when the launcher set "backFlag" to a non-empty value.
        if (!TextUtils.isEmpty(bundle.getString("backFlag"))){
            updateIsReadImp = new UpdateIsReadImp(this, this);
            updateIsReadImp.updateIsRead(id,1);
        }

        extras = bundle.getString("extras");
        // A VIN from the extras JSON wins; with no extras the user's current vehicle VIN is used.
        if (!TextUtils.isEmpty(extras)){
            extrasBean  =new Gson().fromJson(extras, ExtrasBean.class);

            vin = extrasBean.vin;
        }else {
            vin = UserManager.getInstance().getVehicleVin();
        }

        // This covers extras JSON that has no vin, so vin falls back to the user's current vehicle
        // in that case too.
        if (TextUtils.isEmpty(vin)){
            vin = UserManager.getInstance().getVehicleVin();
        }

        // Opening a maintenance message records today as the maintenance reminder date; opening a
        // type "2" message appends today to the stored date list instead.
        if(type.equals("3")) {//保养
            AppGatherInfoManager.getInstance().saveMaintainRemindDate(DateUtil.getCurrentDate() + "");
        }else if(type.equals("2")) {
            usrLastMeilsDate = AppGatherInfoManager.getInstance().getUsrLastMeilsDate();
            if(usrLastMeilsDate == null) {
                usrLastMeilsDate = new ArrayList<>();
            }
            usrLastMeilsDate.add(DateUtil.getCurrentDate());
            AppGatherInfoManager.getInstance().saveUsrLastMeilsDate(usrLastMeilsDate);
        }
        AcUtils.exitActivitysExcept(MessageDialog.class);
    }

    /**
     * Handles clicks in dialogNoCancel; only the confirm button, tv_affirm, is handled, and it
     * just closes the dialog.
     */
    public View.OnClickListener listener3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm:
                    if (dialogNoCancel != null) {
                        dialogNoCancel.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void initData() {
        messageDetailImp = new MessageDetailImp(this,this);
        // sendTime holds epoch milliseconds, and the pattern uses kk, which counts hours 1 to 24,
        // so midnight shows as 24; for example 0 ms formats in the device time zone. createTime is
        // shown as given.
        if (!TextUtils.isEmpty(sendTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd kk:mm");
            String time = sdf.format(new Date(Long.parseLong(sendTime)));
            tv_time.setText(time + "");
        }else if (!TextUtils.isEmpty(createTime)){
            tv_time.setText(createTime+"");
        }else {
            tv_time.setText("");
        }
        // setView must run before the branches below, because it appends the action word whose
        // last four characters become the link.
        setView();
        // Anniversary, version update and login or logout messages have no action, so they are
        // shown as plain text and the method returns.
        if(type.equals("4") || type.equals("5") || type.equals("10")) {
            tv_msg.setText(msg);
            return;
        }else if(type.equals("8") && ((extrasBean != null && !TextUtils.isEmpty(extrasBean.latitude) && Double.parseDouble(extrasBean.latitude) != 0)||(!TextUtils.isEmpty(latitude) && Double.parseDouble(latitude) != 0))) {
            msg += "     立即导航";
        }else if(type.equals("8")) {
            tv_msg.setText(msg);
            return;
        }
        latestBatteryWarningImp = new LatestBatteryWarningImp(this, this);
        // Types that reach here without an action word, such as "13" and "11", still get a link,
        // which falls on the last four characters of the message text itself.
        if(type == null || type.isEmpty() || msg.length() <= 0) {
            ToastUtils.show("消息内容格式不正确");
        } else {
            // For a fault message the text is rebuilt from the guidance value, which replaces the
            // suffix setView already added while keeping the same four-character link word.
            if(type.equals("0")) {
                if (extrasBean != null){
                    msg = extrasBean.guidance + "  故障详情";
                }else {
                    msg = guidance + "  故障详情";
                }
            }
            // Turns the two-character sequence of a backslash and n, as sent in the text, into a
            // real line break.
            if(msg.contains("\\n")){
                msg = msg.replace("\\n", "\n");
            }

            if(!type.equals("7")) {
                // 末尾四个字作为可点击的链接
                SpannableString spannableString = new SpannableString(msg);
                // The span covers the last four characters. With the suffix "     立即导航" that is
                // exactly 立即导航, and with "车辆位置" it is the whole added word, so each suffix here is
                // four characters long.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // A fault opens the malfunction screen for the VIN; a geofence message
                        // first checks battery voltage; any other type asks the server for detail,
                        // and messageDeatilSuccese acts on the reply by type.
                        if(type.equals("0")){
                            Intent intent = new Intent(mContext,MalfunctionActivity.class);
                            intent.putExtra("vin",vin);
                            startActivity(intent);

                        }else if(type.equals("1")){

                            latestBatteryWarningImp.getLatestBatteryWarning(vin,false);
                        } else{
                            // Integer.parseInt(type) needs a numeric type code, since the detail
                            // request sends the code as an int.
                            messageDetailImp.messageDetail(UserManager.getInstance().getUser(),Integer.parseInt(type),detailId);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#f6971b"));
                        ds.setUnderlineText(true);
                    }
                }, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_msg.setText(spannableString);
            }else{
                tv_msg.setText(msg);
            }
            // A route message gets a closing full stop after its link text.
            if(type.equals("11")){
                tv_msg.append("。");
            }
            if(type.equals("0")){
                // This eleven-character phrase ends in 道路救援, so the span of its last four
                // characters makes only those words start the road rescue request.
                SpannableString spannableString2 = new SpannableString("，您也可以通过道路救援");
                spannableString2.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        roadRescueImp = new RoadRescueImp(MessageDetailsActivity.this, MessageDetailsActivity.this);
                        roadRescueImp.roadRescue(vin);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#f6971b"));
                        ds.setUnderlineText(true);
                    }
                }, spannableString2.length() - 4, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_msg.append(spannableString2);
                tv_msg.append("获取帮助！");
            }

            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod, so
            // without this the links would not respond.
            tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @OnClick({R.id.back_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_msg:
                // Finishes the visit record: the time used is computed by DateUtil.getSecound from
                // the start date to now, the end date is set to now, and the record is appended
                // and saved before the activity closes.
                dateInfo.setUseTime(DateUtil.getSecound(dateInfo.getStartDate(),DateUtil.getCurrentDate()) + "");
                dateInfo.setEndDate(DateUtil.getCurrentDate());
                messageInfo.add(dateInfo);
                AppGatherInfoManager.getInstance().saveMessageInfo(messageInfo);
                finish();
                break;
        }
    }

    @Override
    public void getLatestBatteryWarningFailed(BaseResponse response, Exception exception) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void getLatestBatteryWarningSuccese(LatestBatteryWarningBean latestBatteryWarningBean, BaseResponse baseResponse) {
        // Any non-success respCode or missing data leads to the same voltage failure message.
        if(latestBatteryWarningBean != null && latestBatteryWarningBean.respCode == CodeConfig.SUCCESE ) {
            if (latestBatteryWarningBean.data != null) {
                // A count below 7 clears the saved hint flag, so the warning dialog can appear
                // again once the count rises.
                if (latestBatteryWarningBean.data.wakeupNum < 7) {
                    new SPUtils(this).saveBooleanValue("isHintWakeUpNum", false);
                }
                // Above 14 the feature is blocked by the dialog that has only a confirm button.
                if (latestBatteryWarningBean.data.wakeupNum > 14) {
                    dialogNoCancel.show();
                } else{
                    // Goes straight to vehicle finding when status is not 1 and the count is below
                    // 7, exactly 14, or the hint was already shown; for example a count of 10 with
                    // status 0 and the flag unset shows dialog3 once and sets the flag, and the
                    // next time it skips the dialog.
                    if (latestBatteryWarningBean.data.status != 1 && (latestBatteryWarningBean.data.wakeupNum < 7 || latestBatteryWarningBean.data.wakeupNum >= 14 || new SPUtils(OkGo.getContext()).getBooleanValue("isHintWakeUpNum"))) {
                        // This direct route passes no extras, unlike the dialog confirm path,
                        // which adds vin and messageflag.
                        startActivity(new Intent(mContext, FindVehicleActivity.class));
                    } else {
                        dialog3.show();
                        new SPUtils(OkGo.getContext()).saveBooleanValue("isHintWakeUpNum", true);
                    }
                }
            } else {
                ToastUtils.show("获取电压信息失败！");
            }
        } else {
            ToastUtils.show("获取电压信息失败！");
        }
    }

    @Override
    public void roadRescueFailed(BaseResponse response, Exception exception) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void roadRescueSuccese(RoadRescueBean roadRescueBean, BaseResponse baseResponse) {
        // A road rescue reply is acted on only with a success code; any other reply shows nothing.
        if(roadRescueBean != null && roadRescueBean.respCode == CodeConfig.SUCCESE) {
            new RaodRescueDialog(this, roadRescueBean.data).show();
        }
    }
    /*点击取消、确定对话框*/
    public View.OnClickListener listener2 = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm:
                    {//	点击确定后执行

                        // Confirming opens vehicle finding with the VIN and a messageflag marker,
                        // then closes the warning dialog.
                        Intent intent = new Intent(mContext, FindVehicleActivity.class);
                        intent.putExtra("vin", vin);
                        intent.putExtra("messageflag", "messageflag");
                        startActivity(intent);
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                    }
                    break;
                case R.id.tv_cancel:{//取消
                    if (dialog3 != null){
                        dialog3.dismiss();
                    }
                }
                break;
            }
        }
    };
    @Override
    public void messageDetailFailed(BaseResponse response, Exception exception) {
        ToastUtils.show("获取详情信息失败！");
    }

    @Override
    public void messageDeatilSuccese(String messageDetailBean, BaseResponse baseResponse) {
        // The reply arrives as a raw JSON string, and each case parses it into the bean that fits
        // the type.
        if(!TextUtils.isEmpty(messageDetailBean)) {
            switch (type) {
                case "0":
                    MessageDetailBean messageDetailBean1 = new Gson().fromJson(messageDetailBean,MessageDetailBean.class);
                    if(messageDetailBean1 != null && messageDetailBean1.data != null) {
                        Intent intent = new Intent(mContext, MalfunctionActivity.class);
                        // A fault opens the malfunction screen even when its data list is empty;
                        // the list is attached only when it has items.
                        if(messageDetailBean1.data != null && messageDetailBean1.data.size() > 0) {
                            intent.putExtra("datas",(Serializable) messageDetailBean1.data);
                        }
                        startActivity(intent);
                    }
                    break;
                case "2":
                    LastOneKMBean lastOneKMBean =  new Gson().fromJson(messageDetailBean,LastOneKMBean.class);
                    if(lastOneKMBean != null && lastOneKMBean.data != null) {
                        // Coordinates arrive as strings in millionths of a degree, so for example
                        // "31230000" becomes 31.23 before being passed with the "gcj02" tag.
                        new SelectMapDialog(this, Double.parseDouble(lastOneKMBean.data.latitude)/1000000, Double.parseDouble(lastOneKMBean.data.longitude)/1000000, true,"gcj02").show();
                    }
                    break;
                case "3":
                    // A maintenance message needs no parsed data; it opens the booking screen for
                    // the VIN and closes this page.
                    Intent intent = new Intent(mContext, UpkeepActivity.class);
                    intent.putExtra("vin",vin);
                    startActivity(intent);
                    MessageDetailsActivity.this.finish();
                    break;
                case "6":
                    EventsMessageBean eventsMessageBean =  new Gson().fromJson(messageDetailBean,EventsMessageBean.class);
                    if(eventsMessageBean != null && eventsMessageBean.data != null) {
                        Intent intent2 = new Intent(mContext, BaseWebViewActivity.class);
                        intent2.putExtra("title",eventsMessageBean.data.activityName);
                        intent2.putExtra("url",eventsMessageBean.data.detailUrl);
                        startActivity(intent2);
                    }
                    break;
                case "7":
                    TrafficBean trafficBean =  new Gson().fromJson(messageDetailBean,TrafficBean.class);
                    if(trafficBean != null && trafficBean.data != null) {
                        Intent intent3 = new Intent(mContext, BaseWebViewActivity.class);
                        intent3.putExtra("title","驾驶月报");
                        intent3.putExtra("url",trafficBean.data.detailUrl);
                        startActivity(intent3);
                    }
                    break;
                case "8":
                    MessageCalendarBean messageCalendarBean =  new Gson().fromJson(messageDetailBean,MessageCalendarBean.class);
                    if(messageCalendarBean != null && messageCalendarBean.data != null) {
                        // Calendar coordinates are passed as received, with no scaling, and with
                        // the flag set to false rather than the true used for type "2".
                        new SelectMapDialog(this, messageCalendarBean.data.latitude, messageCalendarBean.data.longitude, false,"gcj02").show();
                    }
                    break;
                case "9":
                    TrafficBean trafficBean11 =  new Gson().fromJson(messageDetailBean,TrafficBean.class);
                    if(trafficBean11 != null && trafficBean11.data != null) {
                        Intent intent4 = new Intent(mContext, BaseWebViewActivity.class);
                        intent4.putExtra("title","休息日交通信息");
                        intent4.putExtra("url",trafficBean11.data.detailUrl);
                        startActivity(intent4);
                    }
                    break;
                case "11":
                    OftenPathBean oftenPathBean =  new Gson().fromJson(messageDetailBean,OftenPathBean.class);
                    if(oftenPathBean != null && oftenPathBean.data != null) {
                        // The parsed data is kept in a field because listener11 needs the
                        // destination name and coordinates after the user confirms.
                        oftenPathBeanData = oftenPathBean.data;
                        changeVehicleDialog11 = new ChangeVehicleDialog(MessageDetailsActivity.this, listener11, "确认将目的地【"+oftenPathBean.data.name+"】发送到车？");
                        changeVehicleDialog11.show();
                    }
                    break;
                case "12":
                    TrafficBean trafficBean1211 =  new Gson().fromJson(messageDetailBean,TrafficBean.class);
                    if(trafficBean1211 != null && trafficBean1211.data != null) {
                        Intent intent5 = new Intent(mContext, BaseWebViewActivity.class);
                        intent5.putExtra("title","福利测试来袭~");
                        intent5.putExtra("url",trafficBean1211.data.detailUrl);
                        startActivity(intent5);
                    }
                    break;
                // These types need no action after the detail request, so the reply is ignored.
                case "1":
                case "10":
                case "13":
                default:
                    break;
            }
        }else {
            ToastUtils.show("获取详情信息失败！");
        }
    }

    @Override
    public void updateIsReadSuccese(BaseBean baseBean, BaseResponse baseResponse) {
        // A successful read update is only logged as JSON; nothing on screen changes.
        LogUtil.d("baseBean===>> "+ GsonUtil.getInstance().returnGson().toJson(baseBean));
    }

    @Override
    public void updateIsReadFailed(BaseResponse response, Exception exception) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    /*点击取消、确定对话框11*/
    public View.OnClickListener listener11 = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm:
                {//	点击确定后执行
                    // Sends the saved destination name and coordinates, turned into strings, to
                    // the user's current vehicle VIN rather than the message vin, with the last
                    // four arguments left empty; the result comes back through sendSuccese or
                    // sendFailed.
                    new SendPOIImp(MessageDetailsActivity.this, MessageDetailsActivity.this).sendVehicle(UserManager.getInstance().getVehicleVin(),oftenPathBeanData.name,oftenPathBeanData.poilat+"",oftenPathBeanData.poilon+"","","","","");
                    if (changeVehicleDialog11 != null) {
                        changeVehicleDialog11.dismiss();
                    }
                }
                break;
                case R.id.tv_cancel:{//取消
                    if (changeVehicleDialog11 != null){
                        changeVehicleDialog11.dismiss();
                    }
                }
                break;
            }
        }
    };


    /**
     * Sets the icon and both headings for the type, and for several types appends the action word
     * that initData turns into a link. It is called once from initData, before the link is built.
     */
    public void setView() {
        Bitmap bitmapByName = null;
        switch (type) {
            case "0"://	车辆故障
                msg += "  故障详情";
                if (extrasBean != null){
                    // The icon value is lowercased and cut at ".png" to get a drawable name, so
                    // "Engine.PNG" becomes "engine"; the extras icon is dereferenced without a
                    // null check.
                    bitmapByName = BitmapUtils.getBitmapByName(this, extrasBean.icon.toLowerCase().split(".png")[0]);
                    img_messageItem.setImageBitmap(bitmapByName);
                    tv_message.setText(extrasBean.name);
                }else {
                    if (!TextUtils.isEmpty(icon)) {
                        bitmapByName = BitmapUtils.getBitmapByName(this, icon.toLowerCase().split(".png")[0]);
                        img_messageItem.setImageBitmap(bitmapByName);
                    }
                    if (!TextUtils.isEmpty(name)) {
                        tv_message.setText(name);
                    }
                }
                tv_title.setText("故障报警");
                break;
            case "8":
                img_messageItem.setImageResource(R.drawable.message_dengli);
                tv_message.setText("日历提醒");
                tv_title.setText("日历提醒");
                break;
            case "10":
                img_messageItem.setImageResource(R.drawable.message_dengli);
                tv_message.setText("登陆退出");
                tv_title.setText("登陆退出");
                break;
            case "5":
                img_messageItem.setImageResource(R.drawable.message_update);
                tv_message.setText("版本更新");
                tv_title.setText("版本更新");
                break;
            case "7":
                img_messageItem.setImageResource(R.drawable.message_month);
                tv_message.setText("驾驶月报");
                tv_title.setText("驾驶月报");
                break;
            case "9":
                msg += "     查看详情";
                img_messageItem.setImageResource(R.drawable.message_traffic);
                tv_message.setText("休息日交通信息");
                tv_title.setText("交通信号提醒");
                break;
            case "6":
                msg += "     查看详情";
                img_messageItem.setImageResource(R.drawable.message_activity);
                tv_message.setText("活动推送");
                tv_title.setText("活动推送");
                break;
            case "1"://	围栏提醒
                // Unlike the spaced suffixes below, this four-character word is added directly to
                // the message text, and the whole word becomes the link.
                msg += "车辆位置";
                img_messageItem.setImageResource(R.drawable.geo_message);
                tv_message.setText("围栏提醒");
                tv_title.setText("围栏提醒");
                break;
            case "4":
                img_messageItem.setImageResource(R.drawable.anniverssay_day);
                tv_message.setText("纪念日");
                tv_title.setText("纪念日");
                break;
            case "2": // 最后一公里
                msg += "     立即导航";
                img_messageItem.setImageResource(R.drawable.lastone_message);
                tv_message.setText("最后一公里");
                tv_title.setText("最后一公里");
                break;
            case "3": // 保养
                msg += "     立即预约";
                img_messageItem.setImageResource(R.drawable.reservation_message);
                tv_message.setText("预约保养");
                tv_title.setText("保养提醒");
                break;
            case "12":
                msg += "     查看详情";
                img_messageItem.setImageResource(R.drawable.message_welfare);
                tv_message.setText("福利测试来袭~");
                tv_title.setText("福利测试来袭~");
                break;
            // No action word is added, so the link later falls on the message's own last four
            // characters.
            case "13": // 低电压故障
                img_messageItem.setImageResource(R.drawable.message_dengli);
                tv_message.setText("低电压故障");
                tv_title.setText("低电压故障");
                break;
            default:
                break;
        }
    }

    @Override
    public void sendSuccese(BaseBean baseBean, BaseResponse baseResponse) {
        // A null reply and a non-success code both show the same failure message.
        if(baseBean != null) {
            if(baseBean.respCode == CodeConfig.SUCCESE) {
                ToastUtils.show("下发成功！");
            }else {
                ToastUtils.show("下发失败，请稍后重试！");
            }
        }else {
            ToastUtils.show("下发失败，请稍后重试！");
        }
    }

    @Override
    public void sendFailed(BaseResponse response, Exception exception) {

    }
}
