/*
 * Collects a real name, an identity-card number and three ID photos, and submits them through
 * RealNameCheckImp, which reports back to realNameCheckSuccese or realNameCheckFailed. Tapping one
 * of the three image views records the slot in imgType and opens PhotoChooserDialog. The dialog's
 * listener starts AndroidCameraActivity (request 608, on MIUI), the system camera via takePicture
 * (request 10001) or the gallery via openPic (request 10002). onActivityResult then stores the
 * resulting file in aFileIcon, bFileIcon or cFileIcon according to imgType and shows its bitmap.
 * imageUri, the camera's target file, is kept in the instance state so a camera result after
 * recreation can still find the photo.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.LoginBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.presenterimp.RealNameCheckImp;
import com.dalvofen.operation.imazda.http.view.RealNameCheckInter;
import com.dalvofen.operation.imazda.utils.CommonUtil;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.MIUIUtils;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.utils.PhotoUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.camera.AndroidCameraActivity;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.PhotoChooserDialog;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 实名认证
 */
public class RealNameAuthActivity extends BaseActivity implements RealNameCheckInter {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    @BindView(R.id.img_upload1)
    ImageView img_upload1;
    @BindView(R.id.img_upload2)
    ImageView img_upload2;
    @BindView(R.id.img_upload3)
    ImageView img_upload3;

    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Read from the launching Intent's "flag" extra; when it is non-empty, the back button sets
     * result code 288 before finishing.
     */
    private String flag;
    /**
     * Upload files for the three slots, filled only in onActivityResult; submission refuses to go
     * on while any of them is null.
     */
    private File aFileIcon, bFileIcon, cFileIcon;
    /**
     * Slot index 0, 1 or 2, set just before the photo dialog opens; onActivityResult reads it
     * later to decide which file and image view receive the result, so it has to stay unchanged
     * while a picker or camera is open.
     */
    private int imgType = 0; //当前选择的图标
    /**
     * Latest chooser dialog; the listener dismisses it after handling any of its options.
     */
    PhotoChooserDialog dialog;
    /**
     * Created in initData with this activity as both context and callback, so realNameCheckSuccese
     * and realNameCheckFailed receive the outcome of the upload.
     */
    private RealNameCheckImp realNameCheckImp;

    /**
     * 用户填写的内容
     */
    private String realName, idCard;

    @Override
    public int setContentView() {
        return R.layout.activity_realname_auth;
    }

