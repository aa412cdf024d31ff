/*
 * Uploads three identity-card image files with their names, plus real name, ID number, identifier
 * and vehicle VIN, for a real-name review. Each call fills a new RealNameCheckProtocol and sends
 * it through uploadFilesByPost. A non-null bean whose respCode is CodeConfig.SERVICE_ERROR ends in
 * a toast only. Other replies and errors reach RealNameCheckInter together with the OkHttp Call
 * and Response.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.RealNameCheckProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUpdateFilesInterface;
import com.dalvofen.operation.imazda.http.view.RealNameCheckInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class RealNameCheckImp {
	/**上下文*/
	private Context mContext;
	RealNameCheckInter inter;
	
	public RealNameCheckImp(Context c,RealNameCheckInter inter) {
		this.mContext = c;
		this.inter = inter;
	}
	
	/**
	 * 实名认证审核
	 */
	public void realNmaeCheck(File afileInputStream,File bfileInputStream,File cfileInputStream,String aIdCardName,String bIdCardName,String cIdCardName,
			String realName,String idCardNum,String identifier,String vehicleVin){
		RealNameCheckProtocol dp = new RealNameCheckProtocol();
		dp.setAfileInputStream(afileInputStream);
		dp.setBfileInputStream(bfileInputStream);
		dp.setCfileInputStream(cfileInputStream);
		dp.setaIdCardName(aIdCardName);
		dp.setbIdCardName(bIdCardName);
		dp.setcIdCardName(cIdCardName);
		dp.setRealName(realName);
		dp.setIdCardNum(idCardNum);
		dp.setIdentifier(identifier);
		dp.setVehicleVin(vehicleVin);
		dp.uploadFilesByPost(mContext, true,new HttpUpdateFilesInterface<BaseBean>() {
			
			@Override
			public void onstart() {
				
			}
			
			@Override
			public void success(BaseBean bean, Call call, Response response) {
				// For example, a bean with respCode equal to SERVICE_ERROR shows the toast and
				// realNameCheckSuccese is skipped, while a null bean is still forwarded as
				// success.
				if (bean!=null&&bean.respCode== CodeConfig.SERVICE_ERROR) {
					ToastUtils.show("服务器异常");
				}else{
					inter.realNameCheckSuccese(bean,call,response);
				}
			}
			
			@Override
			public void onError(Call call, Response response, Exception e) {
				// The Call is forwarded as well as the response and exception, which the
				// BaseResponse-based presenters in this package do not do.
				inter.realNameCheckFailed(call, response, e);
			}
		});
	}
}
