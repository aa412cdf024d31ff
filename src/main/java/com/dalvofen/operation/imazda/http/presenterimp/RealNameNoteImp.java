/*
 * Fetches the real-name authentication notes with a RealNameNoteProtocol POST that has no fields
 * set, so every call sends the same request. The parsed RealNameNoteBean goes to
 * RealNameNoteInter. Only the success path reaches the view; the start, error and after callbacks
 * have empty bodies.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.RealNameNoteBean;
import com.dalvofen.operation.imazda.http.Protocol.RealNameNoteProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.RealNameNoteInter;

public class RealNameNoteImp {
	/**上下文*/
	private Context mContext;
	/**
	 * View that receives the notes bean.
	 */
	RealNameNoteInter inter;
	
	public RealNameNoteImp(Context c,RealNameNoteInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * 获取实名认证说明
	 */
	public void getRealNameNote(){
		RealNameNoteProtocol rp = new RealNameNoteProtocol();
		rp.loadDataByPost(mContext, true, "",new HttpUtilsInterface<RealNameNoteBean>() {
			
			@Override
			public void onSuccess(RealNameNoteBean bean, BaseResponse response) {
				// No respCode check is made here, so whatever bean the protocol parses, null
				// included, is handed to realNameNoteSuccese.
				inter.realNameNoteSuccese(bean, response);
			}
			
			@Override
			public void onStart(BaseRequest request) {
				
			}
			
			@Override
			public void onError(BaseResponse response, Exception e) {
				
			}
			
			@Override
			public void onAfter(String json, Exception e) {
				
			}
		});
	}
}
