/*
 * Fetches violation rules with a parameterless GET on ViolationRuleProtocol. Both outcomes are
 * passed unchanged to the ViolationRuleInter given to the constructor.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.ViolationRuleBean;
import com.dalvofen.operation.imazda.http.Protocol.ViolationRuleProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ViolationRuleInter;

/**
 * 违章规则查询
 */
public class ViolationRuleImp {
    private Context mContext;
    ViolationRuleInter inter;//对应的接口

    public ViolationRuleImp(Context mContext, ViolationRuleInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * Takes no arguments, so every call issues an identical request. The sibling classes above all
     * post, but this one uses loadDataByGet.
     */
    public void violationRule() {
        ViolationRuleProtocol protocol = new ViolationRuleProtocol();
        protocol.loadDataByGet(
                mContext,
                true,
                "",
                new HttpUtilsInterface<ViolationRuleBean>() {
                    @Override
                    public void onSuccess(ViolationRuleBean bean, BaseResponse response) {
                        // No respCode check is made, so beans with any respCode, and null, reach
                        // the listener as successes.
                        inter.violationRuleSuccese(bean, response);
                    }

                    @Override
                    public void onError(BaseResponse response, Exception e) {
                        inter.violationRuleFailed(response, e);
                    }

                    @Override
                    public void onStart(BaseRequest request) {
                    }

                    @Override
                    public void onAfter(String t, Exception e) {
                    }
                });
    }
}
