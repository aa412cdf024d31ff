/*
 * Match-check outcome: success yields a BaseBean and the BaseResponse, and failure yields the
 * BaseResponse and the Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 验证身份证号和注册信息是否匹配时返回
 */

public interface ForgetPasdInter {

    void forgetPasdSuccese(BaseBean bean, BaseResponse response);

    void forgetPasdFailed(BaseResponse response, Exception e);

}
