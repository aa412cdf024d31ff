/*
 * Updates an existing trip schedule by sending its id with the identifier, VIN, title, place name,
 * address, coordinates, begin and remind times, remind count and notes. Each call fills a new
 * ScheduleUpdateProtocol and posts it. The parsed BaseBean goes to ScheduleUpdateInter on success
 * with no respCode check, and the response and exception go to it on failure.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.ScheduleUpdateProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ScheduleUpdateInter;

public class ScheduleUpdateImp {
	/**上下文*/
	private Context mContext;
	ScheduleUpdateInter inter;
	
	public ScheduleUpdateImp(Context c,ScheduleUpdateInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * 行程计划更新
	 */
	public void updateSchedule(int id,String identifier,String vin,String title,String name,String address,double latitude,double longitude,
			String beginTime,String remindTime,int remindSum,String notes){
		ScheduleUpdateProtocol su = new ScheduleUpdateProtocol();
		su.setId(id);
		su.setIdentifier(identifier);
		su.setVin(vin);
		su.setTitle(title);
		su.setName(name);
		su.setAddress(address);
		// Latitude and longitude are passed as raw doubles with no range check or rounding, so the
		// caller decides their precision.
		su.setLatitude(latitude);
		su.setLongitude(longitude);
		// beginTime and remindTime are sent as the caller's strings; their format is not checked
		// or converted here.
		su.setBeginTime(beginTime);
		su.setRemindTime(remindTime);
		su.setRemindSum(remindSum);
		su.setNotes(notes);
		su.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
			
			@Override
			public void onSuccess(BaseBean bean, BaseResponse response) {
				// The bean is forwarded as is, so a server-side rejection shows up only in its
				// fields, not as a call to updateScheduleFailed.
				inter.updateScheduleSuccese(bean, response);
			}
			
			@Override
			public void onStart(BaseRequest request) {
				
			}
			
			@Override
			public void onError(BaseResponse response, Exception e) {
				inter.updateScheduleFailed(response, e);
				
			}
			
			@Override
			public void onAfter(String json, Exception e) {
				
			}
		});
	}
	
}
