/*
 * Posts a violation lookup built from plate number, frame number and engine number through
 * ViolationQueryProtocol and forwards the outcome to a ViolationQueryInter. No respCode screening
 * happens here: every success, whatever its code, goes to violationQuerySuccese, and every error
 * goes to violationQueryFailed.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.ViolationListBean;
import com.dalvofen.operation.imazda.http.Protocol.ViolationQueryProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ViolationQueryInter;

/**
 * Keeps one context and one listener. The same instance can start several queries, each with its
 * own protocol object, and all their results go to that one listener.
 */
public class ViolationQueryImp {
    private Context mContext;
    ViolationQueryInter inter;//对应的接口

    public ViolationQueryImp(Context mContext, ViolationQueryInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * 车辆违章查询
     *
     * @param CarNumber      车牌号码
     * @param CarCode        车架号
     * @param CarDriveNumber 发动机号
     */
    public void violationQuery(
            String CarNumber,
            String CarCode,
            String CarDriveNumber) {
        ViolationQueryProtocol protocol = new ViolationQueryProtocol();
        protocol.setCarNumber(CarNumber);
        protocol.setCarCode(CarCode);
        protocol.setCarDriveNumber(CarDriveNumber);
        protocol.loadDataByPost(
                mContext,
                true,
                "",
                new HttpUtilsInterface<ViolationListBean>() {
                    @Override
                    public void onSuccess(ViolationListBean bean, BaseResponse response) {
                        // The bean is passed on even if it is null or carries an error respCode,
                        // so the listener must check both.
                        inter.violationQuerySuccese(bean, response);
                    }
                    @Override
                    public void onError(BaseResponse response, Exception e) {
                        inter.violationQueryFailed(response, e);
                    }

                    @Override
                    public void onStart(BaseRequest request) {
                    }

                    // The start and after hooks are empty, so no progress or completion signal is
                    // sent apart from the outcome.
                    @Override
                    public void onAfter(String t, Exception e) {
                    }
                });
    }
}
