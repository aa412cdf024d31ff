/*
 * Fetches track details for one device over a time window. The three arguments are copied onto a
 * fresh HistoryTrackProtocol, the request is sent by POST, and the outcome goes unchanged to the
 * HistoryTrackInter given to the constructor: success with the parsed TrackDetailBean, failure
 * with the response and exception. Nothing is kept between calls.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.TrackDetailBean;
import com.dalvofen.operation.imazda.http.Protocol.HistoryTrackProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.HistoryTrackInter;

public class HistoryTrackImp {

    HistoryTrackInter inter;
    private Context mContext;

    public HistoryTrackImp(Context context, HistoryTrackInter inter) {
        this.mContext = context;
        this.inter = inter;
    }

    public void getTrackDetiled(String vin, String reportTimeBegin, String reportTimeEnd) {
        HistoryTrackProtocol protocol = new HistoryTrackProtocol();
        // The vin argument is stored through setTboxSn, so the value the caller passes as a vin
        // goes out in the protocol's TboxSn field.
        protocol.setTboxSn(vin);
        protocol.setReportTimeBegin(reportTimeBegin);
        protocol.setReportTimeEnd(reportTimeEnd);

        // Passes true in the boolean slot that LatestBatteryWarningImp fills from its
        // isLoadingShow parameter.
        protocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<TrackDetailBean>() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(TrackDetailBean trackDetailBean, BaseResponse response) {
                inter.getTrackDetiledSuccese(trackDetailBean, response);
            }

            @Override
            public void onError(BaseResponse response, Exception e) {
                // Failures are not retried or filtered here; the view decides what to show for
                // each one.
                inter.getTrackDetiledFailed(response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        });

    }


}
