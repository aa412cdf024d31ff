/*
 * Success delivers dealer data as a My4SListBean with the BaseResponse, and failure delivers the
 * BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface DealerInfoByCityInter {
    void DealerInfoByCitySuccese(My4SListBean My4SListBean, BaseResponse response);

    void DealerInfoByCityFailed(BaseResponse response, Exception e);

}
