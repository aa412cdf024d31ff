/*
 * Cancel outcome callbacks: success gets a plain BaseBean and the BaseResponse, and failure gets
 * the BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface CollectPOICancelInter {

    void collectPOICancelSuccese(BaseBean bean, BaseResponse response);

    void collectPOICancelFailed(BaseResponse response, Exception e);

}
