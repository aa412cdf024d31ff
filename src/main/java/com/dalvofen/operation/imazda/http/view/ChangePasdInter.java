/*
 * Success passes back a generic BaseBean with the BaseResponse, and failure passes the
 * BaseResponse and the Exception that was raised.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 修改密码后返回
 */

public interface ChangePasdInter {

    void changePasdSuccese(BaseBean bean, BaseResponse response);

    void changePasdFailed(BaseResponse response, Exception e);

}
