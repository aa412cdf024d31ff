/*
 * Collects a written problem report with up to four photos and submits it through QuestionsImp,
 * which answers through commitQuestionSuccese or commitQuestionFailed. Tapping one of the five
 * image views records its slot in img_i1 and opens a PhotoChooserDialog. The dialog's buttons,
 * handled by listener, launch either the gallery picker or, after a permission check, the camera.
 * onActivityResult turns the returned image into a Bitmap and a saved File, then uses img_i1 to
 * choose which of imgFile1 to imgFile4 and which image view receive it. On submit, the trimmed
 * text, the user id, the userName extra and the four files with their names go out in one call.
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
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.presenterimp.QuestionsImp;
import com.dalvofen.operation.imazda.http.view.QuestionsInter;
import com.dalvofen.operation.imazda.utils.CommonUtil;
import com.dalvofen.operation.imazda.utils.EtTextChangeUtil;
import com.dalvofen.operation.imazda.utils.PhotoUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.PhotoChooserDialog;

import java.io.File;

import okhttp3.Response;

/**
 * 问题反馈
 */
public class IssueFeedActivity extends BaseActivity implements QuestionsInter {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_issue)
    EditText et_issue;
    @BindView(R.id.img_issue1)
    ImageView img_issue1;
    @BindView(R.id.img_issue2)
    ImageView img_issue2;
    @BindView(R.id.img_issue3)
    ImageView img_issue3;
    @BindView(R.id.img_issue4)
    ImageView img_issue4;
    @BindView(R.id.img_issue5)
    ImageView img_issue5;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    /**
     * Read from the launching Intent's "userName" extra in initData and sent unchanged with the
     * report; null if the caller did not supply that extra.
     */
    private String userName;
    /**
     * Created in initData with this activity as its callback, so a submit can only work after
     * initData has run.
     */
    QuestionsImp questionsImp;
    /*******拍照记录********/
    private int img_i1 = 0; //img_i1 = 0: img_issue5; img_i1 = 1: img_issue1; img_i1 = 2: img_issue2; img_i1 = 3: img_issue3; img_i1 = 4: img_issue4
    /**
     * Destination of the camera shot, set in takePicture before the camera starts and read back
     * when request 10001 returns; it is kept in the saved state because the activity may be
     * recreated while the camera app is in front.
     */
    private Uri imageUri;
    /**
     * One file per preview slot; each stays null until an image is placed there, and a null file
     * is submitted with an empty name.
     */
    private File imgFile1, imgFile2, imgFile3, imgFile4;
    /******************/
    PhotoChooserDialog dialog;
    /**
     * Handles the three buttons of the chooser dialog; each choice dismisses the dialog after
     * starting its action, and the null checks only matter if a click arrives before any dialog
     * was created.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_selectPictures:
                    openPic();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.tv_photograph:
                    autoObtainCameraPermission();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.tv_cancel:

                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int setContentView() {
        return R.layout.activity_issue_feed;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText("问题与反馈");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @Override
    public void initData() {//获取 复写参数、接口
        userName = getIntent().getStringExtra("userName");
        questionsImp = new QuestionsImp(this, this);
        EtTextChangeUtil.forbidEmoji(et_issue, 200);
    }

    /**
     * All clicks on the screen itself arrive here, but every action other than back runs only when
     * isLogin() returns false.
     */
    @OnClick({R.id.btn_back, R.id.btn_faq, R.id.btn_submit, R.id.img_issue5, R.id.img_issue1, R.id.img_issue2, R.id.img_issue3, R.id.img_issue4})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_faq:
                if (!isLogin()) {
                    startActivity(new Intent(mContext, FAQActivity.class));
                }
                break;
            case R.id.img_issue5:
                if (!isLogin()) {
                    // img_issue5 is the add tile, and 0 means fill the next empty slot rather than
                    // replace a given one.
                    img_i1 = 0;
                    dialog = new PhotoChooserDialog(this, listener);
                    dialog.show();
                }

                break;
            case R.id.img_issue1:
                if (!isLogin()) {
                    // Values 1 to 4 mean replace the picture already in that slot.
                    img_i1 = 1;
                    dialog = new PhotoChooserDialog(this, listener);
                    dialog.show();
                }

                break;
            case R.id.img_issue2:
                if (!isLogin()) {
                    img_i1 = 2;
                    dialog = new PhotoChooserDialog(this, listener);
                    dialog.show();
                }

                break;
            case R.id.img_issue3:
                if (!isLogin()) {
                    img_i1 = 3;
                    dialog = new PhotoChooserDialog(this, listener);
                    dialog.show();
                }

                break;
            case R.id.img_issue4:
                if (!isLogin()) {
                    img_i1 = 4;
                    dialog = new PhotoChooserDialog(this, listener);
                    dialog.show();
                }

                break;
            case R.id.btn_submit:
                if (!isLogin()) {
                    String inputQuestions = et_issue.getText().toString().trim();
                    String fileName1, fileName2, fileName3, fileName4;
                    // The text is trimmed first, so input of only spaces counts as empty and
                    // nothing is sent.
                    if (inputQuestions.isEmpty()) {
                        ToastUtils.show("请输入遇见的问题或者建议！");
                    } else {
                        // A missing picture is sent as a null file with an empty name, keeping the
                        // four positions fixed; with only slots 1 and 3 filled, the names go out
                        // as name1, "", name3, "".
                        fileName1 = imgFile1 != null ? imgFile1.getName() : "";
                        fileName2 = imgFile2 != null ? imgFile2.getName() : "";
                        fileName3 = imgFile3 != null ? imgFile3.getName() : "";
                        fileName4 = imgFile4 != null ? imgFile4.getName() : "";
                        String userId = UserManager.getInstance().getUser();

                        // The result arrives later through commitQuestionSuccese or
                        // commitQuestionFailed.
                        questionsImp.CommitQuestions(inputQuestions, userId, userName, 2, imgFile1, imgFile2, imgFile3, imgFile4, fileName1, fileName2, fileName3, fileName4);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void commitQuestionSuccese(BaseBean baseBean, Response response) {
        // A reply counts as success only when it parsed and its respCode equals
        // CodeConfig.SUCCESE; only then does the screen close, so after a failure the text and
        // pictures stay for another try.
        if (baseBean != null && baseBean.respCode == CodeConfig.SUCCESE) {
            ToastUtils.show("提交成功！");
            finish();
        } else {
            ToastUtils.show("提交失败！");
        }
    }

    @Override
    public void commitQuestionFailed(Response response, Exception e) {
        // The same message is shown whatever the exception or response.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }


    /**
     * Starts the system picker for any image type; its result comes back to onActivityResult under
     * request code 10002.
     */
    public void openPic() {
        // 选择图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 10002);
    }

    /**
     * The camera opens only when both the camera and external-storage read permissions are already
     * held; otherwise both are requested together with code 113 and no picture is taken in this
     * call.
     */
    final void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {//有拍照和存储卡权限
            if (CommonUtil.hasSdcard()) {
                takePicture();
            } else {
                ToastUtils.show("设备没有SD卡！");
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // no rationale is shown
            }
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 113);
        }

    }

    public void takePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // mkdir creates only this last directory level, and its result is not checked.
        File path = new File(Environment.getExternalStorageDirectory(), "photo");
        if (!path.exists()) {
            path.mkdir();
        }
        // Each shot gets a new file named from the current time in milliseconds, so earlier shots
        // are not overwritten.
        imageUri = Uri.fromFile(new File(path, System.currentTimeMillis() + ".jpg"));

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The camera writes its full-size image to imageUri, and request code 10001 is matched in
        // onActivityResult.
        startActivityForResult(intent, 10001);
    }

    /** Keeps the capture target across recreation, so a camera result can still find its file. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the Uri stored by onSaveInstanceState, so request 10001 can still read the
        // photo after recreation.
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    /**
     * Visibility is what the add case in onActivityResult reads to find a free slot, so a slot
     * counts as filled once this has run on it.
     */
    public void setImageBitmap(ImageView img, Bitmap userPhoto) {
        img.setVisibility(View.VISIBLE);
        img.setImageBitmap(userPhoto);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and shots are ignored, leaving every slot unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case 10002:
                    // The picked image is decoded from the returned Uri and copied into a
                    // time-named file in the app cache, so the upload uses a local copy.
                    Uri uri = data.getData();
                    Bitmap userPhoto = PhotoUtils.getBitmapFormUri(this, uri);
                    File saveFile = PhotoUtils.saveBitmapFile(userPhoto, new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
                    // Add case: the first of slots 1 to 4 still GONE takes the picture; with slots
                    // 1 and 2 shown, slot 3 is filled. Filling slot 4 hides the add tile, since no
                    // empty slot is left.
                    if (img_i1 == 0) { //添加
                        if (img_issue1.getVisibility() == View.GONE) {
                            imgFile1 = saveFile;
                            setImageBitmap(img_issue1, userPhoto);//显示图片
                        } else if (img_issue2.getVisibility() == View.GONE) {
                            imgFile2 = saveFile;
                            setImageBitmap(img_issue2, userPhoto);//显示图片
                        } else if (img_issue3.getVisibility() == View.GONE) {
                            imgFile3 = saveFile;
                            setImageBitmap(img_issue3, userPhoto);//显示图片
                        } else if (img_issue4.getVisibility() == View.GONE) {
                            imgFile4 = saveFile;
                            setImageBitmap(img_issue4, userPhoto);//显示图片
                            img_issue5.setVisibility(View.GONE);
                        }
                    } else if (img_i1 == 1) {//修改1
                        imgFile1 = saveFile;
                        setImageBitmap(img_issue1, userPhoto);
                    } else if (img_i1 == 2) {//修改2
                        imgFile2 = saveFile;
                        setImageBitmap(img_issue2, userPhoto);
                    } else if (img_i1 == 3) {//修改3
                        imgFile3 = saveFile;
                        setImageBitmap(img_issue3, userPhoto);
                    } else if (img_i1 == 4) {//修改4
                        imgFile4 = saveFile;
                        setImageBitmap(img_issue4, userPhoto);
                        img_issue5.setVisibility(View.GONE);
                    }


                    break;

                case 10001:
                    // The photo is read from imageUri rather than from data, and then re-saved
                    // over the file that Uri points to.
                    Bitmap photo = PhotoUtils.getBitmapFormUri(IssueFeedActivity.this, imageUri);
                    File photoFile = PhotoUtils.saveBitmapFile(photo, PhotoUtils.getFileFromUri(mContext, imageUri));
                    // Slot selection works the same way as for picked images above.
                    if (img_i1 == 0) {
                        if (img_issue1.getVisibility() == View.GONE) {
                            imgFile1 = photoFile;
                            setImageBitmap(img_issue1, photo);//显示图片
                        } else if (img_issue2.getVisibility() == View.GONE) {
                            imgFile2 = photoFile;
                            setImageBitmap(img_issue2, photo);//显示图片
                        } else if (img_issue3.getVisibility() == View.GONE) {
                            imgFile3 = photoFile;
                            setImageBitmap(img_issue3, photo);//显示图片
                        } else if (img_issue4.getVisibility() == View.GONE) {
                            imgFile4 = photoFile;
                            setImageBitmap(img_issue4, photo);//显示图片
                            img_issue5.setVisibility(View.GONE);
                        }
                    } else if (img_i1 == 1) {
                        imgFile1 = photoFile;
                        setImageBitmap(img_issue1, photo);
                    } else if (img_i1 == 2) {
                        imgFile2 = photoFile;
                        setImageBitmap(img_issue2, photo);
                    } else if (img_i1 == 3) {
                        imgFile3 = photoFile;
                        setImageBitmap(img_issue3, photo);
                    } else if (img_i1 == 4) {
                        imgFile4 = photoFile;
                        setImageBitmap(img_issue4, photo);
                        img_issue5.setVisibility(View.GONE);
                    }
                    break;

                default:
                    break;

            }
        }
    }
}
