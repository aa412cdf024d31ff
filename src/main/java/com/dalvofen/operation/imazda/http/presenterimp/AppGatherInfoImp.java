/*
 * Uploads a usage-data report. gatherInfoUpload takes device details, single dates, lists of dates
 * and durations of feature use, and lists of structured records. It copies each of them one-to-one
 * into an AppGatherInfoProtocl and posts the result. Outcomes go to gatherInfoSuccese or
 * gatherInfoFailed on the AppGatherInfoInter given at construction.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.BCall;
import com.dalvofen.operation.imazda.bean.request.DateInfo;
import com.dalvofen.operation.imazda.bean.request.Maintain;
import com.dalvofen.operation.imazda.bean.request.Message;
import com.dalvofen.operation.imazda.bean.request.SendToCar;
import com.dalvofen.operation.imazda.http.Protocol.AppGatherInfoProtocl;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.AppGatherInfoInter;

import java.util.List;

public class AppGatherInfoImp {
    private Context mContext;
    AppGatherInfoInter inter;
    public AppGatherInfoImp(Context context, AppGatherInfoInter inter) {
        this.mContext = context;
        this.inter = inter;
    }
    /**
     * 数据收集
     */
    public void gatherInfoUpload(String userId , String imei , String loction ,String brand ,String model , String operator , String system ,String version ,
                            String silenceDate, List<String> switchoverFrontDate, List<String> switchoverBackDate, String loginDate, String identity , String phoneNumber,
                            List<BCall> bcallInfo , String maintainRemindDate , List<Maintain> maintainInfo , List<String> vehicleControlDate, List<String> engineStartDuration,
                            List<String> useFindCarDate , List<String> useFistoryTrackDate , List<String> useFavoriteDate, List<String> useCalendarDate , List<String> useYMHDate,
                            List<String> useJWTDate , List<String> useFansLeagueDate , List<String> useSurveyDate , List<String> useViolationDate , String runUpDate,
                            String useAppTime, String quitAppDate ,List<String> useSendToCarDate,List<SendToCar> sendToCarInfo, List<String> useLastMeilsDate,List<String> useEnclosureDate ,
                            List<Message> messagePush , List<String> messageReadDate, List<DateInfo> messageInfo , List<DateInfo> handbookInfo){
        // Every argument goes to the setter of the same name, in parameter order. Many
        // neighbouring parameters share a type (String or List<String>), so a misplaced argument
        // still compiles and fills the wrong field.
        AppGatherInfoProtocl appGatherInfoProtocl = new AppGatherInfoProtocl();
        // Device and user details are single Strings, neither checked nor formatted here. Null
        // values are passed straight to the setters.
        appGatherInfoProtocl.setUserId(userId);
        appGatherInfoProtocl.setImei(imei);
        appGatherInfoProtocl.setLoction(loction);
        appGatherInfoProtocl.setBrand(brand);
        appGatherInfoProtocl.setModel(model);
        appGatherInfoProtocl.setOperator(operator);
        appGatherInfoProtocl.setSystem(system);
        appGatherInfoProtocl.setVersion(version);
        appGatherInfoProtocl.setSilenceDate(silenceDate);
        // Lists are handed to the setters as given, and this method makes no copy. Changes the
        // caller makes to a list afterwards may therefore reach the request.
        appGatherInfoProtocl.setSwitchoverFrontDate(switchoverFrontDate);
        appGatherInfoProtocl.setSwitchoverBackDate(switchoverBackDate);
        appGatherInfoProtocl.setLoginDate(loginDate);
        appGatherInfoProtocl.setIdentity(identity);
        appGatherInfoProtocl.setPhoneNumber(phoneNumber);
        // bcallInfo, maintainInfo, sendToCarInfo, messagePush, messageInfo and handbookInfo hold
        // the request beans BCall, Maintain, SendToCar, Message and DateInfo. messageInfo and
        // handbookInfo both use DateInfo.
        appGatherInfoProtocl.setBcallInfo(bcallInfo);
        appGatherInfoProtocl.setMaintainRemindDate(maintainRemindDate);
        appGatherInfoProtocl.setMaintainInfo(maintainInfo);
        appGatherInfoProtocl.setVehicleControlDate(vehicleControlDate);
        appGatherInfoProtocl.setEngineStartDuration(engineStartDuration);
        appGatherInfoProtocl.setUseFindCarDate(useFindCarDate);
        // Setter names match the parameter names exactly, spelling included, so a rename has to
        // change both sides.
        appGatherInfoProtocl.setUseFistoryTrackDate(useFistoryTrackDate);
        appGatherInfoProtocl.setUseFavoriteDate(useFavoriteDate);
        appGatherInfoProtocl.setUseCalendarDate(useCalendarDate);
        appGatherInfoProtocl.setUseYMHDate(useYMHDate);
        appGatherInfoProtocl.setUseJWTDate(useJWTDate);
        appGatherInfoProtocl.setUseFansLeagueDate(useFansLeagueDate);
        appGatherInfoProtocl.setUseSurveyDate(useSurveyDate);
        appGatherInfoProtocl.setUseViolationDate(useViolationDate);
        // runUpDate, useAppTime and quitAppDate are single Strings, while most usage records are
        // lists.
        appGatherInfoProtocl.setRunUpDate(runUpDate);
        appGatherInfoProtocl.setUseAppTime(useAppTime);
        appGatherInfoProtocl.setQuitAppDate(quitAppDate);
        appGatherInfoProtocl.setUseSendToCarDate(useSendToCarDate);
        appGatherInfoProtocl.setSendToCarInfo(sendToCarInfo);
        appGatherInfoProtocl.setUseLastMeilsDate(useLastMeilsDate);
        appGatherInfoProtocl.setUseEnclosureDate(useEnclosureDate);
        appGatherInfoProtocl.setMessagePush(messagePush);
        appGatherInfoProtocl.setMessageReadDate(messageReadDate);
        appGatherInfoProtocl.setMessageInfo(messageInfo);
        appGatherInfoProtocl.setHandbookInfo(handbookInfo);


        // The second argument is false here, whereas every other presenter in this package passes
        // true. Because onStart and onAfter are empty, only success and failure are reported.
        appGatherInfoProtocl.loadDataByPost(mContext, false, "", new HttpUtilsInterface<BaseBean>() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {

                // The BaseBean and response go to the view unchanged, with no respCode check made
                // first.
                inter.gatherInfoSuccese(baseBean,response);
            }

            @Override
            public void onError(BaseResponse response, Exception exception) {

                // The response and exception are forwarded as received, so the view decides how to
                // handle an upload failure.
                inter.gatherInfoFailed(response,exception);
            }

            @Override
            public void onAfter(String requestName, Exception exception) {

            }
        });
    }
}
