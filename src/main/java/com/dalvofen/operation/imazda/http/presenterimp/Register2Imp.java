/*
 * Posts the second registration step, made of real name, ID card number, vehicle VIN, licence
 * plate and identifier, through a new Register2Protocol per call. The reply goes to
 * Register2Inter. A non-null bean carrying CodeConfig.SERVICE_ERROR shows a toast and stops there.
 * Any other success, a null bean included, calls register2Succese, and failures call
 * register2Failed with the response and exception.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.Register2Protocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.Register2Inter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class Register2Imp {
	/**上下文*/
	private Context mContext;
	Register2Inter inter;
	
	public Register2Imp(Context c,Register2Inter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * 注册第二步
	 */
	public void register2(String realName,String idCardNum,String vehicleVin,String licencePlate,String identifier){
		Register2Protocol dp = new Register2Protocol();
		dp.setRealName(realName);
		dp.setIdCardNum(idCardNum);
		dp.setVehicleVin(vehicleVin);
		dp.setLicencePlate(licencePlate);
		dp.setIdentifier(identifier);
		dp.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
		
			@Override
			public void onSuccess(BaseBean bean, BaseResponse response) {
				// For a bean whose respCode equals SERVICE_ERROR, only the toast appears and the
				// view is never told, so any waiting state in the view stays as it was.
				if (bean!=null&&bean.respCode== CodeConfig.SERVICE_ERROR) {
					ToastUtils.show("服务器异常");
				}else{
					inter.register2Succese(bean,response);
				}
			}
			
			@Override
			public void onStart(BaseRequest request) {
				
			}
			
			@Override
			public void onError(BaseResponse response, Exception e) {
				inter.register2Failed(response, e);
				
			}
			
			@Override
			public void onAfter(String json, Exception e) {
				
			}
		});
	}
}
