/*
 * Callback pair typed on OkHttp: both receive the Call and Response, success adds BaseBean,
 * failure the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 用来接收实名认证提交的结果
 */
public interface RealNameCheckInter {
    void realNameCheckSuccese(BaseBean bean, Call call, Response response);

    void realNameCheckFailed(Call call, Response response, Exception e);
}
