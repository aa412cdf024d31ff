/*
 * Success brings a BaseBean and the BaseResponse, and failure brings the BaseResponse and an
 * Exception. No fence state comes back in a typed field.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 修改电子边栏状态后网络请求返回的结果。
 */

public interface FenceIsOpenInter {

    void isOpenSuccese(BaseBean bean, BaseResponse response);

    void isOpenFailed(BaseResponse response, Exception e);

}
