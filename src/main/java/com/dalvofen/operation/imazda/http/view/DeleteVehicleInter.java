/*
 * Success passes a BaseBean and the BaseResponse, and failure passes the BaseResponse and an
 * Exception describing what went wrong.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface DeleteVehicleInter {

    void deleteSuccese(BaseBean baseBean, BaseResponse response);

    void deleteFailed(BaseResponse response, Exception e);

}
