/*
 * Posts the first registration step through a new RegisterPhonNUmProtocol per call and reports the
 * reply to RegisterPhoneNumInter. A non-null bean whose respCode equals CodeConfig.SERVICE_ERROR
 * shows a toast and the view is not called. Other successes go to registerPhoneNumSuccese and
 * failures to registerPhoneNumFailed.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.RegisterPhonNUmProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.RegisterPhoneNumInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class RegisterPhoneNumImp {
	/**上下文*/
	private Context mContext;
	RegisterPhoneNumInter inter;
	
	public RegisterPhoneNumImp(Context c,RegisterPhoneNumInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * 注册第一步
	 */
	public void registerPhoneNum(String specificCode,String iphoneNum,String smsCode){
		RegisterPhonNUmProtocol reg = new RegisterPhonNUmProtocol();
		reg.setIdentifier(specificCode);
		reg.setVerificationCode(iphoneNum);
		reg.setSpecificCode(smsCode);
		reg.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
			
			@Override
			public void onSuccess(BaseBean bean, BaseResponse response) {
				// Same server-error filter as the other register presenters; a null bean skips the
				// check and reaches the success callback.
				if (bean!=null&&bean.respCode== CodeConfig.SERVICE_ERROR) {
					ToastUtils.show("服务器异常");
				}else{
					inter.registerPhoneNumSuccese(bean,response);
				}
			}
			
			@Override
			public void onStart(BaseRequest request) {
				
			}
			
			@Override
			public void onError(BaseResponse response, Exception e) {
				inter.registerPhoneNumFailed(response, e);
				
			}
			
			@Override
			public void onAfter(String json, Exception e) {
				
			}
		});
	}
}
