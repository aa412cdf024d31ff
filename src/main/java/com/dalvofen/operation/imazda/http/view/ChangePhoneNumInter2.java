/*
 * Second-step callbacks. They are suffixed with 2 so they do not collide with the methods of
 * ChangePhoneNumInter1 in a class that implements both.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

/**
 * 修改电话号码第二次请求返回
 */

public interface ChangePhoneNumInter2 {

    void changePhoneNumSuccese2(BaseBean bean, BaseResponse response);

    void changePhoneNumFailed2(BaseResponse response, Exception e);

}
