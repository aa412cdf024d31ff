/*
 * Runs remote vehicle commands for the current vehicle: door lock toggling, engine start, and
 * lights-plus-horn. A button sets `instruction` and opens a bottom numeric keypad. A 4-digit PIN
 * sends the command through `VehicleControlOrderImp`; for engine start a duration is picked first.
 * The returned `srid` is then polled through `PerformStatusImp` every 2 seconds while the status
 * is pending, up to 20 re-polls. The final result updates the status text, timestamp and icon.
 * `flag`, `srid`, `instruction` and `isDoor` are shared between the send callbacks and the poll
 * callbacks.
 */
package com.dalvofen.operation.imazda.feature.home;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.PerformStatusBean;
import com.dalvofen.operation.imazda.bean.RemoteVehicleBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.service.AddScheduleActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.PerformStatusImp;
import com.dalvofen.operation.imazda.http.presenterimp.VehicleControlOrderImp;
import com.dalvofen.operation.imazda.http.view.PerformStatusInter;
import com.dalvofen.operation.imazda.http.view.VehicleControlOrderInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.SecurityUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.NumberKeyboardView;
import com.dalvofen.operation.imazda.widget.dialog.CustomProgressDialog;
import com.dalvofen.operation.imazda.widget.dialog.EngineControlDialog;
import com.dalvofen.operation.imazda.widget.nicedialog.BaseNiceDialog;
import com.dalvofen.operation.imazda.widget.nicedialog.NiceDialogUtils;
import com.dalvofen.operation.imazda.widget.nicedialog.SecurityEditCompileListener;
import com.dalvofen.operation.imazda.widget.nicedialog.SecurityPasswordEditText;
import com.dalvofen.operation.imazda.widget.nicedialog.ViewConvertListener;
import com.dalvofen.operation.imazda.widget.nicedialog.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view callback for both presenters. Command results arrive in `remoteVehicleControl*`
 * and poll results in `performStatus*`.
 */
public class VehicleControlActivity extends BaseActivity implements AddScheduleActivity.RemindCount, PerformStatusInter, VehicleControlOrderInter {
    @BindView(R.id.img_lock)
    ImageView img_lock;
    @BindView(R.id.tv_currentTime)
    TextView tv_currentTime;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title1;
    /**
     * One date string is appended for every command sent. It is persisted through
     * `AppGatherInfoManager` after each append.
     */
    List<String> vehicleControlDate;
    SecurityPasswordEditText mSecuriEt;
    VehicleControlOrderImp controlOrderImp;
    CustomProgressDialog customProgressDialog;
    /**
     * Re-polls still allowed for the current command. Every terminal outcome puts it back to 20,
     * so the next command starts with a full budget.
     */
    private int flag = 20;
    /**
     * Request id from the last successful command response, reused by every poll of that command.
     */
    int srid;
    /**
     * Engine durations chosen so far, one per engine command. Other commands add only to
     * `vehicleControlDate`, so the two lists are not index-aligned.
     */
    List<String> engineStartDuration;
    EngineControlDialog engineControlDialog;
    PerformStatusImp performStatusImp;
    /**
     * Created in `initData` with no `Looper` argument, so delayed polls run on the thread that
     * created it.
     */
    private Handler handler;
    /**
     * Set by `onClick` before the keypad opens. It is read both when sending and when interpreting
     * the poll result, so it must not change while a command is in flight.
     */
    String instruction;
    //0：表示车门落锁；1：表示车门开锁
    int isDoor = 0;

    @Override
    public int setContentView() {
        return R.layout.vehicle_control_activity;
    }

