/*
 * Deletes one trip schedule by its numeric id through a new DeleteScheduleProtocol POST and
 * reports the outcome to ScheduleDeleteInter. Success hands on the BaseBean without a respCode
 * check, so the view must read the code itself. Errors pass the response and exception through.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.DeleteScheduleProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ScheduleDeleteInter;

public class ScheduleDeleteImp {
	/**上下文*/
	private Context mContext;
	ScheduleDeleteInter inter;
	
	public ScheduleDeleteImp(Context c,ScheduleDeleteInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 *  删除行程计划
	 */
	public void deleteSchedule(int id){
		DeleteScheduleProtocol dp = new DeleteScheduleProtocol();
		// The id is sent as given with no range check; a zero or negative id still reaches the
		// server.
		dp.setId(id);
		dp.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
			
			@Override
			public void onSuccess(BaseBean bean, BaseResponse response) {
				// Any parsed bean counts as success here, including one the server marks as
				// failed.
				inter.deleteScheduleSuccese(bean, response);
			}
			
			@Override
			public void onStart(BaseRequest request) {
				
			}
			
			@Override
			public void onError(BaseResponse response, Exception e) {
				inter.deleteScheduleFailed(response, e);
				
			}
			
			@Override
			public void onAfter(String json, Exception e) {
				
			}
		});
	}
}
