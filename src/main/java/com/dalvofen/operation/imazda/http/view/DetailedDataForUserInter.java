/*
 * Success supplies a UserDeatiledDataBean with the raw BaseResponse, and failure supplies the
 * BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.UserDeatiledDataBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface DetailedDataForUserInter {
    void getUserDetailedDataSuccese(UserDeatiledDataBean bean, BaseResponse response);

    void getUserDetailedDataFailed(BaseResponse response, Exception e);


}
