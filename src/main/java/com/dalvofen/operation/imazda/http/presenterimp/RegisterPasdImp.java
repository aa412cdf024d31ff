/*
 * Posts a registration request made of identifier, credential, phone id, vehicle VIN and licence
 * plate through a new RegisterPasdProtocol on each call. The reply is passed to RegisterPasdInter.
 * A non-null bean whose respCode equals CodeConfig.SERVICE_ERROR produces only a toast. Every
 * other success goes to registerSuccese, and transport errors go to registerFailed.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.RegisterPasdProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.RegisterPasdInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class RegisterPasdImp {
	/**上下文*/
	private Context mContext;
	RegisterPasdInter inter;
	
	public RegisterPasdImp(Context c,RegisterPasdInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * 注册
	 */
	public void register(String specificCode,String credential,String phoneId,String vin,String licencePlate){
		RegisterPasdProtocol reg = new RegisterPasdProtocol();
		reg.setIdentifier(specificCode);
		reg.setCredential(credential);
		reg.setPhoneId(phoneId);
		reg.setVehicleVin(vin);
		reg.setLicencePlate(licencePlate);
		reg.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
			
			@Override
			public void onSuccess(BaseBean bean, BaseResponse response) {
				// The null check guards the respCode read; a null bean skips it and is forwarded
				// to registerSuccese, which must therefore cope with null.
				if (bean!=null&&bean.respCode== CodeConfig.SERVICE_ERROR) {
					ToastUtils.show("服务器异常");
				}else{
					inter.registerSuccese(bean,response);
				}
			}
			
			@Override
			public void onStart(BaseRequest request) {
				
			}
			
			@Override
			public void onError(BaseResponse response, Exception e) {
				inter.registerFailed(response, e);
				
			}
			
			@Override
			public void onAfter(String json, Exception e) {
				
			}
		});
	}
}
