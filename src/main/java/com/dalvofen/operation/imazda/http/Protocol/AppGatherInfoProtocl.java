/*
 * Assembles a usage report from device and session details, identity and contact strings, and many
 * lists. The lists hold either strings or BCall, Maintain, SendToCar, Message and DateInfo
 * records, one group per feature. Each value is held in its field until getJson copies every field
 * onto a new AppGatherInfoRequest. getJson then serializes it with a pretty-printing Gson that it
 * builds itself, unlike the classes that use GsonUtil. getUrl supplies the fixed report endpoint.
 * Nothing is computed or validated, so the report carries exactly what callers set.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.AppGatherInfoRequest;
import com.dalvofen.operation.imazda.bean.request.BCall;
import com.dalvofen.operation.imazda.bean.request.DateInfo;
import com.dalvofen.operation.imazda.bean.request.Maintain;
import com.dalvofen.operation.imazda.bean.request.Message;
import com.dalvofen.operation.imazda.bean.request.SendToCar;
import com.dalvofen.operation.imazda.http.BaseProtocol;

import java.util.List;

public class AppGatherInfoProtocl extends BaseProtocol<BaseBean> {
    /**
     * The fields have package access, not private access. Code in the same package can therefore
     * assign them directly and skip the setters, and getJson reads them either way.
     */
    String userId;
    String imei;
    /**
     * getJson hands this value to the request's setLocation.
     */
    String loction;
    String brand;
    String model;
    String operator;
    String system;
    String version;
    String silenceDate;
    /**
     * The list setters store the caller's list object itself, not a copy. Items the caller adds or
     * removes before getJson runs therefore show up in the report.
     */
    List<String> switchoverFrontDate;
    List<String> switchoverBackDate;
    String loginDate;

     String identity;
     String phoneNumber;
    List<BCall> bcallInfo;
    String maintainRemindDate;
    List<Maintain> maintainInfo;
    List<String> vehicleControlDate;
    List<String> engineStartDuration;
    List<String> useFindCarDate;
    /**
     * getJson hands this list to the request's setUseHistoryTrackDate.
     */
    List<String> useFistoryTrackDate;
     List<String> useFavoriteDate;
    List<String> useCalendarDate;
    List<String> useYMHDate;
    List<String> useJWTDate;
    List<String> useFansLeagueDate;
    List<String> useSurveyDate;
    List<String> useViolationDate;
    String runUpDate;
    String useAppTime;
    String quitAppDate;
    List<String> useSendToCarDate;
    List<SendToCar> sendToCarInfo;
    /**
     * This list is passed to the request's setUseLastMilesDate in getJson.
     */
    List<String> useLastMeilsDate;
    List<String> useEnclosureDate;
    List<Message> messagePush;
    List<String> messageReadDate;
    List<DateInfo> messageInfo;
    List<DateInfo> handbookInfo;

    /**
     * Every field starts as null. If no setter is called, getJson passes null to every request
     * setter.
     */
    public AppGatherInfoProtocl() {

    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLoction(String loction) {
        this.loction = loction;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSilenceDate(String silenceDate) {
        this.silenceDate = silenceDate;
    }

    public void setSwitchoverFrontDate(List<String> switchoverFrontDate) {
        this.switchoverFrontDate = switchoverFrontDate;
    }

    public void setSwitchoverBackDate(List<String> switchoverBackDate) {
        this.switchoverBackDate = switchoverBackDate;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setBcallInfo(List<BCall> bcallInfo) {
        this.bcallInfo = bcallInfo;
    }

    public void setMaintainRemindDate(String maintainRemindDate) {
        this.maintainRemindDate = maintainRemindDate;
    }

    public void setMaintainInfo(List<Maintain> maintainInfo) {
        this.maintainInfo = maintainInfo;
    }

    public void setVehicleControlDate(List<String> vehicleControlDate) {
        this.vehicleControlDate = vehicleControlDate;
    }

    public void setEngineStartDuration(List<String> engineStartDuration) {
        this.engineStartDuration = engineStartDuration;
    }

    public void setUseFindCarDate(List<String> useFindCarDate) {
        this.useFindCarDate = useFindCarDate;
    }

    public void setUseFistoryTrackDate(List<String> useFistoryTrackDate) {
        this.useFistoryTrackDate = useFistoryTrackDate;
    }

    public void setUseFavoriteDate(List<String> useFavoriteDate) {
        this.useFavoriteDate = useFavoriteDate;
    }

    public void setUseCalendarDate(List<String> useCalendarDate) {
        this.useCalendarDate = useCalendarDate;
    }

    public void setUseYMHDate(List<String> useYMHDate) {
        this.useYMHDate = useYMHDate;
    }

    public void setUseJWTDate(List<String> useJWTDate) {
        this.useJWTDate = useJWTDate;
    }

    public void setUseFansLeagueDate(List<String> useFansLeagueDate) {
        this.useFansLeagueDate = useFansLeagueDate;
    }

    public void setUseSurveyDate(List<String> useSurveyDate) {
        this.useSurveyDate = useSurveyDate;
    }

    public void setUseViolationDate(List<String> useViolationDate) {
        this.useViolationDate = useViolationDate;
    }

    public void setRunUpDate(String runUpDate) {
        this.runUpDate = runUpDate;
    }

    public void setUseAppTime(String useAppTime) {
        this.useAppTime = useAppTime;
    }

    public void setQuitAppDate(String quitAppDate) {
        this.quitAppDate = quitAppDate;
    }

    public void setUseSendToCarDate(List<String> useSendToCarDate) {
        this.useSendToCarDate = useSendToCarDate;
    }

    public void setSendToCarInfo(List<SendToCar> sendToCarInfo) {
        this.sendToCarInfo = sendToCarInfo;
    }

    public void setUseLastMeilsDate(List<String> useLastMeilsDate) {
        this.useLastMeilsDate = useLastMeilsDate;
    }

    public void setUseEnclosureDate(List<String> useEnclosureDate) {
        this.useEnclosureDate = useEnclosureDate;
    }

    public void setMessagePush(List<Message> messagePush) {
        this.messagePush = messagePush;
    }

    public void setMessageReadDate(List<String> messageReadDate) {
        this.messageReadDate = messageReadDate;
    }

    public void setMessageInfo(List<DateInfo> messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setHandbookInfo(List<DateInfo> handbookInfo) {
        this.handbookInfo = handbookInfo;
    }

    @Override
    public String getJson() {
        // A new request is created on each call from the current fields. Sending the same report
        // twice means calling getJson twice with the fields unchanged.
        AppGatherInfoRequest appGatherInfoRequest = new AppGatherInfoRequest();
        //公共信息
        appGatherInfoRequest.setUserId(userId);
        appGatherInfoRequest.setImei(imei);
        // This is where the differently spelled field meets the request's setLocation. Renaming
        // either side must keep this pairing.
        appGatherInfoRequest.setLocation(loction);
        appGatherInfoRequest.setBrand(brand);
        appGatherInfoRequest.setModel(model);
        appGatherInfoRequest.setOperator(operator);
        appGatherInfoRequest.setSystem(system);
        appGatherInfoRequest.setVersion(version);
        appGatherInfoRequest.setSilenceDate(silenceDate);
        appGatherInfoRequest.setSwitchoverFrontDate(switchoverFrontDate);
        appGatherInfoRequest.setSwitchoverBackDate(switchoverBackDate);
        appGatherInfoRequest.setLoginDate(loginDate);

        //紧急救援信息打点
        appGatherInfoRequest.setIdentity(identity);
        appGatherInfoRequest.setPhoneNumber(phoneNumber);
        appGatherInfoRequest.setBcallInfo(bcallInfo);
        //保养信息打点
        appGatherInfoRequest.setMaintainRemindDate(maintainRemindDate);
        appGatherInfoRequest.setMaintainInfo(maintainInfo);
        //远程遥控打点
        appGatherInfoRequest.setVehicleControlDate(vehicleControlDate);
        appGatherInfoRequest.setEngineStartDuration(engineStartDuration);
        //互联接口打点
        appGatherInfoRequest.setUseFindCarDate(useFindCarDate);
        // The field name and the request setter name differ in spelling here. The pairing is set
        // by this line alone, not by the names.
        appGatherInfoRequest.setUseHistoryTrackDate(useFistoryTrackDate);
        appGatherInfoRequest.setUseFavoriteDate(useFavoriteDate);
        appGatherInfoRequest.setUseCalendarDate(useCalendarDate);
        appGatherInfoRequest.setUseYMHDate(useYMHDate);
        appGatherInfoRequest.setUseJWTDate(useJWTDate);
        appGatherInfoRequest.setUseFansLeagueDate(useFansLeagueDate);
        appGatherInfoRequest.setUseSurveyDate(useSurveyDate);
        appGatherInfoRequest.setUseViolationDate(useViolationDate);
        //APP启动及退出
        appGatherInfoRequest.setRunUpDate(runUpDate);
        appGatherInfoRequest.setUseAppTime(useAppTime);
        appGatherInfoRequest.setQuitAppDate(quitAppDate);
        //目的地下发打点信息
        appGatherInfoRequest.setUseSendToCarDate(useSendToCarDate);
        appGatherInfoRequest.setSendToCarInfo(sendToCarInfo);
        //LastMiles使用打点信息
        appGatherInfoRequest.setUseLastMilesDate(useLastMeilsDate);
        //电子栅栏使用打点信息
        appGatherInfoRequest.setUseEnclosureDate(useEnclosureDate);
        //消息推送信息打点
        appGatherInfoRequest.setMessagePush(messagePush);
        appGatherInfoRequest.setMessageReadDate(messageReadDate);
        appGatherInfoRequest.setMessageInfo(messageInfo);
        //车主手册打点
        appGatherInfoRequest.setHandbookInfo(handbookInfo);

        // This Gson is built on each call rather than taken from GsonUtil, so it does not share
        // that instance's settings. Pretty printing adds newlines and indentation, which makes the
        // body larger but leaves the data the same. serializeNulls is not enabled, so Gson drops
        // null values and unset fields are absent from the JSON instead of being sent as null.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String json = gson.toJson(appGatherInfoRequest);
        return json;
    }

    @Override
    public String getUrl() {
        // This is the only place the report address is defined. Changing it redirects every report
        // built by this class.
        return "https://api.example:8443/app-prod/mobile-api/appBurialPointInfo/reportAppBurialPointInfo";
    }
}
