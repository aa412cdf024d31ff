package com.dalvofen.operation.imazda.feature.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lzy.okgo.request.BaseRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseFragment;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.PinCodeBean;
import com.dalvofen.operation.imazda.bean.UnReadMsgCountBean;
import com.dalvofen.operation.imazda.bean.UserDeatiledDataBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.myinfo.AddPlateNumberActivity;
import com.dalvofen.operation.imazda.feature.myinfo.ChangePasdActivity;
import com.dalvofen.operation.imazda.feature.myinfo.ChangePhoneNumActivity;
import com.dalvofen.operation.imazda.feature.myinfo.ChangeVehicleActivity;
import com.dalvofen.operation.imazda.feature.myinfo.ForgetPinActivity;
import com.dalvofen.operation.imazda.feature.myinfo.IssueFeedActivity;
import com.dalvofen.operation.imazda.feature.myinfo.MessageActivity;
import com.dalvofen.operation.imazda.feature.myinfo.My4SActivity;
import com.dalvofen.operation.imazda.feature.myinfo.RailActivity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth2Activity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth3Activity;
import com.dalvofen.operation.imazda.feature.myinfo.SetPinCodeActivity;
import com.dalvofen.operation.imazda.feature.myinfo.SettingActivity;
import com.dalvofen.operation.imazda.http.Protocol.UserHeadShowProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.DetailedDataForUserImp;
import com.dalvofen.operation.imazda.http.presenterimp.PinIsNullImp;
import com.dalvofen.operation.imazda.http.presenterimp.UnReadMsgCountImp;
import com.dalvofen.operation.imazda.http.presenterimp.UploadHeadImp;
import com.dalvofen.operation.imazda.http.view.DetailedDataForUserInter;
import com.dalvofen.operation.imazda.http.view.PinIsNullInter;
import com.dalvofen.operation.imazda.http.view.UnReadMsgCountInter;
import com.dalvofen.operation.imazda.http.view.UploadHeadInter;
import com.dalvofen.operation.imazda.utils.ACacheUtil;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.CommonUtil;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.GlideCircleImage;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MIUIUtils;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.utils.PhotoUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.camera.AndroidCameraActivity;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;
import com.dalvofen.operation.imazda.widget.dialog.PhotoChooserDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

/**
 * "My info" tab. In normal mode it shows the profile, avatar and unread count from the server;
 * when MazdaApplication.isCss is set it shows fixed placeholder values and offers a login button
 * instead.
 */
public class MyInfoFragment extends BaseFragment implements DetailedDataForUserInter, PinIsNullInter, UploadHeadInter, UnReadMsgCountInter {


    @BindView(R.id.img_head)
    RoundedImageView img_head;
    @BindView(R.id.layout_title2)
    LinearLayout layout_title2;

    //已认证TAG
    @BindView(R.id.tv_auth)
    TextView tv_auth;
    @BindView(R.id.tv_msgCount)
    TextView tv_msgCount;

    @BindView(R.id.tv_vehicleLicence)
    TextView tv_vehicleLicence;
    @BindView(R.id.tv_vehicleType)
    TextView tv_vehicleType;
    @BindView(R.id.bt_login)
    LinearLayout bt_login;

    private PinIsNullImp isNullImp;// 检测是否设置PIN码的接口实现类
    private UserDeatiledDataBean.DataBean userDetailBean;//用户信息bean
    DetailedDataForUserImp detailedDataForUserImp;
    UnReadMsgCountImp unReadMsgCountImp;
    ChangeVehicleDialog changeVehicleDialog;
    UploadHeadImp uploadHeadImp;
    private String msgCount;
    PhotoChooserDialog dialog;
    private Bitmap bitmap;
    String imgPath;
    private String plateNum;

    /**
     * Verification state from the server: 1 verified, 2 in progress, any other value failed. It
     * starts at 2 until profile data arrives.
     */
    private int isAuth = 2;


    /**
     * This flag is never read in the shown code.
     */
    boolean isLoadImgByCache = true;

