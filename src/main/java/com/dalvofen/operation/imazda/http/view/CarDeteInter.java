/*
 * Unlike the BaseBean-only callbacks, success here delivers a typed CarDeteBean alongside the
 * BaseResponse, and failure also gets an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.CarDeteBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

public interface CarDeteInter {

    void carDeteSuccese(CarDeteBean bean, BaseResponse response);

    void carDeteFailed(BaseResponse response, Exception e);

}
