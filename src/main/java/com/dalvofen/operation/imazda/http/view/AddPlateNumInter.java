/*
 * Result callbacks for adding a plate number: a BaseBean with its BaseResponse on success, or the
 * response and an exception on failure.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface AddPlateNumInter {
    void addPlateNumSuccese(BaseBean bean, BaseResponse response);

    void addPlateNumFailed(BaseResponse response, Exception e);
}
