/*
 * Callback pair typed on OkHttp's Response instead of BaseResponse; success also receives the
 * parsed BaseBean.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import okhttp3.Response;

/**
 * 用来接收上传头像的结果
 */
public interface UploadHeadInter {
    void uploadHeadSuccese(BaseBean bean, Response response);

    void uploadHeadFailed(Response response, Exception e);
}
