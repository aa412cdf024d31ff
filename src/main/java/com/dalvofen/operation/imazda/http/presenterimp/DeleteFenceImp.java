/*
 * Posts a delete request for one fence, identified by its integer id, and reports the result to a
 * DeleteFenceInter. The only state held is the context and listener given to the constructor. Each
 * deleteFence call builds its own protocol object, and the listener is called from onSuccess or
 * onError.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.Protocol.DeleteFenceProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.DeleteFenceInter;

public class DeleteFenceImp {
    private Context mContext;
    DeleteFenceInter inter;

    public DeleteFenceImp(Context mContext, DeleteFenceInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    public void deleteFence(int id) {
        DeleteFenceProtocol deleteFenceProtocol = new DeleteFenceProtocol();
        deleteFenceProtocol.setId(id);
        // The true argument and empty string are the same values DeleteAllMessageImp passes.
        // onStart and onAfter do nothing, so the listener hears only of success or error.
        deleteFenceProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean result, BaseResponse response) {
                inter.deleteFenceSuccese(result, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.deleteFenceFailed(response, e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
