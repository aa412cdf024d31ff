/*
 * Requests one page of a vehicle's history track list by VIN through TrackListProtocol, and
 * forwards the HistoryTrackBean or the error unchanged to the TrackListInter given at
 * construction.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.HistoryTrackBean;
import com.dalvofen.operation.imazda.http.Protocol.TrackListProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.TrackListInter;

public class TrackListImp {

    TrackListInter inter;
    private Context mContext;

    public TrackListImp(Context mContext, TrackListInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * pageNum and pageSize are sent as given. No range check is made, so zero or negative values
     * go to the server, and the caller keeps track of which page comes next.
     */
    public void getHistoryTrackList(String vin, int pageNum, int pageSize) {

        TrackListProtocol protocol = new TrackListProtocol();
        protocol.setVin(vin);
        protocol.setPageNum(pageNum);
        protocol.setPageSize(pageSize);
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<HistoryTrackBean>() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(HistoryTrackBean historyTrackBean, BaseResponse response) {
                // The bean is passed on without a null or response-code check, so an error code
                // inside a successful reply still arrives here as success.
                inter.getHistoryTrackListSuccese(historyTrackBean, response);
            }

            @Override
            public void onError(BaseResponse baseResponse, Exception e) {
                inter.getHistotyTrackListFailed(baseResponse, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }
}
