/*
 * Requests road-rescue data for one VIN through a new RoadRescueProtocol and passes the parsed
 * RoadRescueBean or the error to RoadRescueInter. No respCode check is made, so any parsed bean is
 * reported as success.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.RoadRescueBean;
import com.dalvofen.operation.imazda.http.Protocol.RoadRescueProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.RoadRescueInter;

public class RoadRescueImp {
	/**上下文*/
	private Context mContext;
	/**
	 * View receiving the rescue result.
	 */
	RoadRescueInter inter;
	
	public RoadRescueImp(Context c,RoadRescueInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * 道路救援
	 */
	public void roadRescue(String vin){
		RoadRescueProtocol rp = new RoadRescueProtocol();
		rp.setVin(vin);
		// Passes false as the second argument, whereas the other presenters shown pass true; what
		// that flag changes is decided inside loadDataByPost.
		rp.loadDataByPost(mContext, false, "", new HttpUtilsInterface<RoadRescueBean>() {
			
			@Override
			public void onSuccess(RoadRescueBean bean, BaseResponse response) {
				inter.roadRescueSuccese(bean, response);
			}
			
			@Override
			public void onStart(BaseRequest request) {
				
			}
			
			@Override
			public void onError(BaseResponse response, Exception e) {
				inter.roadRescueFailed(response, e);
				
			}
			
			@Override
			public void onAfter(String json, Exception e) {
				
			}
		});
	}
}
