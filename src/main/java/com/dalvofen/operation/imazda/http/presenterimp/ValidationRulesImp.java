/*
 * Loads validation rules from the server through ValidationRulesProtocol and passes the resulting
 * ValidationRulesBean to the ValidationRulesInter given at construction.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.ValidationRulesBean;
import com.dalvofen.operation.imazda.http.Protocol.ValidationRulesProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.ValidationRulesInter;

public class ValidationRulesImp {
    ValidationRulesInter inter;
    private Context mContext;

    public ValidationRulesImp(Context mContext, ValidationRulesInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    public void getValidationRules() {
        ValidationRulesProtocol protocol = new ValidationRulesProtocol();
        // Unlike the other requests in this package, this one uses loadDataByGet and sets no
        // fields on the protocol before sending.
        protocol.loadDataByGet(mContext, true, "", new HttpUtilsInterface<ValidationRulesBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(ValidationRulesBean validationRulesBean, BaseResponse response) {
                // The bean is forwarded without a null or respCode check, so the view must handle
                // an empty or error reply itself.
                inter.validationRulesSuccese(validationRulesBean,response);
            }

            @Override
            public void onError(BaseResponse baseResponse, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
