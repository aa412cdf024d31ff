/*
 * Requests the bound-vehicle list for a given Aiid through a VehicleListProtocol POST and hands
 * the result to a VehicleListInter. Unlike a plain pass-through, the success path checks the
 * bean's respCode first and treats CodeConfig.SERVICE_ERROR as a server fault shown by toast.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.VehicleListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.VehicleListProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.VehicleListInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

/**
 * 获取已绑定车辆列表imp处理
 */
public class VehicleListImp {
    private Context mContext;
    VehicleListInter inter;//对应的接口

    public VehicleListImp(Context mContext, VehicleListInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    //获取已绑定车辆列表
    public void getVehicleList(long Aiid) {
        VehicleListProtocol protocol = new VehicleListProtocol();
        protocol.setAiid(Aiid);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<VehicleListBean>() {
            @Override
            public void onSuccess(VehicleListBean vehicleListBean, BaseResponse response) {
                // When respCode equals SERVICE_ERROR, only a toast is shown and the listener gets
                // no callback at all. A null bean skips this check and is passed on as null, so
                // implementers must handle null.
                if (vehicleListBean != null && vehicleListBean.respCode == CodeConfig.SERVICE_ERROR) {
                    ToastUtils.show("服务器异常");
                } else {
                    inter.vehicleListSuccese(vehicleListBean, response);
                }
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                // Errors go straight to the listener without a toast, unlike the server-error case
                // above.
                inter.vehicleListFailed(response, e);
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