    /**
     * Both CAMERA and READ_EXTERNAL_STORAGE must be granted before taking a photo; otherwise they
     * are requested together with request code 113 and nothing else happens here.
     */
    final void autoObtainCameraPermission() {

        if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

            // The rationale check has no effect; the request below runs whether or not it returns
            // true.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            }

            ActivityCompat.requestPermissions(getActivity(), new String[]
                    {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 113);

        } else {

            //有sd卡，是否有外置sd卡（可理解为手机内置卡和外置卡（SDCard））
            if (CommonUtil.hasSdcard()) {
                //拍照
                takePicture();
            } else {
                ToastUtils.show("设备没有SD卡！");
            }

        }
    }

    @Override
    public void getUserDetailedDataFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试...");
    }

    @Override
    public void getUserDetailedDataSuccese(UserDeatiledDataBean bean, BaseResponse response) {
        // A profile is accepted only when the response, its success code and its data are all
        // present; it is then cached under "USER_DETAIL" so the next initData can draw it before
        // the network call returns.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE && bean.data != null) {
            userDetailBean = bean.data;
            Log.i("tags", bean.data.avatar + "=======");
            MazdaApplication.getACache().put("USER_DETAIL", userDetailBean);
            UserManager.getInstance().saveCarCode(bean.data.modelCode);
            UserManager.getInstance().saveHeadPic(bean.data.avatar);
            initViewData();
        } else {
            ToastUtils.show("获取个人信息失败！");
        }
    }

    /**
     * Order matters: the presenters are created before initViewData and the requests use them, and
     * the cached profile is drawn first so the screen is filled while loading.
     */
    @Override
    public void initData() {
        Log.e("tag", "=====initData===");
        if (!MazdaApplication.isCss) {
            isNullImp = new PinIsNullImp(getActivity(), this);

            detailedDataForUserImp = new DetailedDataForUserImp(getActivity(), this);
            unReadMsgCountImp = new UnReadMsgCountImp(getActivity(), this);
            uploadHeadImp = new UploadHeadImp(getActivity(), this);
            userDetailBean = (UserDeatiledDataBean.DataBean) MazdaApplication.getACache().getAsObject("USER_DETAIL");
            if (userDetailBean != null) {
                initViewData();
            }
            // msgCount is set only by a successful unread-count reply, so on first creation this
            // block is skipped. Counts above 99 show as "99+"; for example 150 becomes "99+" and
            // 42 stays "42".
            if (!TextUtils.isEmpty(msgCount)) {
                if (Integer.parseInt(msgCount) > 99) {
                    tv_msgCount.setText("99+");
                } else {
                    tv_msgCount.setText("" + msgCount);
                }
            }
            bt_login.setVisibility(View.GONE);
            detailedDataForUserImp.getUserDetailedData(UserManager.getInstance().getUser());
            unReadMsgCountImp.getCount(UserManager.getInstance().getUser());
        } else {
            bt_login.setVisibility(View.VISIBLE);
            tv_vehicleType.setText("马自达");
            tv_vehicleLicence.setText("添加车牌");
            tv_msgCount.setVisibility(View.VISIBLE);
            tv_msgCount.setText("2");
            tv_auth.setTextColor(Color.parseColor("#FFD41423"));
            tv_auth.setText("认证未通过");
        }

    }


    /**
     * The avatar is taken first from the local "head" bitmap cache, then from the server, and
     * otherwise the default image is used.
     */
    @Override
    public void initView() {
        notchAdaptive2(mContext, layout_title2);

        // Must run before the check below, because it fills imgPath from the stored "headPic"
        // value.
        updateHeadIv();

        if (!TextUtils.isEmpty(imgPath) && !MazdaApplication.isCss) {

            Bitmap asBitmap = ACacheUtil.get(getContext()).getAsBitmap("head");

            if (asBitmap != null) {

                img_head.setImageBitmap(asBitmap);
                Log.e("tag", "=====从缓存中显示得头像===");
            } else {
                // Inside this else both conditions are already true; the trailing else-if branch
                // never runs.
                if (asBitmap == null && !TextUtils.isEmpty(imgPath)) {

                    UserHeadShowProtocol protocol = new UserHeadShowProtocol();
                    protocol.setPath(imgPath);
                    protocol.loadDataByPost(getContext(), false, "", new HttpUtilsInterface<String>() {
                        @Override
                        public void onStart(BaseRequest request) {

                        }

                        @Override
                        public void onAfter(String result, Exception e) {

                        }

                        @Override
                        public void onSuccess(final String responseInfo, final BaseResponse response) {
                            try {
                                Log.i("tag", response.getJson() + "=========");
                                JSONObject object = new JSONObject(response.getJson());
                                // The "data" field of the reply is appended to imgPath to form the
                                // image file name under the fixed base URL.
                                String str = object.optString("data");

                                Log.i("tag", str + "=========");

                                Log.i("tag", imgPath + str + "===hhhh======");

                                Glide.with(mContext)
                                        .load("https://headpics.example:8443/app/pics/" + imgPath + str)
                                        .asBitmap()
                                        .transform(new GlideCircleImage(getContext()))
                                        .error(R.drawable.img_header_default)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                                super.onLoadFailed(e, errorDrawable);
                                                img_head.setImageResource(R.drawable.img_header_default);

                                            }

                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                // The loaded circular bitmap replaces the "head"
                                                // cache entry, so the next initView shows it without
                                                // a request.
                                                ACacheUtil.get(getContext()).put("head", resource);
                                                img_head.setImageBitmap(resource);
                                                Log.i("tag", response.getJson() + "===更新了缓存======");

                                            }
                                        });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(BaseResponse response, Exception e) {
                        }

                    });

                } else if (asBitmap == null && TextUtils.isEmpty(imgPath)) {
                    img_head.setImageResource(R.drawable.img_header_default);
                }
            }

        } else {
            img_head.setImageResource(R.drawable.img_header_default);
        }

    }


    /**
     * 根据接口返回的数据初始化UI
     */
    public void initViewData() {

        isAuth = userDetailBean.isAuth;
        // isAuth is also saved as a string, so other screens can read the verification state
        // without this fragment.
        UserManager.getInstance().saveIsAuth("" + isAuth);
        if (isAuth == 2) {
            tv_auth.setTextColor(Color.parseColor("#FFD41423"));
            tv_auth.setText("实名认证中");
        } else if (isAuth == 1) {
            tv_auth.setTextColor(Color.WHITE);
            tv_auth.setText("已认证");
        } else {
            tv_auth.setTextColor(Color.parseColor("#FFD41423"));
            tv_auth.setText("认证未通过");
        }

        plateNum = userDetailBean.licensePlate;
        // An empty or null plate shows the "add plate" prompt, and tapping it opens
        // AddPlateNumberActivity.
        if (plateNum != null && !TextUtils.isEmpty(plateNum)) {
            tv_vehicleLicence.setText("" + plateNum);
        } else {
            tv_vehicleLicence.setText("添加车牌");
        }

        if (userDetailBean.modelName != null) {

            tv_vehicleType.setText("" + userDetailBean.modelName);
        } else {
            tv_vehicleType.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("requestCode==>> " + requestCode);
        LogUtil.d("resultCode==>> " + resultCode);

        switch (requestCode) {
            case 10001://拍照
                try {
                    int digree = 0;
                    // imageUri is set only by takePicture(); if that never ran in this fragment
                    // instance, a camera result is ignored instead of uploading.
                    if (imageUri != null) {
                        // The rotation is read from the saved file's EXIF data and applied before
                        // the bitmap is re-saved, so the uploaded image comes out upright.
                        digree = PhotoUtils.readPictureDegree(imageUri.getPath());
                        bitmap = PhotoUtils.getBitmapFormUri(getActivity(), imageUri);
                        bitmap = PhotoUtils.rotaingImageView(digree, bitmap);

                        // The corrected bitmap is written back over the file behind imageUri, and
                        // that same file is what gets uploaded.
                        File file = PhotoUtils.saveBitmapFile(bitmap, PhotoUtils.getFileFromUri(mContext, imageUri));
                        // bitmap is kept in the field, so uploadHeadSuccese can show and cache
                        // exactly what was sent.
                        uploadHeadImp.uploadHead(UserManager.getInstance().getUser(), file.getName(), file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10002://读取本地相册
                try {
                    // The returned degree is discarded, so gallery images are uploaded without
                    // rotation; data.getData() throws when the picker is cancelled, and the catch
                    // turns that into a no-op.
                    PhotoUtils.readPictureDegree(data.getData().getPath());
                    bitmap = PhotoUtils.getBitmapFormUri(getActivity(), data.getData());
                    File file = PhotoUtils.saveBitmapFile(bitmap, new File(mContext.getCacheDir(), "head_" + PhotoUtils.getFileFromUri(mContext, data.getData()).getName()));
                    uploadHeadImp.uploadHead(UserManager.getInstance().getUser(), file.getName(), file);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // 660, 661 and 233 match the request codes used to open vehicle change, plate number
            // and message screens; returning from any of them refreshes profile and unread count,
            // except in CSS mode.
            case 660:
                if (!MazdaApplication.isCss) {
                    detailedDataForUserImp.getUserDetailedData(UserManager.getInstance().getUser());
                    unReadMsgCountImp.getCount(UserManager.getInstance().getUser());
                }
                break;
            case 661:
                if (!MazdaApplication.isCss) {
                    detailedDataForUserImp.getUserDetailedData(UserManager.getInstance().getUser());
                    unReadMsgCountImp.getCount(UserManager.getInstance().getUser());
                }
                break;
            // On MIUI the custom camera returns the file path in the "imagepath" extra; a
            // cancelled capture gives null data and is skipped.
            case 608://MIUI 下自定义相机拍照返回
                if (data != null) {
                    try {
                        String path = data.getStringExtra("imagepath");
                        File file = new File(path);
                        Uri imageUri = Uri.fromFile(file);
                        // The bitmap is decoded only so uploadHeadSuccese can show it; the
                        // original file is uploaded unchanged.
                        bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), imageUri);
                        uploadHeadImp.uploadHead(UserManager.getInstance().getUser(), file.getName(), file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                break;

            case 233:
                if (!MazdaApplication.isCss) {
                    detailedDataForUserImp.getUserDetailedData(UserManager.getInstance().getUser());
                    unReadMsgCountImp.getCount(UserManager.getInstance().getUser());
                }
                break;


            default:
                break;
        }
    }


    private List<String> usrEnclosureDate;//保存账户附属信息使用日期的集合

    @OnClick({R.id.bt_setting, R.id.bt_changePasd,
            R.id.bt_msg, R.id.bt_changePhone,
            R.id.bt_issueFeed, R.id.bt_changeVehicle, R.id.bt_pinCodeSet,
            R.id.bt_my4s, R.id.img_head, R.id.bt_rail, R.id.tv_vehicleLicence, R.id.bt_login, R.id.layout_isAuth})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击跳转到设置
            case R.id.bt_setting:
                // Every action except the message center and login is blocked by isCssPattern().
                if (!isCssPattern()) {
                    // These lines only log the collected usage data before opening settings;
                    // nothing is sent.
                    LogUtil.d("IMEI==>> " + GsonUtil.getInstance().returnGson().toJson(MobileUtil.getImei(mContext)));
                    LogUtil.d("SystemVersion==>> " + GsonUtil.getInstance().returnGson().toJson(MobileUtil.getSystemVersion()));
                    LogUtil.d("SystemVersion==>> " + GsonUtil.getInstance().returnGson().toJson(MobileUtil.getOperator(mContext)));
                    LogUtil.d("APP切换前台时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getSwitchoverFrontDate()));
                    LogUtil.d("APP切换后台时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getSwitchchoverBackDate()));
                    LogUtil.d("登录时间==>> " + AppGatherInfoManager.getInstance().getLoginDate());
                    LogUtil.d("车辆道路救援信息==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getBcallInfo()));
                    LogUtil.d("保养提醒查看时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getMaintainRemindDate()));
                    LogUtil.d("保养信息==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getMaintainInfo()));
                    LogUtil.d("车辆控制时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getVehicleControlDate()));
                    LogUtil.d("发动机启动时长设置时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getEngineStartDuration()));
                    LogUtil.d("一键寻车使用时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getUseFindCarDate()));
                    LogUtil.d("消息使用时间==>> " + GsonUtil.getInstance().returnGson().toJson(AppGatherInfoManager.getInstance().getMessageInfo()));
                    Intent intent = new Intent(mContext, SettingActivity.class);
                    startActivity(intent);
                }
                break;
            //点击跳转到更换登录密码
            case R.id.bt_changePasd:
                if (!isCssPattern()) {
                    Intent intent = new Intent(mContext, ChangePasdActivity.class);
                    startActivity(intent);
                }

                break;

            //点击跳转到手机消息
            case R.id.bt_msg:
                Intent intent = new Intent(mContext, MessageActivity.class);
                startActivityForResult(intent, 233);
                break;

            //点击跳转到更改手机号码
            case R.id.bt_changePhone:
                if (!isCssPattern()) {
                    Intent intent2 = new Intent(mContext, ChangePhoneNumActivity.class);
                    startActivity(intent2);
                }

                break;
            //点击跳转到问题反馈
            case R.id.bt_issueFeed:
                // Feedback needs the user's name, so it is ignored until a profile has loaded.
                if (!isCssPattern() && userDetailBean != null) {
                    Intent intent3 = new Intent(mContext, IssueFeedActivity.class);
                    intent3.putExtra("userName", userDetailBean.name);
                    startActivity(intent3);
                }

                break;


            case R.id.bt_changeVehicle:
                if (!isCssPattern()) {
                    startActivityForResult(new Intent(mContext, ChangeVehicleActivity.class), 660);
                }
                break;
            case R.id.img_head:
                if (!isCssPattern()) {
                    dialog = new PhotoChooserDialog(mContext, listener);
                    dialog.show();
                }
                break;
            //个人中心点击车牌可跳转至增加车牌
            case R.id.tv_vehicleLicence:
                if (!isCssPattern()) {

                    Intent intent1 = new Intent(mContext, AddPlateNumberActivity.class);

                    intent1.putExtra("plateNum", plateNum);
                    startActivityForResult(intent1, 661);
                }
                break;
            case R.id.bt_pinCodeSet:
                if (!isCssPattern()) {
                    isNullImp.pinIsNull(UserManager.getInstance().getUser()); // 检测是否设置PIN码
                }
                break;

            case R.id.bt_rail:
                if (!isCssPattern()) {
                    // State 2 opens the in-progress screen, state 0 the re-verification screen
                    // with a toast, and any other value (verified) records the current date in the
                    // usage log and opens RailActivity.
                    if (isAuth == 2) {

                        Intent intent1 = new Intent(mContext, RealNameAuth2Activity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent1);

                    } else if (isAuth == 0) {

                        Intent intent1 = new Intent(mContext, RealNameAuth3Activity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent1);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                    } else {
                        usrEnclosureDate = AppGatherInfoManager.getInstance().getUsrEnclosureDate();
                        // The stored list may not exist yet, so the first use starts a new one.
                        if (usrEnclosureDate == null) {
                            usrEnclosureDate = new ArrayList<String>();
                        }
                        usrEnclosureDate.add(DateUtil.getCurrentDate());
                        AppGatherInfoManager.getInstance().saveUsrEnclosureDate(usrEnclosureDate);
                        Intent intent1 = new Intent(mContext, RailActivity.class);
                        startActivity(intent1);
                    }
                }
                break;

            case R.id.bt_my4s:
                if (!isCssPattern()) {
                    startActivity(new Intent(mContext, My4SActivity.class));
                }
                break;
            case R.id.bt_login:
                // Opens login, then closes all existing activities, so going back does not return
                // to the CSS screens.
                startActivity(new Intent(MazdaApplication.mContext, LoginActivity.class));
                AcUtils.exitAllActivity2();
                break;
            case R.id.layout_isAuth:
                if (!isCssPattern()) {
                    // For mileage only states 2 and 0 do anything; a verified user gets no
                    // response here.
                    if (isAuth == 2) {

                        Intent intent1 = new Intent(mContext, RealNameAuth2Activity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent1);

                    } else if (isAuth == 0) {

                        startActivity(new Intent(mContext, RealNameAuth3Activity.class));
                    }
                }
                break;

        }
    }


    @Override
    public void pinIsNullFailed(BaseResponse response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }

    @Override
    public void pinIsNullSuccese(PinCodeBean bean, BaseResponse response) {
        // A stored PIN leads to the PIN change screen. A missing PIN, or any failed reply, shows
        // the dialog asking the user to set one.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            if (bean.data != null && !TextUtils.isEmpty(bean.data.pin)) {
                Intent intent = new Intent(mContext, SetPinCodeActivity.class);
                startActivity(intent);
            } else {

                changeVehicleDialog = new ChangeVehicleDialog(getActivity(), listener2, "您的PIN码还未设置，是否前往设置？");
                changeVehicleDialog.show();

            }
        } else {
            changeVehicleDialog = new ChangeVehicleDialog(getActivity(), listener2, "您的PIN码还未设置，是否前往设置？");
            changeVehicleDialog.show();
        }
    }


    private Uri imageUri;

    /** Keeps the capture target across recreation, so a camera result can still find its file. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
    }

    /**
     * 拍照
     */
    public void takePicture() {
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // 创建存放照片的文件夹
        File outputImagePath = new File(Environment.getExternalStorageDirectory(),
                "photo");
        if (!outputImagePath.exists()) {
            outputImagePath.mkdir();
        }
        // 给新照的照片文件命名
        imageUri = Uri.fromFile(new File(outputImagePath,
                System.currentTimeMillis() + ".jpg"));
        // 激活摄像机
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // 将上面得到的Uri对象传递给Intent
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 返回照相的结果
        startActivityForResult(intent, 10001);
    }

    /**
     * 选择照片
     */
    public void openPic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");

        startActivityForResult(intent, 10002);
    }

    /**
     * 设置PIN码的第二个按钮的点击事件
     */
    public View.OnClickListener listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm:
                    Intent intent1 = new Intent(getActivity(), ForgetPinActivity.class);
                    intent1.putExtra("flag", "flag");
                    startActivity(intent1);
                    if (changeVehicleDialog != null) {
                        changeVehicleDialog.dismiss();
                    }
                    break;
                case R.id.tv_cancel:

                    if (changeVehicleDialog != null) {
                        changeVehicleDialog.dismiss();
                    }

                    break;


            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible again, profile and unread count are reloaded; CSS mode
        // shows the fixed count again.
        if (!hidden) {
            if (!MazdaApplication.isCss) {
                detailedDataForUserImp.getUserDetailedData(UserManager.getInstance().getUser());
                unReadMsgCountImp.getCount(UserManager.getInstance().getUser());
            } else {
                tv_msgCount.setVisibility(View.VISIBLE);
                tv_msgCount.setText("2");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the profile is reloaded on resume; the unread count is reloaded on tab switches and
        // activity results.
        if (!MazdaApplication.isCss) {
            detailedDataForUserImp.getUserDetailedData(UserManager.getInstance().getUser());
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_photograph:
                    // The dialog stays open when camera permission is off. MIUI uses the in-app
                    // camera (request 608); other systems go through the permission check and the
                    // system camera (10001).
                    if (PermissionUtil.getInstance().cameraPermissionIsOpen(getActivity())) {

                        if (MIUIUtils.isMIUI()) {
                            Intent intent = new Intent(mContext, AndroidCameraActivity.class);
                            startActivityForResult(intent, 608);
                        } else {

                            autoObtainCameraPermission();
                        }

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    break;
                case R.id.tv_selectPictures:
                    openPic();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.tv_cancel:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;

            }
        }
    };

    @Override
    public int setView() {
        return R.layout.fragment_myinfo;
    }


    /**
     * Refreshes imgPath only; the image view changes only in initView.
     */
    public void updateHeadIv() {
        Log.e("tag", "======updateHeadIv======");
        imgPath = UserManager.getInstance().getHeadPic("headPic");
    }


    @Override
    public void uploadHeadFailed(Response response, Exception e) {
        ToastUtils.show("服务器连接超时，请稍候再试...");
    }

    @Override
    public void uploadHeadSuccese(BaseBean bean, Response response) {
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            // Shows the local bitmap that was just uploaded and caches it as "head", so no
            // download is needed.
            img_head.setImageBitmap(bitmap);
            ACacheUtil.get(getContext()).put("head", bitmap);
            ToastUtils.show("上传头像成功！");
        } else {
            ToastUtils.show("上传头像失败！");
        }
    }


    @Override
    public void unReadMsgCountSuccese(UnReadMsgCountBean bean, BaseResponse response) {
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            // A count of "0" hides the badge but keeps msgCount at its previous value; bean.data
            // is assumed non-null and numeric.
            UserManager.getInstance().saveMsgCount("" + bean.data);
            if (bean.data.equals("0")) {
                tv_msgCount.setVisibility(View.GONE);
            } else {
                msgCount = bean.data;
                tv_msgCount.setVisibility(View.VISIBLE);

                if (Integer.parseInt(msgCount) > 99) {
                    tv_msgCount.setText("99+");
                } else {
                    tv_msgCount.setText("" + msgCount);
                }
            }

        }
    }

    @Override
    public void unReanMsgCountFailed(BaseResponse response, Exception e) {

    }
}
