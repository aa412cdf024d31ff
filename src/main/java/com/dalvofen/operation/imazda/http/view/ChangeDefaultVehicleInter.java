/*
 * Callbacks for changing the default vehicle: success returns a BaseBean and BaseResponse, and
 * failure returns a BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface ChangeDefaultVehicleInter {


    void changeDefaultVehicleSuccese(BaseBean bean, BaseResponse response);

    void changeDefaultVehicleFailed(BaseResponse response, Exception e);

}
