/*
 * Fetches the malfunction list for a vin by POST and routes the result. A bean whose respCode
 * equals CodeConfig.SERVICE_ERROR produces only a toast. Any other bean, null included, goes to
 * malfunctionListSuccese, and errors go to malfunctionListFailed on the MalfunctionListInter given
 * at construction.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.MalfunctionListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.MalfunctionListProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.MalfunctionListInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;

public class MalfunctionListImp {
    MalfunctionListInter inter;
    private Context mContext;

    public MalfunctionListImp(Context context, MalfunctionListInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    public void malfunctionListImpList(String vin){
        MalfunctionListProtocol protocol=new MalfunctionListProtocol();
        protocol.setVin(vin);

        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<MalfunctionListBean>() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(MalfunctionListBean malfunctionListBean, BaseResponse response) {
                // The null check comes first, so a null bean skips the respCode read and falls
                // through to the success branch with null.
                if(malfunctionListBean!=null && malfunctionListBean.respCode== CodeConfig.SERVICE_ERROR){
                    // On this code the view receives no callback of either kind; the toast is the
                    // only report.
                    ToastUtils.show("服务器异常");
                }else{
                    inter.malfunctionListSuccese( malfunctionListBean, response);
                }

            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                // Errors are forwarded without a toast, so the view alone decides how to show
                // them.
                inter.malfunctionListFailed(response,e);
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        });

    }
}