    @Override
    public void initData() {
        // A missing stored list becomes an empty one, so the later `add` calls never hit null.
        vehicleControlDate = AppGatherInfoManager.getInstance().getVehicleControlDate();
        if (vehicleControlDate==null){
            vehicleControlDate = new ArrayList<>();
        }
        engineStartDuration = AppGatherInfoManager.getInstance().getEngineStartDuration();
        if (engineStartDuration == null) {
            engineStartDuration = new ArrayList<>();
        }
        // Both presenters get this activity as context and as result callback.
        controlOrderImp = new VehicleControlOrderImp(this, this);
        performStatusImp  = new PerformStatusImp(this,this);
        handler = new Handler();
    }
    @Override
    public void initView() {
        notchAdaptive(mContext,layout_title1);
        tv_title.setText("车辆控制");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }
    @OnClick({R.id.img_back, R.id.img_openCloseWindow, R.id.bt_engine, R.id.img_refresh})
    public void onClick(View view) {
        // The three command buttons differ only in the `instruction` string they store before
        // showing the same PIN keypad.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_openCloseWindow:
                // The keypad opens only when `isLogin()` returns false; otherwise the tap does
                // nothing here.
                if (!isLogin()) {

                    instruction = "door-control";
                    showNumKey();
                }
                break;
            case R.id.bt_engine:
                if (!isLogin()) {

                    instruction = "engine-control";
                    showNumKey();
                }
                break;
            case R.id.img_refresh:
                if (!isLogin()) {
                    instruction = "lightAndwhistle-control";
                    showNumKey();
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued re-poll so no poll fires after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void remoteVehicleControlFailed(BaseResponse responseBean, Exception t) {
           // Failure of the command request itself; no progress dialog exists yet at this point,
           // so only a toast is shown.
           ToastUtils.show("服务器连接超时，请稍候再试…");

    }

    @Override
    public void remoteVehicleControlSuccese(RemoteVehicleBean responseBean, BaseResponse baseBean) {
        // A non-success code or missing data ends the flow before any polling starts.
        if (responseBean == null || responseBean.respCode != CodeConfig.SUCCESE || responseBean.data==null) {
            ToastUtils.show("服务器连接超时，请稍候再试…");
            return;
        }
        // The first poll is sent with `true` and later re-polls with `false`. The progress dialog
        // stays up until a terminal poll result dismisses it.
        srid = responseBean.data.srid;
        customProgressDialog = new CustomProgressDialog(this);
        //查询指令执行状态：等待执行
        performStatusImp.performStatus(srid,true);
        customProgressDialog.show();

    }

    @Override
    public void performStatusFailed(BaseResponse responseBean, Exception t) {
        // A failed poll request ends the command, so the retry budget is restored and the dialog
        // closed.
        flag = 20;
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
        }
        ToastUtils.show("服务器连接超时，请稍候再试…");

    }

    @Override
    public void performStatusSuccese(PerformStatusBean responseBean, BaseResponse baseBean) {
        // Error replies show the server `note` when one is present, else the generic timeout
        // toast. The command then ends like any failure.
        if (responseBean == null || responseBean.respCode != CodeConfig.SUCCESE || responseBean.data == null){
            if (responseBean != null && responseBean.data != null && !TextUtils.isEmpty(responseBean.data.note)){
                ToastUtils.show(""+ responseBean.data.note);
            }
            else {
                ToastUtils.show("服务器连接超时，请稍候再试…");
            }
            flag = 20;
            if (customProgressDialog != null) {
                customProgressDialog.dismiss();
            }
            return;
        }
        if (responseBean.data!=null){
            // Status 1 means still pending, status 0 means executed, and any other value means
            // failed.
            if (responseBean.data.performStatus==1){
              // Worked example: `flag` 20 gives re-polls as it counts down to 0. The 21st pending
              // reply, about 40 seconds plus network time after the first, finds `flag == 0` and
              // is treated as a failure.
              if (flag!=0){
                  flag--;
                  // Waits 2000 ms before asking again for the same `srid`.
                  handler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          //再次调用
                          performStatusImp.performStatus(srid, false);
                      }
                  }, 2000);
              }
              else {
                  //超过20次之后，代表执行失败
                  flag = 20;
                  if (customProgressDialog != null) {
                      customProgressDialog.dismiss();
                  }
                  // Stamps the moment the final result arrived, not when the command was sent.
                  SimpleDateFormat sfTime = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
                  String strTime = sfTime.format(new Date());
                  tv_currentTime.setText("" + strTime);
                  // The timeout path reports exactly like the explicit failure path further down.
                  // `isDoor` is left unchanged, so a retried door command sends the same state
                  // again.
                  if (instruction.equals("door-control")) {
                      if (isDoor == 0) {
                          if (!TextUtils.isEmpty(responseBean.data.note)){
                              // This specific server note is replaced by the instruction's own
                              // failure message; any other non-empty note is shown as is.
                              if (responseBean.data.note.equals("指令已废弃")){
                                  ToastUtils.show("车辆开锁失败！");
                              }
                              else {
                                  ToastUtils.show(""+ responseBean.data.note);
                              }
                          }
                          else {
                              ToastUtils.show("车辆开锁失败！");
                          }
                          tv_state.setText(Html.fromHtml("车辆开锁   <font color='#FF0000'>失败</font>"));
                          img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                      } else {
                          if (!TextUtils.isEmpty(responseBean.data.note)){
                              if (responseBean.data.note.equals("指令已废弃")){
                                  ToastUtils.show("车辆落锁失败！");
                              }
                              else {
                                  ToastUtils.show(""+ responseBean.data.note);
                              }
                          }
                          else {
                              ToastUtils.show("车辆落锁失败！");
                          }
                          tv_state.setText(Html.fromHtml("车辆落锁   <font color='#FF0000'>失败</font>"));
                          img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                      }
                  }
                  if (instruction.equals("engine-control")){
                      if (!TextUtils.isEmpty(responseBean.data.note)){
                          if (responseBean.data.note.equals("指令已废弃")){
                              ToastUtils.show("发动机启动失败！");
                          }
                          else {
                              ToastUtils.show(""+ responseBean.data.note);
                          }
                      }
                      else {
                          ToastUtils.show("发动机启动失败！");
                      }
                      tv_state.setText(Html.fromHtml("发动机开启   <font color='#FF0000'>失败</font>"));
                      img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                  }
                  if (instruction.equals("lightAndwhistle-control")){
                      if (!TextUtils.isEmpty(responseBean.data.note)){
                          if (responseBean.data.note.equals("指令已废弃")){
                              ToastUtils.show("双闪鸣笛开启失败！");
                          }
                          else {
                              ToastUtils.show(""+ responseBean.data.note);
                          }
                      }
                      else {
                          ToastUtils.show("双闪鸣笛开启失败！");
                      }
                      tv_state.setText(Html.fromHtml("双闪鸣笛开启   <font color='#FF0000'>失败</font>"));
                      img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                  }
              }
            }
            else if (responseBean.data.performStatus==0){
                //指令已执行
                flag = 20;
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
                // Success path: the status text and time are updated for whichever instruction was
                // sent.
                SimpleDateFormat sfTime = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
                String strTime = sfTime.format(new Date());
                tv_currentTime.setText("" + strTime);
                if (instruction.equals("door-control")) {
                    // A successful door command flips `isDoor`, so the next door command sends the
                    // other state. With `isDoor` 0 the success reads as unlock and it becomes 1;
                    // with 1 it reads as lock and it becomes 0.
                    if (isDoor == 0) {
                        isDoor = 1;
                        ToastUtils.show("车辆开锁成功！");
                        tv_state.setText(Html.fromHtml("车辆开锁   <font color='#FF0000'>成功</font>"));
                        // Only a successful unlock shows the `b_cardoor_iconnow` image; every
                        // other outcome shows `b_cardoor_iconend`.
                        img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconnow));
                    } else {
                        ToastUtils.show("车辆落锁成功！");
                        isDoor = 0;
                        tv_state.setText(Html.fromHtml("车辆落锁   <font color='#FF0000'>成功</font>"));
                        img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                    }
                }
                if (instruction.equals("engine-control")){
                    ToastUtils.show("发动机启动成功！");
                    tv_state.setText(Html.fromHtml("发动机开启   <font color='#FF0000'>成功</font>"));
                    img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                }
                if (instruction.equals("lightAndwhistle-control")){
                    ToastUtils.show("双闪鸣笛开启成功！");
                    tv_state.setText(Html.fromHtml("双闪鸣笛开启   <font color='#FF0000'>成功</font>"));
                    img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                }
            }
            else {
                //指令执行失败
                flag = 20;
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
                SimpleDateFormat sfTime = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
                String strTime = sfTime.format(new Date());
                tv_currentTime.setText("" + strTime);
                if (instruction.equals("door-control")) {
                    if (isDoor == 0) {
                        if (!TextUtils.isEmpty(responseBean.data.note)){
                            if (responseBean.data.note.equals("指令已废弃")){
                                ToastUtils.show("车辆开锁失败！");
                            }
                            else {
                                ToastUtils.show(""+ responseBean.data.note);
                            }
                        }
                        else {
                            ToastUtils.show("车辆开锁失败！");
                        }
                        tv_state.setText(Html.fromHtml("车辆开锁   <font color='#FF0000'>失败</font>"));
                        img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                    }
                    else {
                        if (!TextUtils.isEmpty(responseBean.data.note)){
                            if (responseBean.data.note.equals("指令已废弃")){
                                ToastUtils.show("车辆落锁失败！");
                            }
                            else {
                                ToastUtils.show(""+ responseBean.data.note);
                            }
                        }
                        else {
                            ToastUtils.show("车辆落锁失败！");
                        }
                        tv_state.setText(Html.fromHtml("车辆落锁   <font color='#FF0000'>失败</font>"));
                        img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                    }
                }
                else {
                    // Non-door instructions are handled here; an unrecognised instruction would
                    // only get the timestamp and the dismissed dialog.
                    if (instruction.equals("engine-control")){
                        if (!TextUtils.isEmpty(responseBean.data.note)){
                            if (responseBean.data.note.equals("指令已废弃")){
                                ToastUtils.show("发动机启动失败！");
                            }
                            else {
                                ToastUtils.show(""+ responseBean.data.note);
                            }
                        }
                        else {
                            ToastUtils.show("发动机启动失败！");
                        }
                        tv_state.setText(Html.fromHtml("发动机开启   <font color='#FF0000'>失败</font>"));
                        img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                    }
                    if (instruction.equals("lightAndwhistle-control")){
                        if (!TextUtils.isEmpty(responseBean.data.note)){
                            if (responseBean.data.note.equals("指令已废弃")){
                                ToastUtils.show("双闪鸣笛开启失败！");
                            }
                            else {
                                ToastUtils.show(""+ responseBean.data.note);
                            }
                        }
                        else {
                            ToastUtils.show("双闪鸣笛开启失败！");
                        }
                        tv_state.setText(Html.fromHtml("双闪鸣笛开启   <font color='#FF0000'>失败</font>"));
                        img_lock.setImageDrawable(mContext.getResources().getDrawable(R.drawable.b_cardoor_iconend));
                    }
                }
            }
        }

    }
    /**
     * Builds the keypad dialog on every call. The key view forwards digits to `mSecuriEt`, whose
     * completion callback sends the command for the current `instruction`.
     */
    public void showNumKey() {
        NiceDialogUtils.getInstance().showDialogAtBottom(R.layout.layout_num_keyboard, getSupportFragmentManager(), new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.getView(R.id.img_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                //安全数字键盘
                mSecuriEt = (SecurityPasswordEditText) holder.getView(R.id.lin_password);
                // `mSecuriEt` is reassigned each time the dialog is built, so the key listener
                // below always feeds the currently shown field.
                mSecuriEt.setSecurityEditCompileListener(new SecurityEditCompileListener() {
                    @Override
                    public void onNumCompleted(final String password) {
                        // The keypad is closed before the length check, so a PIN of any other
                        // length just closes it and sends nothing.
                        dialog.dismiss();
                        if (password.length()==4){
                            // Engine start needs a second choice, so the command is sent from the
                            // duration dialog's click instead of here.
                            if (instruction.equals("engine-control")){
                                engineControlDialog = new EngineControlDialog(VehicleControlActivity.this, new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        //点击发送获取选择的按钮值
                                        String itemStr = EngineControlDialog.itemStr;
                                        // The dialog's current choice is read from the static
                                        // `EngineControlDialog.itemStr`. With nothing chosen the
                                        // click is ignored and the dialog stays open.
                                        if (!TextUtils.isEmpty(itemStr)) {
                                            //保存车辆控制的历史记录
                                                engineStartDuration.add(itemStr);
                                                // History is saved before the request goes out, so
                                                // it records attempts whether or not the command
                                                // later succeeds.
                                                AppGatherInfoManager.getInstance().saveEngineStartDuration(engineStartDuration);
                                                vehicleControlDate.add(DateUtil.getCurrentDate());
                                                AppGatherInfoManager.getInstance().saveVehicleControlDate(vehicleControlDate);
                                            // The PIN is sent as its MD5 hash. `itemStr` must
                                            // parse as an integer, since it becomes the last
                                            // argument.
                                            controlOrderImp.remoteVehicleControl(UserManager.getInstance().getVehicleVin(), instruction, 2, 1, UserManager.getInstance().getUser(), SecurityUtils.md5(password), Integer.parseInt(itemStr));
                                            engineControlDialog.dismiss();
                                        }
                                    }
                                });
                            engineControlDialog.show();
                            }
                            else {
                                // Door commands send the current `isDoor`; lights-and-horn always
                                // sends 1. The last argument is 0 because there is no engine
                                // duration.
                                int state=1;
                                if (instruction.equals("door-control")){
                                    state = isDoor;
                                }
                                //保存车辆控制的历史记录
                                vehicleControlDate.add(DateUtil.getCurrentDate());
                                AppGatherInfoManager.getInstance().saveVehicleControlDate(vehicleControlDate);
                              // Only the date is recorded for non-engine commands.
                              controlOrderImp.remoteVehicleControl(UserManager.getInstance().getVehicleVin(), instruction, 2, state, UserManager.getInstance().getUser(), SecurityUtils.md5(password), 0);
                            }
                        }
                    }
                });
                // Delete and digit keys edit `mSecuriEt`; completion is detected there, not here.
                NumberKeyboardView numberKeyboardView = (NumberKeyboardView) holder.getView(R.id.keyboard);
               numberKeyboardView.setOnNumberClickListener(new NumberKeyboardView.OnNumberClickListener() {
                    @Override
                    public void onNumberDelete() {
                        mSecuriEt.deleteLastPassword();
                    }

                    @Override
                    public void onNumberReturn(String number) {
                        mSecuriEt.setAddPassWord("" + number);
                    }
                });

            }
        });
    }

    /**
     * Required by `AddScheduleActivity.RemindCount`; this activity ignores the reminder count.
     */
    @Override
    public void count(String remindTime, int count) {

    }
}
