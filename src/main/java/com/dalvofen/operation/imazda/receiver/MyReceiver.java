/*
 * Handles push-SDK broadcasts. When a broadcast carries the JSON extra, it copies the extra's
 * fields into a fresh Intent and titles the message by its type code. Unless the broadcast is a
 * notification tap, it also appends that message to the stored message list. It then branches on
 * the action: registration saves the registration ID, a tap opens either LoginActivity (type "10")
 * or MessageDetailsActivity, and the other actions are only logged. Finally, for broadcasts with
 * an extra, a foreground, logged-in app may show MessageDialog, while a type "10" push otherwise
 * clears the stored login flag. Any exception ends handling silently.
 */
package com.dalvofen.operation.imazda.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.request.Message;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.myinfo.MessageDetailsActivity;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * Reloaded from AppGatherInfoManager on each broadcast that carries an extra, so nothing in it
     * is relied on between calls.
     */
    private List<Message> messagePush ;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle iterates bundle.keySet(), so this line needs a non-null bundle; with a
            // null bundle the exception reaches the outer catch and nothing else in onReceive
            // runs.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", bundle ====>> : " +printBundle(bundle));
            LogUtil.d("isBackground==>> "+MazdaApplication.isBackground);
            LogUtil.d("====================0>>");

            // intent1 is shared by the later branches: it is filled here with the extra's fields
            // and reused to launch LoginActivity, MessageDetailsActivity or MessageDialog, so all
            // of them read the same keys.
            Intent intent1 = new Intent();
            // msgType and priority stay empty when there is no extra, which makes every later
            // equals check on them false.
            String extra;String msgType = "";String priority = "";
            if (null != bundle && null != bundle.getString("cn.jpush.android.EXTRA")){
                 extra = bundle.getString("cn.jpush.android.EXTRA");
                // A malformed extra makes the JSONObject constructor throw JSONException, which
                // the outer catch swallows, so that broadcast is neither saved nor routed.
                JSONObject obj = new JSONObject(extra);
                String msg = bundle.getString("cn.jpush.android.ALERT");

                // 接收数据
                msgType = obj.optString("msgType");// 获取消息类型
                // optString returns an empty string for a missing key, so every field below is
                // non-null and an absent key reaches the extras as "".
                String sendTime = obj.optString("sendTime");//消息发布时间
                String detailId = obj.optString("detailId");
                priority = obj.optString("priority");
                String name = obj.optString("name");
                String icon = obj.optString("icon");
                String id = obj.optString("id");
                String vin = obj.optString("vin");
                String guidance = obj.optString("guidance");
                String dialogText = obj.optString("dialogText");
                String mAddress = obj.optString("address");
                String mLatitude = obj.optString("latitude");
                String mLongitude = obj.optString("longitude");

                intent1.putExtra("address",mAddress);
                intent1.putExtra("latitude",mLatitude);
                intent1.putExtra("longitude",mLongitude);
                intent1.putExtra("dialogText",dialogText);
                intent1.putExtra("guidance",guidance);
                intent1.putExtra("icon",icon);
                intent1.putExtra("vin",vin);
                intent1.putExtra("id",id);
                intent1.putExtra("name",name);
                intent1.putExtra("type",msgType);
                intent1.putExtra("msg",msg);
                intent1.putExtra("sendTime",sendTime);
                intent1.putExtra("detailId",detailId);

                 //消息放到信息中心
                 messagePush = AppGatherInfoManager.getInstance().getMessagePush();
                 if (messagePush == null){
                     messagePush = new ArrayList<>();
                 }
                 // The stored entry keeps only the current date from DateUtil and a title; none of
                 // the parsed fields are saved with it.
                 Message message = new Message();
                 message.setMessagePushDate(DateUtil.getCurrentDate());
                 // Example: msgType "3" gives the maintenance-booking title and "13" the
                 // low-voltage fault title, while a code not listed, such as "99" or "", leaves
                 // the title empty.
                 String title = "";
                 if (msgType.equals("0")){
                     title = "故障报警";
                 }else if (msgType.equals("1")){
                     title = "围栏提醒";
                 }else if (msgType.equals("2")){
                     title = "最后一公里";
                 }else if (msgType.equals("3")){
                     title = "预约保养";
                 }else if (msgType.equals("4")){
                     title = "纪念日";
                 }else if (msgType.equals("5")){
                     title = "版本更新";
                 }else if (msgType.equals("6")){
                     title = "活动推送";
                 }else if (msgType.equals("7")){
                     title = "驾驶月报";
                 }else if (msgType.equals("8")){
                     title = "日历提醒";
                 }else if (msgType.equals("9")){
                     title = "休息日交通信息";
                 }else if (msgType.equals("10")){
                     title = "登陆退出";
                 }else if (msgType.equals("12")){
                     title = "福利测试来袭~";
                 }else if (msgType.equals("13")){
                     title = "低电压故障";
                 }

                 message.setMessageTitle(title);
                 // Taps are excluded, so only the other actions that carry an extra append to the
                 // list.
                 if (!"cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                     messagePush.add(message);
                     // The whole list is rewritten on each push, so it grows by one entry for every
                     // broadcast that carries an extra, except a notification tap.
                     AppGatherInfoManager.getInstance().saveMessagePush(messagePush);
                 }
            }

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                LogUtil.d("====================2>>");
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                // Concatenating "" turns a null ID into the text "null" before it is saved.
                UserManager.getInstance().saveRegisteID(regId+"");

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt yields 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                //极光推送点击通知后作出响应事件
                Log.d(TAG, "[MyReceiver] 接收成功");
                // msgType is "" when the tap carried no extra, so such a tap takes the else branch
                // and opens the details screen if the user is logged in.
                if (msgType.equals("10")) {
                    // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an
                    // Activity; the activity stack is closed through AcUtils first.
                    AcUtils.exitAllActivity2();
                    intent1.setClass(context, LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                    // Returning here, as at the other tap exits, skips the dialog block at the
                    // end, so a tap never also opens MessageDialog.
                    return;
                } else {
                    // A logged-out user only gets a toast; no screen is opened.
                    if(!UserManager.getInstance().getIsLogin()){
                        ToastUtils.show("请登录查看消息详情！");
                        return;
                    }
                    intent1.setClass(context, MessageDetailsActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // "backFlag" is added to the original bundle, which is then merged into
                    // intent1, so MessageDetailsActivity receives both the parsed fields and every
                    // raw push extra.
                    bundle.putSerializable("backFlag","backFlag");
                    intent1.putExtras(bundle);
                    context.startActivity(intent1);
                    return;
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                //接收网络变化 连接/断开
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }

            // Reached for every action with an extra except a tap, because the tap branch has
            // already returned.
            if (null != bundle && null != bundle.getString("cn.jpush.android.EXTRA")) {
                // In the foreground and logged in, type "0" with priority "0" opens MessageDialog
                // unless the current screen is SplashActivity; type "10" opens it on any screen.
                if (!MazdaApplication.isBackground && UserManager.getInstance().getIsLogin() && !TextUtils.isEmpty(msgType)) {
                    if (!MazdaApplication.activityName.equals("base.SplashActivity") && msgType.equals("0")&& !TextUtils.isEmpty(priority)&& priority.equals("0")){
                        intent1.setClass(context, MessageDialog.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }

                    if (!TextUtils.isEmpty(msgType)&& msgType.equals("10")){
                        intent1.setClass(context, MessageDialog.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                }else if (!TextUtils.isEmpty(msgType)&& msgType.equals("10")){
                    // In the background or when logged out, a type "10" push opens nothing and
                    // only clears the stored login flag.
                    UserManager.getInstance().saveIsLogin(false);
                }
            }
        } catch (Exception e) {

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:" line per bundle key, reading the notification ID as int and the
        // connection flag as boolean. The JSON extra is expanded into one value3 line per JSON
        // key: an extra {"msgType":"0","vin":"X"} yields two lines. An empty extra is skipped with
        // an info log, and invalid JSON logs an error and adds nothing.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value1:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value2:" + bundle.getBoolean(key));
            }  else if(key.equals("cn.jpush.android.EXTRA")) {

                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value3: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // bundle.get returns the raw value, so any other type is appended through its
                // toString.
                sb.append("\nkey:" + key + ", value4:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
