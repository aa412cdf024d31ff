/*
 * Outcome callbacks whose success carries only a generic BaseBean, while failure gets the response
 * and the exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface Cancel4SInter {
    void cancelCollect4SSuccese(BaseBean bean, BaseResponse response);

    void cancelCollect4SFailed(BaseResponse response, Exception e);

}
