/*
 * Uploads an image file for an account through UploadHeadProtocol as a POST file upload and passes
 * the outcome to the UploadHeadInter given at construction. It uses HttpUpdateFilesInterface
 * instead of HttpUtilsInterface, so its callbacks carry OkHttp Call and Response objects rather
 * than BaseResponse.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.UploadHeadProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUpdateFilesInterface;
import com.dalvofen.operation.imazda.http.view.UploadHeadInter;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class UploadHeadImp {

    UploadHeadInter inter;
    private Context mContext;

    public UploadHeadImp(Context mContext, UploadHeadInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    public void uploadHead(String account, String headImgName, File headFile) {
        UploadHeadProtocol uploadHeadProtocol = new UploadHeadProtocol();
        // The account argument is sent as the protocol's identifier. headImgName and headFile are
        // passed as given, without checking that the file exists or is readable.
        uploadHeadProtocol.setIdentifier(account);
        uploadHeadProtocol.setHeadImgName(headImgName);
        uploadHeadProtocol.setHeadFile(headFile);
        uploadHeadProtocol.uploadFilesByPost(mContext, true, new HttpUpdateFilesInterface<BaseBean>() {
            @Override
            public void onstart() {

            }

            @Override
            public void success(BaseBean baseBean, Call call, Response response) {

                inter.uploadHeadSuccese(baseBean, response);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The view receives the raw OkHttp Response along with the exception, and the Call
                // is dropped.
                inter.uploadHeadFailed(response, e);
            }
        });
    }
}
