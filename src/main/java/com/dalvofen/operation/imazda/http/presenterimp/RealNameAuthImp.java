/*
 * Posts a real-name authentication request built from an owner number, owner type and VIN, and
 * reports the outcome to a RealNameAuthInter view. Each call builds a new RealNameAuthProtocol and
 * sends it through loadDataByPost; the anonymous HttpUtilsInterface then sorts the reply. A
 * non-null bean whose respCode equals CodeConfig.SERVICE_ERROR only produces a toast. Every other
 * success, a null bean included, goes to realNameAuthSuccese, and transport errors go to
 * realNameAuthFailed.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.RealNameAuthBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.RealNameAuthProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.RealNameAuthInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class RealNameAuthImp {
	/**上下文*/
	private Context mContext;
	RealNameAuthInter inter;
	
	public RealNameAuthImp(Context c,RealNameAuthInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * 实名认证
	 */
	public void realNameAuth(String ownerNum,int ownerType,String vin){
		RealNameAuthProtocol dp = new RealNameAuthProtocol();
		dp.setOwnerNum(ownerNum);
		dp.setOwnerType(ownerType);		
		dp.setVin(vin);		
		dp.loadDataByPost(mContext, true, "", new HttpUtilsInterface<RealNameAuthBean>() {			
			@Override
			public void onSuccess(RealNameAuthBean bean, BaseResponse response) {
				// The null check runs first so a null bean never has its respCode read and falls
				// through to the success callback; in the server-error branch the view gets no
				// callback at all.
				if (bean!=null&&bean.respCode== CodeConfig.SERVICE_ERROR) {
					ToastUtils.show("服务器异常");
				}else{
					inter.realNameAuthSuccese(bean, response);
				}
			}
			
			@Override
			public void onStart(BaseRequest request) {
				
			}
			
			@Override
			public void onError(BaseResponse response, Exception e) {
				inter.realNameAuthFailed(response, e);
			}
			
			@Override
			public void onAfter(String json, Exception e) {
				
			}
		});
	}
}
