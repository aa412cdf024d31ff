/*
 * Callback pair typed on OkHttp's raw Response rather than BaseResponse; success also carries the
 * parsed BaseBean.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import okhttp3.Response;

/**
 * 用来接收提交问题反馈的结果
 */
public interface QuestionsInter {
    void commitQuestionSuccese(BaseBean bean, Response response);

    void commitQuestionFailed(Response response, Exception e);
}
