/*
 * A pair of callbacks: on success it receives the parsed BaseBean and the raw BaseResponse, and on
 * failure it receives the response plus the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface Add4SInter {
    void add4SSuccese(BaseBean bean, BaseResponse response);

    void add4SFailed(BaseResponse response, Exception e);
}
