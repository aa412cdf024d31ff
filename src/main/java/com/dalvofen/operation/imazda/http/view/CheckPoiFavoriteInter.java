/*
 * Success delivers a CheckPoiFavoriteBean and the raw BaseResponse, and failure delivers the
 * BaseResponse together with an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.CheckPoiFavoriteBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface CheckPoiFavoriteInter {
    void checkPoiFavoriteSuccese(CheckPoiFavoriteBean bean, BaseResponse response);

    void checkPoiFavoriteFailed(BaseResponse response, Exception e);
}