    @Override
    public void initData() {
        flag = getIntent().getStringExtra("flag");
        realNameCheckImp = new RealNameCheckImp(this, this);
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("实名认证");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @OnClick({R.id.tv_left_back,
            R.id.img_upload1,
            R.id.img_upload2,
            R.id.img_upload3,
            R.id.tv_submit})
    public void onClick(View view) {
        // Queried on every click, but only the three upload cases use it: when it is false an
        // upload tap returns without opening the dialog.
        boolean permissionIsOpen = PermissionUtil.getInstance().cameraPermissionIsOpen(this);
        switch (view.getId()) {
            case R.id.tv_left_back:
                if (!TextUtils.isEmpty(flag)) {
                    setResult(288);
                }
                finish();
                break;
            case R.id.img_upload1:
                // Each upload tap and the submit tap stop right away when isLogin() returns true.
                if (isLogin())
                    return;
                if (!permissionIsOpen) {
                    return;
                }
                imgType = 0;
                dialog = new PhotoChooserDialog(this, listener);
                dialog.show();
                break;
            case R.id.img_upload2:
                if (isLogin())
                    return;
                if (!permissionIsOpen) {
                    return;
                }
                imgType = 1;
                dialog = new PhotoChooserDialog(this, listener);
                dialog.show();
                break;
            case R.id.img_upload3:
                if (isLogin())
                    return;
                if (!permissionIsOpen) {
                    return;
                }
                imgType = 2;
                dialog = new PhotoChooserDialog(this, listener);
                dialog.show();
                break;
            case R.id.tv_submit:
                if (isLogin())
                    return;
                // Both inputs are trimmed, so a name of only spaces counts as empty. Checks run in
                // order (name present, name at least 2 characters, ID present,
                // MobileUtil.isIDCard, all three photos), and the first failure shows its toast
                // and stops; a one-character name, for example, stops at the length check.
                realName = et_name.getText().toString().trim();
                idCard = et_idcard.getText().toString().trim();
                if (realName.isEmpty()) {
                    ToastUtils.show("请输入姓名！");
                    return;
                }
                if (realName.length() < 2) {
                    ToastUtils.show("姓名不少于2位！");
                    return;
                }
                if (idCard.isEmpty()) {
                    ToastUtils.show("请输入18位身份证号码");
                    return;
                }
                if (!MobileUtil.isIDCard(idCard)) {
                    ToastUtils.show("请输入正确的身份证号码！");
                    return;
                }

                if (aFileIcon == null || bFileIcon == null || cFileIcon == null) {
                    ToastUtils.show("请上传三张真实证件照！");
                    return;
                }
                // The account identifier comes from the login bean cached under "LOGINBEAN" and
                // the VIN from UserManager; each of the three files is passed together with its
                // own file name.
                LoginBean.DataBean dataBean = (LoginBean.DataBean) MazdaApplication.getACache().getAsObject("LOGINBEAN");
                realNameCheckImp.realNmaeCheck(aFileIcon,
                        bFileIcon,
                        cFileIcon,
                        aFileIcon.getName(),
                        bFileIcon.getName(),
                        cFileIcon.getName(),
                        realName,
                        idCard,
                        dataBean.accountInfo.identifier,
                        UserManager.getInstance().getVehicleVin());

                break;
        }
    }

    /**
     * 系统拍照/选照回调
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch goes by requestCode alone, and each branch writes to the slot chosen by
        // imgType.
        switch (requestCode) {
            // 608 is the answer of AndroidCameraActivity, which returns the saved photo's path in
            // the "imagepath" extra; a null Intent leaves all slots unchanged.
            case 608:
                if (data == null) {
                    return;
                }
                try {
                    String filepath = data.getStringExtra("imagepath");
                    switch (imgType) {
                        case 0:
                            aFileIcon = new File(filepath);
                            Uri uri1 = Uri.fromFile(aFileIcon);
                            // The bitmap is decoded straight from the file Uri; the slot file is
                            // assigned before decoding, so an IOException here is only printed and
                            // the file stays set even though no preview appears.
                            Bitmap bitmap1 = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri1);
                            img_upload1.setImageBitmap(bitmap1);
                            break;
                        case 1:
                            bFileIcon = new File(filepath);
                            Uri uri2 = Uri.fromFile(bFileIcon);
                            Bitmap bitmap2 = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri2);
                            img_upload2.setImageBitmap(bitmap2);
                            break;
                        case 2:
                            cFileIcon = new File(filepath);
                            Uri uri3 = Uri.fromFile(cFileIcon);
                            Bitmap bitmap3 = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri3);
                            img_upload3.setImageBitmap(bitmap3);
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 10001://拍照
                // imageUri is the file target set by takePicture, or the one restored from saved
                // state after recreation.
                if (imageUri != null) {
                    if (imgType == 0) {
                        try {
                            // The rotation degree read from the captured file is applied to the
                            // decoded bitmap, which is then written back to the file resolved from
                            // imageUri and shown; a photo read as 90 degrees, for example, is
                            // turned 90 degrees before it becomes the upload.
                            int digree = PhotoUtils.readPictureDegree(imageUri.getPath());
                            Bitmap rotaingImageView = PhotoUtils.rotaingImageView(digree, PhotoUtils.getBitmapFormUri(this, imageUri));
                            aFileIcon = PhotoUtils.saveBitmapFile(rotaingImageView, PhotoUtils.getFileFromUri(this, imageUri));
                            img_upload1.setImageBitmap(rotaingImageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (imgType == 1) {
                        try {
                            int digree = PhotoUtils.readPictureDegree(imageUri.getPath());
                            Bitmap rotaingImageView = PhotoUtils.rotaingImageView(digree, PhotoUtils.getBitmapFormUri(this, imageUri));
                            bFileIcon = PhotoUtils.saveBitmapFile(rotaingImageView, PhotoUtils.getFileFromUri(this, imageUri));
                            img_upload2.setImageBitmap(rotaingImageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            int digree = PhotoUtils.readPictureDegree(imageUri.getPath());
                            Bitmap rotaingImageView = PhotoUtils.rotaingImageView(digree, PhotoUtils.getBitmapFormUri(this, imageUri));
                            cFileIcon = PhotoUtils.saveBitmapFile(rotaingImageView, PhotoUtils.getFileFromUri(this, imageUri));
                            img_upload3.setImageBitmap(rotaingImageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                // without a capture uri, handle the result like a picked image
            case 10002: //选择照片
                // A cancelled pick returns no Intent; an Intent without a data Uri also leaves
                // every slot unchanged.
                if (data == null)
                    return;
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    Bitmap bitmapFormUri = PhotoUtils.getBitmapFormUri(this, uri);
                    // The slot index prefixes the copy's name: slot 1 picking IMG_5.jpg writes
                    // 1_IMG_5.jpg, so the same picture chosen for two slots gets two separate
                    // files.
                    File albumCopy = new File(getCacheDir(), imgType + "_" + PhotoUtils.getFileFromUri(this, uri).getName());
                    switch (imgType) {
                        case 0:
                            // The decoded bitmap is saved to a copy in the cache directory, named
                            // after the picked file, and that copy becomes the upload for the slot.
                            aFileIcon = PhotoUtils.saveBitmapFile(bitmapFormUri, albumCopy);
                            img_upload1.setImageBitmap(bitmapFormUri);
                            break;
                        case 1:
                            bFileIcon = PhotoUtils.saveBitmapFile(bitmapFormUri, albumCopy);
                            img_upload2.setImageBitmap(bitmapFormUri);
                            break;
                        case 2:
                            cFileIcon = PhotoUtils.saveBitmapFile(bitmapFormUri, albumCopy);
                            img_upload3.setImageBitmap(bitmapFormUri);
                            break;
                    }
                }

                break;

        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target saved in onSaveInstanceState so that a 10001 result delivered
        // to a recreated activity still has imageUri; if none was saved it is null, and that
        // result falls through to the picked-image branch.
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    /**
     * Last capture file, kept in a static field; imageUri holds the same location as a file Uri.
     */
    private static File output;
    private Uri imageUri;

    /**
     * 调用系统相机拍照
     */
    public void takePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                }
            }
        }
        // Photos go into a "photo" folder at the root of external storage, created if absent. Each
        // photo is named by the current millisecond time plus .jpg, so separate captures get
        // different names.
        File file = new File(Environment.getExternalStorageDirectory(), "photo");
        if (!file.exists()) {
            file.mkdir();
        }
        output = new File(file, System.currentTimeMillis() + ".jpg");
        imageUri = Uri.fromFile(output);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to this file instead of returning a
        // thumbnail, which is why the 10001 branch reads from imageUri and not from the result
        // Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 10001);

    }

    /**
     * Saves the capture target on ordinary recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    /**
     * This two-argument overload is only invoked for persistable activities; the one-argument
     * overload above covers ordinary recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putParcelable("imageUri", imageUri);
    }


    public void openPic() {

        // Opens the gallery for any image type; the chosen item's Uri comes back as the data of
        // the 10002 result.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 10002);
    }

    /**
     * Handles the dialog's three options (camera, gallery, cancel) and dismisses the dialog in
     * each case.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_photograph:
                    // On MIUI the in-app AndroidCameraActivity is used and answers with request
                    // 608; elsewhere the system camera is reached only through the permission
                    // check.
                    if (MIUIUtils.isMIUI()) {
                        Intent intent = new Intent(mContext, AndroidCameraActivity.class);
                        startActivityForResult(intent, 608);
                    } else {
                        autoObtainCameraPermission();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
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

    /**
     * Calls takePicture only when CAMERA and READ_EXTERNAL_STORAGE are both already granted and
     * CommonUtil.hasSdcard() reports storage. Otherwise it shows a toast or requests both
     * permissions with code 113, and the camera does not open from this call.
     */
    final void autoObtainCameraPermission() {
        int cameraPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int readPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
            if (CommonUtil.hasSdcard()) {
                takePicture();
            } else {
                ToastUtils.show("设备没有SD卡！");
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 113);
        }
    }

    /**
     * 实名认证返回结果
     */
    @Override
    public void realNameCheckSuccese(BaseBean baseBean, Call call, Response response) {
        // A null bean counts as failure. A non-null bean whose respCode differs from
        // CodeConfig.SUCCESE shows nothing and keeps the screen open, while success logs the bean
        // as JSON, toasts and closes.
        if (baseBean != null) {
            if (baseBean.respCode == CodeConfig.SUCCESE) {
                LogUtil.d("bean==>> " + GsonUtil.getInstance().returnGson().toJson(baseBean));
                ToastUtils.show("提交成功！");
                finish();
            }
        } else {
            ToastUtils.show("实名认证失败！");
        }
    }

    /**
     * 认证失败
     */
    @Override
    public void realNameCheckFailed(Call call, Response response, Exception e) {
        // Shows the same failure toast as a null response; the form and the chosen photos stay as
        // they are, so the user can submit again.
        ToastUtils.show("实名认证失败！");
    }
}
