/*
 * Third registration step: the user picks three photos from the album (both sides of the ID card
 * and the car's certificate) and submits them with the step-2 details for the real-name check, or
 * skips the check. The five step-2 values travel in the fragment arguments, and initData reads
 * them back and sets up the presenter and the host callback, so initData must run before any click
 * is handled. Each pick returns through onActivityResult, which fills one slot of files and its
 * preview. The presenter answers through realNameCheckSuccese or realNameCheckFailed, and both a
 * successful check and the skip button lead to AutonymCallBack.autonym.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseFragment;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.presenterimp.RealNameCheckImp;
import com.dalvofen.operation.imazda.http.view.RealNameCheckInter;
import com.dalvofen.operation.imazda.utils.PhotoUtils;
import com.dalvofen.operation.imazda.utils.ToastUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 注册第三步：车辆未实名时上传身份证正反面和车辆合格证（实名认证），或暂不认证直接设置密码。
 */
@SuppressLint("ValidFragment")
public class RegisterFragment3 extends BaseFragment implements RealNameCheckInter {

    LinearLayout bt_upload1;//身份证正面
    ImageView img_upload1;
    LinearLayout bt_upload2;//身份证反面
    ImageView img_upload2;
    LinearLayout bt_upload3;//车辆合格证
    ImageView img_upload3;

    /**
     * From step 2: name, ID number, account (phone), VIN and plate.
     */
    private String realName, idCard, identifier, vinCode, plateNum;
    /**
     * One slot per upload button, indexed 0 to 2 in the order front, back, certificate; a slot
     * stays null until its photo is picked, and picking again for the same slot replaces it.
     */
    private File[] files = new File[3];
    private RealNameCheckImp realNameCheckImp;
    /**
     * The host activity, cast in initData; a host that does not implement AutonymCallBack makes
     * that cast throw ClassCastException.
     */
    private AutonymCallBack callBack;

    /** Used by the system to re-create the fragment; initData takes the values back from the arguments. */
    public RegisterFragment3() {
    }

    public RegisterFragment3(String realName, String idCard, String identifier, String vinCode, String plateNum) {
        this.realName = realName;
        this.idCard = idCard;
        this.identifier = identifier;
        this.vinCode = vinCode;
        this.plateNum = plateNum;
        Bundle args = new Bundle();
        // The order in this array is fixed (name, ID, account, VIN, plate) because initData reads
        // it back by position; after the system re-creates the fragment, only these arguments
        // survive, not the fields.
        args.putStringArray("register", new String[]{realName, idCard, identifier, vinCode, plateNum});
        setArguments(args);
    }

    @Override
    public int setView() {
        return R.layout.fragment_register3;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Positions 0 to 4 match the order written by the five-argument constructor.
        String[] register = getArguments().getStringArray("register");
        realName = register[0];
        idCard = register[1];
        identifier = register[2];
        vinCode = register[3];
        plateNum = register[4];
        realNameCheckImp = new RealNameCheckImp(getActivity(), this);
        callBack = (AutonymCallBack) getActivity();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_upload1:
                pickPicture(0);
                break;
            case R.id.bt_upload2:
                pickPicture(1);
                break;
            case R.id.bt_upload3:
                pickPicture(2);
                break;
            case R.id.bt_agree://提交认证
                // All three slots must be filled; otherwise only the toast shows and no request is
                // sent.
                if (files[0] == null || files[1] == null || files[2] == null) {
                    ToastUtils.show("请上传三张真实证件照！");
                } else {
                    // The names passed are those of the cache copies, which carry a slot prefix
                    // such as "1_a.jpg"; plateNum is not sent here and is only handed on through
                    // the callback.
                    realNameCheckImp.realNmaeCheck(files[0], files[1], files[2],
                            files[0].getName(), files[1].getName(), files[2].getName(),
                            realName, idCard, identifier, vinCode);
                }
                break;
            case R.id.bt_noAuth://暂不认证
                // Skipping takes the same path as a successful check, so the password step is
                // reached without any upload.
                callBack.autonym(identifier, vinCode, plateNum);
                break;
            default:
                break;
        }
    }

    /** 从相册选照片，结果按 10002 + 序号回到 onActivityResult */
    private void pickPicture(int index) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The request code carries the slot: for example, the certificate (index 2) is requested
        // with 10004.
        startActivityForResult(intent, 10002 + index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - 10002;
        // Codes outside 10002 to 10004 belong to other requests and are ignored; a cancelled pick
        // with no data or URI leaves the slot as it was.
        if (index < 0 || index > 2 || data == null || data.getData() == null) {
            return;
        }
        // as RealNameAuthActivity does with an album pick: the photo, scaled, written to a copy in the cache that is uploaded
        Uri uri = data.getData();
        Bitmap bitmap = PhotoUtils.getBitmapFormUri(getActivity(), uri);
        // The slot index prefixed to the name keeps the three copies apart even when the same
        // photo is picked twice, for example "a.jpg" picked for slots 0 and 1 gives "0_a.jpg" and
        // "1_a.jpg".
        files[index] = PhotoUtils.saveBitmapFile(bitmap, new File(getActivity().getCacheDir(), index + "_" + PhotoUtils.getFileFromUri(getActivity(), uri).getName()));
        ImageView[] images = {img_upload1, img_upload2, img_upload3};
        images[index].setImageBitmap(bitmap);
    }

    @Override
    public void realNameCheckSuccese(BaseBean baseBean, Call call, Response response) {
        // Only a parsed body whose respCode equals CodeConfig.SUCCESE moves on; any other code
        // leaves the user on this step with the failure toast and the picked files kept for
        // another submit.
        if (baseBean != null && baseBean.respCode == CodeConfig.SUCCESE) {
            ToastUtils.show("提交成功，请设置密码！");
            callBack.autonym(identifier, vinCode, plateNum);
        } else {
            ToastUtils.show("实名认证失败！");
        }
    }

    @Override
    public void realNameCheckFailed(Call call, Response response, Exception e) {
        // A failed request keeps the files, so the user can submit again without picking the
        // photos anew.
        ToastUtils.show("实名认证失败！");
    }

    /**
     * 实名认证完成（或跳过）后进入设置密码：账号、VIN、车牌号
     */
    public interface AutonymCallBack {
        void autonym(String identifier, String vinCode, String plateNum);
    }
}
