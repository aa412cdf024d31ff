/*
 * Outcome of a delete-all request: a BaseBean and BaseResponse on success, or a BaseResponse and
 * an Exception on failure.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface DeleteAllMessageInter {

    void deleteAllSuccese(BaseBean baseBean, BaseResponse response);

    void deleteAllFailed(BaseResponse response, Exception e);

}
