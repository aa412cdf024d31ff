/*
 * Message deletion callbacks that return a BaseBean on success, and an Exception with the response
 * on failure.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;

//删除消息
public interface DeleteMsgInter {

    void deleteMsgSuccese(BaseBean bean, BaseResponse response);

    void deleteMsgFailed(BaseResponse response, Exception e);

}
