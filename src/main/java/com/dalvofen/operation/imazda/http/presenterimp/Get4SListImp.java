/*
 * Fetches one page of the 4S list for an identifier and hands the Get4SListBean or the error to a
 * Get4SListInter. Paging is left to the caller, which passes the page number and page size with
 * each request.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.Get4SListBean;
import com.dalvofen.operation.imazda.http.Protocol.Get4SListProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.Get4SListInter;

public class Get4SListImp {
    private Context mContext;
    Get4SListInter inter;

    public Get4SListImp(Context mContext, Get4SListInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * pageNum and pageSize go into the protocol as given, with no bounds check on zero or negative
     * values. Each call sends its own request, and the listener receives each page separately.
     */
    public void get4SList(String identifier, int pageNum, int pageSize) {
        Get4SListProtocol get4SListProtocol=new Get4SListProtocol();
        get4SListProtocol.setIdentifier(identifier);
        get4SListProtocol.setPageNum(pageNum);
        get4SListProtocol.setPageSize(pageSize);
        get4SListProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<Get4SListBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(Get4SListBean result, BaseResponse response) {
                inter.get4SListSuccese(result,response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                inter.get4SListFailed(response,e);
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        });
    }
}
