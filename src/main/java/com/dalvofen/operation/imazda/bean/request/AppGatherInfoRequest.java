/*
 * Serializable bean that bundles device and app details (brand, model, system, version, IMEI,
 * operator, phone number, location) with many lists of strings and lists of nested records. All
 * fields are package-private, so classes in the same package can read or write them directly
 * besides the accessors. Setters store the given reference and getters return it, so a list is
 * shared, not copied: later changes by the caller, or by a reader through a getter, show up in
 * this object. No field is initialised, so any list never set is null rather than empty.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;
import java.util.List;

public class AppGatherInfoRequest implements Serializable {

    /**
     * The scalar fields, the ones named as dates included, are all plain Strings; no format is
     * parsed or checked here, so a value is kept exactly as the sender wrote it.
     */
    String brand;
    String identity;
    String imei;
    String location;
    String loginDate;
    String maintainRemindDate;
    String model;
    String operator;
    String phoneNumber;
    /**
     * quitAppDate, runUpDate and silenceDate are single strings, unlike the lists below, so each
     * holds one value and a second set call replaces the first.
     */
    String quitAppDate;
    String runUpDate;
    String silenceDate;
    String system;
    String useAppTime;
    String userId;
    String version;
    /**
     * These List<String> fields keep entries as given strings; the class does not sort,
     * deduplicate or limit them, so two identical entries both stay.
     */
    List<String> switchoverFrontDate;
    List<String> switchoverBackDate;
    List<String> useSendToCarDate;
    List<String> useYMHDate;
    List<String> useSurveyDate;
    List<String> vehicleControlDate;
    List<String> useLastMilesDate;
    List<String> useFansLeagueDate;
    List<String> useJWTDate;
    List<String> useEnclosureDate;
    List<String> messageReadDate;
    List<String> useFindCarDate;
    List<String> useHistoryTrackDate;
    List<String> useViolationDate;
    List<String> useCalendarDate;
    List<String> useFavoriteDate;
    List<String> engineStartDuration;
    /**
     * The remaining lists hold nested objects; BCall is a bean in this package with a date string,
     * an Integer type and a rescue info string, while the other element types appear here only as
     * list elements.
     */
    List<Message> messagePush;
    /**
     * handbookInfo and messageInfo share the element type DateInfo, so the same kind of record
     * serves both lists.
     */
    List<DateInfo> handbookInfo;
    List<Maintain> maintainInfo;
    List<DateInfo> messageInfo;
    List<SendToCar> sendToCarInfo;
    List<BCall> bcallInfo;


    /**
     * Each setter and getter touches only its own field, so the order in which callers invoke them
     * does not matter.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUseAppTime(String useAppTime) {
        this.useAppTime = useAppTime;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    /**
     * Stores the caller's list itself; passing null clears the field, and a later add on the
     * caller's list also appears through getSwitchoverFrontDate.
     */
    public void setSwitchoverFrontDate(List<String> switchoverFrontDate) {
        this.switchoverFrontDate = switchoverFrontDate;
    }

    public void setSwitchoverBackDate(List<String> switchoverBackDate) {
        this.switchoverBackDate = switchoverBackDate;
    }

    /**
     * useYMHDate, useJWTDate and the other use lists follow the same pattern: one list per field,
     * replaced whole on each set call.
     */
    public void setUseYMHDate(List<String> useYMHDate) {
        this.useYMHDate = useYMHDate;
    }

    public void setUseSurveyDate(List<String> useSurveyDate) {
        this.useSurveyDate = useSurveyDate;
    }

    public void setUseLastMilesDate(List<String> useLastMilesDate) {
        this.useLastMilesDate = useLastMilesDate;
    }

    public void setUseJWTDate(List<String> useJWTDate) {
        this.useJWTDate = useJWTDate;
    }

    public void setUseViolationDate(List<String> useViolationDate) {
        this.useViolationDate = useViolationDate;
    }

    public void setUseFavoriteDate(List<String> useFavoriteDate) {
        this.useFavoriteDate = useFavoriteDate;
    }

    public void setUseFindCarDate(List<String> useFindCarDate) {
        this.useFindCarDate = useFindCarDate;
    }

    public void setUseFansLeagueDate(List<String> useFansLeagueDate) {
        this.useFansLeagueDate = useFansLeagueDate;
    }

    public void setUseEnclosureDate(List<String> useEnclosureDate) {
        this.useEnclosureDate = useEnclosureDate;
    }

    public void setUseHistoryTrackDate(List<String> useHistoryTrackDate) {
        this.useHistoryTrackDate = useHistoryTrackDate;
    }

    public void setUseCalendarDate(List<String> useCalendarDate) {
        this.useCalendarDate = useCalendarDate;
    }

    public void setUseSendToCarDate(List<String> useSendToCarDate) {
        this.useSendToCarDate = useSendToCarDate;
    }

    public void setSilenceDate(String silenceDate) {
        this.silenceDate = silenceDate;
    }

    public void setRunUpDate(String runUpDate) {
        this.runUpDate = runUpDate;
    }

    public void setQuitAppDate(String quitAppDate) {
        this.quitAppDate = quitAppDate;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMaintainRemindDate(String maintainRemindDate) {
        this.maintainRemindDate = maintainRemindDate;
    }

    public void setMessageReadDate(List<String> messageReadDate) {
        this.messageReadDate = messageReadDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * engineStartDuration is also a List<String>, so any duration value is carried as text, not as
     * a number.
     */
    public void setEngineStartDuration(List<String> engineStartDuration) {
        this.engineStartDuration = engineStartDuration;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setVehicleControlDate(List<String> vehicleControlDate) {
        this.vehicleControlDate = vehicleControlDate;
    }

    /**
     * messagePush, handbookInfo, maintainInfo, messageInfo, sendToCarInfo and bcallInfo are set
     * only as whole lists; there is no method to add a single record.
     */
    public void setMessagePush(List<Message> messagePush) {
        this.messagePush = messagePush;
    }

    public void setHandbookInfo(List<DateInfo> handbookInfo) {
        this.handbookInfo = handbookInfo;
    }

    public void setMaintainInfo(List<Maintain> maintainInfo) {
        this.maintainInfo = maintainInfo;
    }

    public void setMessageInfo(List<DateInfo> messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setSendToCarInfo(List<SendToCar> sendToCarInfo) {
        this.sendToCarInfo = sendToCarInfo;
    }

    public void setBcallInfo(List<BCall> bcallInfo) {
        this.bcallInfo = bcallInfo;
    }


    /**
     * Returns the stored list directly, not a copy, so a caller that modifies the result changes
     * this request; it is null if never set.
     */
    public List<String> getEngineStartDuration() {
        return engineStartDuration;
    }

    public List<String> getSwitchoverFrontDate() {
        return switchoverFrontDate;
    }

    public List<String> getSwitchoverBackDate() {
        return switchoverBackDate;
    }

    public List<String> getUseSendToCarDate() {
        return useSendToCarDate;
    }

    public List<String> getUseYMHDate() {
        return useYMHDate;
    }

    public List<String> getUseSurveyDate() {
        return useSurveyDate;
    }

    public List<String> getVehicleControlDate() {
        return vehicleControlDate;
    }

    public List<String> getUseLastMilesDate() {
        return useLastMilesDate;
    }

    public List<String> getUseFansLeagueDate() {
        return useFansLeagueDate;
    }

    public List<String> getUseJWTDate() {
        return useJWTDate;
    }

    public List<String> getUseEnclosureDate() {
        return useEnclosureDate;
    }

    public List<String> getMessageReadDate() {
        return messageReadDate;
    }

    public List<String> getUseFindCarDate() {
        return useFindCarDate;
    }

    public List<String> getUseHistoryTrackDate() {
        return useHistoryTrackDate;
    }

    public List<String> getUseViolationDate() {
        return useViolationDate;
    }

    public List<String> getUseCalendarDate() {
        return useCalendarDate;
    }

    public List<String> getUseFavoriteDate() {
        return useFavoriteDate;
    }

    /**
     * Like the string lists, these getters hand out the live list, or null when the matching
     * setter was never called.
     */
    public List<Message> getMessagePush() {
        return messagePush;
    }

    public List<DateInfo> getHandbookInfo() {
        return handbookInfo;
    }

    public List<Maintain> getMaintainInfo() {
        return maintainInfo;
    }

    public List<DateInfo> getMessageInfo() {
        return messageInfo;
    }

    public List<SendToCar> getSendToCarInfo() {
        return sendToCarInfo;
    }

    public List<BCall> getBcallInfo() {
        return bcallInfo;
    }


    /**
     * Each of these getters returns its string unchanged, or null when the setter was not called.
     */
    public String getBrand() {
        return brand;
    }

    public String getIdentity() {
        return identity;
    }

    public String getImei() {
        return imei;
    }

    public String getLocation() {
        return location;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public String getMaintainRemindDate() {
        return maintainRemindDate;
    }

    public String getModel() {
        return model;
    }

    public String getOperator() {
        return operator;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getQuitAppDate() {
        return quitAppDate;
    }

    public String getRunUpDate() {
        return runUpDate;
    }

    public String getSilenceDate() {
        return silenceDate;
    }

    public String getSystem() {
        return system;
    }

    public String getUseAppTime() {
        return useAppTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }
}
