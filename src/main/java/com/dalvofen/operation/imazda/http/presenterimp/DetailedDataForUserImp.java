/*
 * Fetches detailed data for one user, given by an identifier the caller supplies, and passes the
 * parsed UserDeatiledDataBean to a DetailedDataForUserInter. The success and error callbacks
 * forward straight to the listener with no filtering.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.UserDeatiledDataBean;
import com.dalvofen.operation.imazda.http.Protocol.DetailedDataForUserProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.DetailedDataForUserInter;

public class DetailedDataForUserImp {
    private Context mConext;
    DetailedDataForUserInter inter;
    public DetailedDataForUserImp(Context mContext, DetailedDataForUserInter inter) {
        this.mConext=mContext;
        this.inter=inter;
    }

    /**
     * The identifier comes from the caller rather than from UserManager, so the caller chooses
     * whose data is requested. false is passed as the second argument to loadDataByPost, where the
     * delete helpers pass true. The context field used here is mConext, set in the constructor.
     */
    public void getUserDetailedData(String identifier) {
        DetailedDataForUserProtocol detailedDataForUserProtocol=new DetailedDataForUserProtocol();
        detailedDataForUserProtocol.setIdentfier(identifier);
        detailedDataForUserProtocol.loadDataByPost(mConext, false, "", new HttpUtilsInterface<UserDeatiledDataBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(UserDeatiledDataBean result, BaseResponse response) {
                inter.getUserDetailedDataSuccese(result,response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.getUserDetailedDataFailed(response,e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
