/*
 * Sends a vehicle registration that carries an identifier and a verification code, then routes the
 * result to the AddVehicleInter given at construction. Unlike the other presenters here, onSuccess
 * inspects respCode first, and that check can keep a response from reaching the view.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.AddVehicleProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.AddVehicleInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class AddVehicleImp {
    private Context mContext;
    AddVehicleInter inter;
    public AddVehicleImp(Context context, AddVehicleInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    /**
     * 车辆注册
     */
    public void addVehicle(String identifier,String verificationCode){
        AddVehicleProtocol addVehicleProtocol = new AddVehicleProtocol();
        addVehicleProtocol.setIdentifier(identifier);
        addVehicleProtocol.setVerificationCode(verificationCode);
        // A fixed literal is sent with every registration, and callers have no parameter to change
        // it.
        addVehicleProtocol.setSpecificCode("991");
        addVehicleProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {
                // When respCode equals CodeConfig.SERVICE_ERROR, a server-error toast is shown and
                // neither view callback runs. A null bean skips the check through short-circuit
                // evaluation and reaches addVehicleSuccese as null.
                if (baseBean!=null && baseBean.respCode == CodeConfig.SERVICE_ERROR){
                    ToastUtils.show("服务器异常！");
                }else {
                    inter.addVehicleSuccese(baseBean,response);
                }
            }

            @Override
            public void onError(BaseResponse response, Exception exception) {

                // Request failures always go to addVehicleFailed without the respCode check.
                inter.addVehicleFailed(response,exception);
            }

            @Override
            public void onAfter(String requestName, Exception exception) {

            }

        });
    }
}
