/*
 * Reports the upload outcome: success passes a BaseBean and the BaseResponse, and failure passes
 * the BaseResponse and an Exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

//上传用户信息和车辆信息
public interface AppGatherInfoInter {

    void gatherInfoSuccese(BaseBean bean, BaseResponse response);

    void gatherInfoFailed(BaseResponse response, Exception e);

}
