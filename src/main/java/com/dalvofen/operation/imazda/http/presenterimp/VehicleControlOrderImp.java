/*
 * Turns a remote vehicle command into a VehicleControlOrderProtocol POST and relays the outcome to
 * the VehicleControlOrderInter given at construction. Each call to remoteVehicleControl builds a
 * fresh protocol object, copies all seven arguments into it, and starts the request. The anonymous
 * HttpUtilsInterface then forwards success and error to the listener unchanged, with no respCode
 * screening of the bean.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.RemoteVehicleBean;
import com.dalvofen.operation.imazda.http.Protocol.VehicleControlOrderProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.VehicleControlOrderInter;

/**
 * 远程控制下发命令imp
 */

public class VehicleControlOrderImp {

    private Context mContext;
    /**
     * Listener for every success and error of requests started here. It is held for the object's
     * lifetime and is called without a null check, so it must be set before any response arrives.
     */
    VehicleControlOrderInter inter;//对应的接口

    public VehicleControlOrderImp(Context mContext, VehicleControlOrderInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * 远程控制下发命令
     *
     * @param VIN         车辆车架号
     * @param Instruction 命令
     * @param Channel     车辆远程控制的通道
     */
    public void remoteVehicleControl(
            String VIN,
            String Instruction,
            int Channel,
            int SwitchControl,
            String Identifier,
            String Pin,
            int HotTime) {
        // A new protocol object per call means two commands started back to back never share
        // parameter values.
        VehicleControlOrderProtocol protocol = new VehicleControlOrderProtocol();
        protocol.setVin(VIN);
        protocol.setInstruction(Instruction);
        protocol.setChannel(Channel);
        protocol.setSwitchControl(SwitchControl);
        protocol.setIdentifier(Identifier);
        protocol.setPin(Pin);
        protocol.setHotTime(HotTime);
        protocol.loadDataByPost(
                mContext,
                true,
                "",
                new HttpUtilsInterface<RemoteVehicleBean>() {
                    @Override
                    public void onSuccess(RemoteVehicleBean bean, BaseResponse response) {
                        inter.remoteVehicleControlSuccese(bean, response);
                    }

                    @Override
                    public void onError(BaseResponse response, Exception e) {
                        inter.remoteVehicleControlFailed(response, e);
                    }

                    // The start and after hooks do nothing, so only the final outcome reaches the
                    // listener.
                    @Override
                    public void onStart(BaseRequest request) {
                    }

                    @Override
                    public void onAfter(String t, Exception e) {
                    }
                });
    }
}
