/*
 * Loads one page of trip schedules for an identifier and vehicle through a new
 * ScheduleListProtocol and delivers the ScheduleListBean or the error to ScheduleListInter. Paging
 * values are forwarded untouched, so paging rules are kept by the caller and the server.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.ScheduleListBean;
import com.dalvofen.operation.imazda.http.Protocol.ScheduleListProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ScheduleListInter;

public class ScheduleListImp {
	/**上下文*/
	private Context mContext;
	ScheduleListInter inter;
	
	public ScheduleListImp(Context c,ScheduleListInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * 行程计划列表
	 */
	public void getScheduleList(String specificCode,String iphoneNum,int pageNum,int pageSize){
		ScheduleListProtocol spl = new ScheduleListProtocol();
		spl.setIdentifier(specificCode);
		spl.setVin(iphoneNum);
		spl.setPageNum(pageNum);
		// pageNum and pageSize are not checked; for example pageNum 2 with pageSize 10 is sent as
		// those two numbers and nothing is computed from them here.
		spl.setPageSize(pageSize);
		spl.loadDataByPost(mContext, true, "",new HttpUtilsInterface<ScheduleListBean>() {
			
			@Override
			public void onSuccess(ScheduleListBean bean, BaseResponse response) {
				// No respCode check, so a bean reporting a server error is still delivered through
				// getScheduleListSuccese.
				inter.getScheduleListSuccese(bean, response);
			}
			
			@Override
			public void onStart(BaseRequest request) {
				
			}
			
			@Override
			public void onError(BaseResponse response, Exception e) {
				inter.getScheduleListFailed(response, e);
			}
			
			@Override
			public void onAfter(String json, Exception e) {
				
			}
		});
	}
	
}
