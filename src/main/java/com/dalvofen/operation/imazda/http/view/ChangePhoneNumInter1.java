/*
 * Callbacks for the first step. These method names have no suffix, while ChangePhoneNumInter2 adds
 * a 2, so one class can implement both.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 修改电话号码第一次请求返回
 */

public interface ChangePhoneNumInter1 {

    void changePhoneNumSuccese(BaseBean bean, BaseResponse response);

    void changePhoneNumFailed(BaseResponse response, Exception e);

}
