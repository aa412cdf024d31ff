/*
 * Process-wide singleton that persists app usage records under fixed string keys through an
 * AppGatherInfoSp store. Single values are kept as strings and cleared by writing an empty string.
 * List values go through saveListValue and getListValue, which is given the element class; they
 * are cleared by loading the list, emptying it and saving it back. clear() wipes the whole store
 * but keeps the run-up date. getInstance builds the instance lazily from
 * MazdaApplication.mContext, so that context must already be set on the first call.
 */
package com.dalvofen.operation.imazda.utils.sp;

import android.content.Context;

import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.request.BCall;
import com.dalvofen.operation.imazda.bean.request.DateInfo;
import com.dalvofen.operation.imazda.bean.request.Maintain;
import com.dalvofen.operation.imazda.bean.request.Message;
import com.dalvofen.operation.imazda.bean.request.SendToCar;

import java.util.List;

public class AppGatherInfoManager {
    /**
     * Created on the first getInstance call and reused for the rest of the process.
     */
    private static AppGatherInfoManager mInstance = null;
    /**
     * Every save, get and clear below goes through this one store.
     */
    private AppGatherInfoSp mSpUtils = null;

    /**
     * Private so that getInstance is the only way to create the manager.
     */
    private AppGatherInfoManager(Context context) {
        mSpUtils = new AppGatherInfoSp(context);
    }

    /**
     * Each constant's string value, not its Java name, is the key that is actually stored, so
     * editing a string leaves data saved under the old key unreachable. Keep the existing
     * spellings as they are.
     */
    private static final String RUN_UP_DATE = "runUpDate";

    private static final String LOGIN_DATE = "loginDate";

    private static final String LOCTION = "loction";

    private static final String QUIT_APP_DATE = "quitAppDate";

    private static final String MESSAGE_READ_DATE = "messageReadDate";

    private static final String MAINTAIN_REMIND_DATE = "maintainRemindDate";

    private static final String USE_APP_TIME = "useAppTime";

    private static final String HANDBOOK_INFO = "handbookInfo";

    private static final String USE_FAVORITE_DATE = "useFavoriteDate";

    private static final String USE_CALENDAR_DATE = "useCalendarDate";

    private static final String USE_FANS_LEAGUE_DATE = "useFansLeagueDate";

    private static final String USE_YMH_DATE = "useYMHDate";

    private static final String USE_FISTORY_TRACK_DATE = "useFistoryTrackDate";

    private static final String USR_ENCLOSURE_DATE = "usrEnclosureDate";

    private static final String USE_JWT_DATE = "useJWTDate";

    private static final String USE_SURVEY_DATE = "useSurveyDate";

    /**
     * The constant name differs from its stored key "usrLastMeilsDate"; only the string value
     * matters for stored data.
     */
    private static final String USH_LAST_MEILS_DATE = "usrLastMeilsDate";

    private static final String USE_FIND_CAR_DATE = "useFindCarDate";

    private static final String USE_VIOLATION_DATE = "useViolationDate";

    private static final String SWTICHOVER_FRONT_DATE = "switchoverFrontDate";

    /**
     * The stored key is "switchchoverBackDate", whatever the constant is called.
     */
    private static final String SWITCHCHOVER_BACKDATE = "switchchoverBackDate";

    private static final String VEHICLE_CONTROL_DATE = "vehicleControlDate";

    private static final String USER_SEND_TO_CAR_DATE = "userSendToCarDate";

    private static final String MAINTAIN_INFO = "maintainInfo";

    private static final String BCALL_INFO = "bcallInfo";

    private static final String MESSAGE_PUSH = "messagePush";

    private static final String SEND_TO_CAR_INFO = "sendToCarInfo";

    private static final String MESSAGE_INFO = "messageInfo";

    private static final String ENGINE_START_DURATION = "engineStartDuration";


    /**
     * The run-up date is the one value that clear() carries across a full wipe.
     */
    public void saveRunUpDate(String RunUpDate) {
        mSpUtils.saveStringValue(RUN_UP_DATE, RunUpDate);
    }

    public String getRunUpDate() {
        return mSpUtils.getStringValue(RUN_UP_DATE);
    }

    /**
     * Clearing stores an empty string instead of removing the key.
     */
    public void clearRunUpDate() {
        mSpUtils.saveStringValue(RUN_UP_DATE, "");
    }

    public void saveLoginDate(String date) {
        mSpUtils.saveStringValue(LOGIN_DATE, date);
    }

    public String getLoginDate() {
        return mSpUtils.getStringValue(LOGIN_DATE);
    }

    public void clearLoginDate() {
        mSpUtils.saveStringValue(LOGIN_DATE, "");
    }

    public void saveLoction(String loction) {
        mSpUtils.saveStringValue(LOCTION, loction);
    }

    public String getLoction() {
        return mSpUtils.getStringValue(LOCTION);
    }

    public void clearLoction() {
        mSpUtils.saveStringValue(LOCTION, "");
    }

    public void saveQuitAppDate(String date) {
        mSpUtils.saveStringValue(QUIT_APP_DATE, date);
    }

    public String getQuitAppDate() {
        return mSpUtils.getStringValue(QUIT_APP_DATE);
    }

    public void clearQuitAppDate() {
        mSpUtils.saveStringValue(QUIT_APP_DATE, "");
    }

    /**
     * List-valued entries store the whole list under one key. The matching getter passes the
     * element class so that getListValue can rebuild the elements.
     */
    public void saveMessageReadDate(List<String> list) {
        mSpUtils.saveListValue(MESSAGE_READ_DATE, list);
    }

    public List<String> getMessageReadDate() {
        return mSpUtils.getListValue(MESSAGE_READ_DATE, String.class);
    }

    /**
     * Clearing reads the current list, empties it and writes it back, so the key ends up holding
     * an empty list. This relies on the getter returning a non-null, modifiable list.
     */
    public void clearMessageReadDate() {
        List<String> list = getMessageReadDate();
        list.clear();
        mSpUtils.saveListValue(MESSAGE_READ_DATE, list);
    }

    public void saveMaintainRemindDate(String date) {
        mSpUtils.saveStringValue(MAINTAIN_REMIND_DATE, date);
    }

    public String getMaintainRemindDate() {
        return mSpUtils.getStringValue(MAINTAIN_REMIND_DATE);
    }

    public void clearMaintainRemindDate() {
        mSpUtils.saveStringValue(MAINTAIN_REMIND_DATE, "");

    }

    /**
     * The int is kept as a string, and zero is stored as an empty string. For example, 45 becomes
     * "45" while 0 becomes "", so a zero time and a cleared entry look the same to getUseAppTime.
     */
    public void saveUseAppTime(int appTime) {
        String time = "";
        if (appTime != 0) {
            time = "" + appTime;
        }
        mSpUtils.saveStringValue(USE_APP_TIME, time);
    }

    /**
     * Returns the stored string, so callers must parse it and must handle "" for zero or cleared.
     */
    public String getUseAppTime() {
        return mSpUtils.getStringValue(USE_APP_TIME);
    }

    public void clearUseAppTime() {
        mSpUtils.saveStringValue(USE_APP_TIME, "");
    }

    /**
     * The handbook entries are stored as DateInfo elements, so the getter has to pass
     * DateInfo.class.
     */
    public void saveHandbookInfo(List<DateInfo> list) {
        mSpUtils.saveListValue(HANDBOOK_INFO, list);
    }

    public List<DateInfo> getHandbookInfo() {
        return mSpUtils.getListValue(HANDBOOK_INFO, DateInfo.class);
    }

    public void clearHandbookInfo() {
        List<DateInfo> list = getHandbookInfo();
        list.clear();
        mSpUtils.saveListValue(HANDBOOK_INFO, list);
    }

    public void saveUseFavoriteDate(List<String> list) {
        mSpUtils.saveListValue(USE_FAVORITE_DATE, list);
    }

    public List<String> getUseFavoriteDate() {
        return mSpUtils.getListValue(USE_FAVORITE_DATE, String.class);
    }

    public void clearUseFavoriteDate() {
        List<String> list = getUseFavoriteDate();
        list.clear();
        mSpUtils.saveListValue(USE_FAVORITE_DATE, list);
    }

    public void saveUseCalendarDate(List<String> list) {
        mSpUtils.saveListValue(USE_CALENDAR_DATE, list);
    }

    public List<String> getUseCalendarDate() {
        return mSpUtils.getListValue(USE_CALENDAR_DATE, String.class);
    }

    public void clearUseCalendarDate() {
        List<String> list = getUseCalendarDate();
        list.clear();
        mSpUtils.saveListValue(USE_CALENDAR_DATE, list);
    }

    public void saveUseFansLeagueDate(List<String> list) {
        mSpUtils.saveListValue(USE_FANS_LEAGUE_DATE, list);
    }

    public List<String> getUseFansLeagueDate() {
        return mSpUtils.getListValue(USE_FANS_LEAGUE_DATE, String.class);
    }

    public void clearUseFansLeagueDate() {
        List<String> list = getUseFansLeagueDate();
        list.clear();
        mSpUtils.saveListValue(USE_FANS_LEAGUE_DATE, list);
    }

    public void saveUseYMHDate(List<String> list) {
        mSpUtils.saveListValue(USE_YMH_DATE, list);
    }

    public List<String> getUseYMHDate() {
        return mSpUtils.getListValue(USE_YMH_DATE, String.class);
    }

    public void clearUseYMHDate() {
        List<String> list = getUseYMHDate();
        list.clear();
        mSpUtils.saveListValue(USE_YMH_DATE, list);
    }

    /**
     * The send-to-car dates, vehicle-control dates and the per-feature date lists that follow all
     * use the same save, get and clear pattern with String elements, each under its own key.
     */
    public void saveUserSendToCarDate(List<String> list) {
        mSpUtils.saveListValue(USER_SEND_TO_CAR_DATE, list);
    }

    public List<String> getUserSendToCarDate() {
        return mSpUtils.getListValue(USER_SEND_TO_CAR_DATE, String.class);
    }

    public void clearUserSendToCarDate() {
        List<String> list = getUserSendToCarDate();
        list.clear();
        mSpUtils.saveListValue(USER_SEND_TO_CAR_DATE, list);
    }

    public void saveVehicleControlDate(List<String> list) {
        mSpUtils.saveListValue(VEHICLE_CONTROL_DATE, list);
    }

    public List<String> getVehicleControlDate() {
        return mSpUtils.getListValue(VEHICLE_CONTROL_DATE, String.class);
    }

    public void clearVehicleControlDate() {
        List<String> list = getVehicleControlDate();
        list.clear();
        mSpUtils.saveListValue(VEHICLE_CONTROL_DATE, list);
    }


    public void saveUseFistoryTrackDate(List<String> list) {
        mSpUtils.saveListValue(USE_FISTORY_TRACK_DATE, list);
    }

    public List<String> getUseFistoryTrackDate() {
        return mSpUtils.getListValue(USE_FISTORY_TRACK_DATE, String.class);
    }


    public void clearUseFistoryTrackDate() {
        List<String> list = getUseFistoryTrackDate();
        list.clear();
        mSpUtils.saveListValue(USE_FISTORY_TRACK_DATE, list);
    }


    public void saveUsrEnclosureDate(List<String> list) {
        mSpUtils.saveListValue(USR_ENCLOSURE_DATE, list);
    }

    public List<String> getUsrEnclosureDate() {
        return mSpUtils.getListValue(USR_ENCLOSURE_DATE, String.class);
    }


    public void clearUsrEnclosureDate() {
        List<String> list = getUsrEnclosureDate();
        list.clear();
        mSpUtils.saveListValue(USR_ENCLOSURE_DATE, list);
    }


    public void saveUseJWTDate(List<String> list) {
        mSpUtils.saveListValue(USE_JWT_DATE, list);
    }

    public List<String> getUseJWTDate() {
        return mSpUtils.getListValue(USE_JWT_DATE, String.class);
    }

    public void clearUseJWTDate() {
        List<String> list = getUseJWTDate();
        list.clear();
        mSpUtils.saveListValue(USE_JWT_DATE, list);
    }

    public void saveUseSurveyDate(List<String> list) {
        mSpUtils.saveListValue(USE_SURVEY_DATE, list);
    }

    public List<String> getUseSurveyDate() {
        return mSpUtils.getListValue(USE_SURVEY_DATE, String.class);
    }

    public void clearUseSurveyDate() {
        List<String> list = getUseSurveyDate();
        list.clear();
        mSpUtils.saveListValue(USE_SURVEY_DATE, list);
    }

    public void saveUsrLastMeilsDate(List<String> list) {
        mSpUtils.saveListValue(USH_LAST_MEILS_DATE, list);
    }

    public List<String> getUsrLastMeilsDate() {
        return mSpUtils.getListValue(USH_LAST_MEILS_DATE, String.class);
    }

    public void clearUsrLastMeilsDate() {
        List<String> list = getUsrLastMeilsDate();
        list.clear();
        mSpUtils.saveListValue(USH_LAST_MEILS_DATE, list);
    }

    public void saveUseFindCarDate(List<String> list) {
        mSpUtils.saveListValue(USE_FIND_CAR_DATE, list);
    }

    public List<String> getUseFindCarDate() {
        return mSpUtils.getListValue(USE_FIND_CAR_DATE, String.class);
    }

    public void clearUseFindCarDate() {
        List<String> list = getUseFindCarDate();
        list.clear();
        mSpUtils.saveListValue(USE_FIND_CAR_DATE, list);
    }

    public void saveUseViolationDate(List<String> list) {
        mSpUtils.saveListValue(USE_VIOLATION_DATE, list);
    }

    public List<String> getUseViolationDate() {
        return mSpUtils.getListValue(USE_VIOLATION_DATE, String.class);
    }

    public void clearUseViolationDate() {
        List<String> list = getUseViolationDate();
        list.clear();
        mSpUtils.saveListValue(USE_VIOLATION_DATE, list);
    }

    public void saveSwitchoverFrontDate(List<String> list) {
        mSpUtils.saveListValue(SWTICHOVER_FRONT_DATE, list);
    }

    public List<String> getSwitchoverFrontDate() {
        return mSpUtils.getListValue(SWTICHOVER_FRONT_DATE, String.class);
    }

    public void clearSwitchoverFrontDate() {
        List<String> list = getSwitchoverFrontDate();
        list.clear();
        mSpUtils.saveListValue(SWTICHOVER_FRONT_DATE, list);
    }

    public void saveSwitchchoverBackDate(List<String> list) {
        mSpUtils.saveListValue(SWITCHCHOVER_BACKDATE, list);
    }

    public List<String> getSwitchchoverBackDate() {
        return mSpUtils.getListValue(SWITCHCHOVER_BACKDATE, String.class);
    }

    public void clearSwitchchoverBackDate() {
        List<String> list = getSwitchchoverBackDate();
        list.clear();
        mSpUtils.saveListValue(SWITCHCHOVER_BACKDATE, list);
    }

    /**
     * Maintenance, B-call, push-message and send-to-car records are stored as typed lists. Each
     * getter passes its element class: Maintain, BCall, Message or SendToCar.
     */
    public void saveMaintainInfo(List<Maintain> list) {
        mSpUtils.saveListValue(MAINTAIN_INFO, list);
    }

    public List<Maintain> getMaintainInfo() {
        return mSpUtils.getListValue(MAINTAIN_INFO, Maintain.class);
    }

    public void clearMaintainInfo() {
        List<Maintain> list = getMaintainInfo();
        list.clear();
        mSpUtils.saveListValue(MAINTAIN_INFO, list);
    }

    public void saveBcallInfo(List<BCall> list) {
        mSpUtils.saveListValue(BCALL_INFO, list);
    }

    public List<BCall> getBcallInfo() {
        return mSpUtils.getListValue(BCALL_INFO, BCall.class);
    }

    public void clearBcallInfo() {
        List<BCall> list = getBcallInfo();
        list.clear();
        mSpUtils.saveListValue(BCALL_INFO, list);
    }

    public void saveMessagePush(List<Message> list) {
        mSpUtils.saveListValue(MESSAGE_PUSH, list);
    }

    public List<Message> getMessagePush() {
        return mSpUtils.getListValue(MESSAGE_PUSH, Message.class);
    }

    public void clearMessagePush() {
        List<Message> list = getMessagePush();
        list.clear();
        mSpUtils.saveListValue(MESSAGE_PUSH, list);
    }

    public void saveSendToCarInfo(List<SendToCar> list) {
        mSpUtils.saveListValue(SEND_TO_CAR_INFO, list);
    }

    public List<SendToCar> getSendToCarInfo() {
        return mSpUtils.getListValue(SEND_TO_CAR_INFO, SendToCar.class);
    }

    public void clearSendToCarInfo() {
        List<SendToCar> list = getSendToCarInfo();
        list.clear();
        mSpUtils.saveListValue(SEND_TO_CAR_INFO, list);
    }

    /**
     * Uses the same DateInfo element type as the handbook info but a separate key, so clearing one
     * does not touch the other.
     */
    public void saveMessageInfo(List<DateInfo> list) {
        mSpUtils.saveListValue(MESSAGE_INFO, list);
    }

    public List<DateInfo> getMessageInfo() {
        return mSpUtils.getListValue(MESSAGE_INFO, DateInfo.class);
    }

    public void clearMessageInfo() {
        List<DateInfo> list = getMessageInfo();
        list.clear();
        mSpUtils.saveListValue(MESSAGE_INFO, list);
    }

    /**
     * The durations are kept as strings in a list rather than as numbers.
     */
    public void saveEngineStartDuration(List<String> list) {
        mSpUtils.saveListValue(ENGINE_START_DURATION, list);
    }

    public List<String> getEngineStartDuration() {
        return mSpUtils.getListValue(ENGINE_START_DURATION, String.class);
    }

    public void clearEngineStartDuration() {
        List<String> list = getEngineStartDuration();
        list.clear();
        mSpUtils.saveListValue(ENGINE_START_DURATION, list);
    }

    // 清空全部记录, 但保留启动时间
    public void clear() {
        // The run-up date is read before the wipe because mSpUtils.clear() removes every key,
        // including RUN_UP_DATE. It is written back straight afterwards, so it is the only value
        // left.
        String time = getRunUpDate();
        mSpUtils.clear();
        saveRunUpDate(time);
    }

    /**
     * Double-checked creation. The outer null check skips the lock once the instance exists. The
     * inner check stops a second construction when two threads pass the outer check together. The
     * context is read only on that first construction.
     */
    public static AppGatherInfoManager getInstance() {
        if (mInstance == null) {
            synchronized (AppGatherInfoManager.class) {
                if (mInstance == null) {
                    mInstance = new AppGatherInfoManager(MazdaApplication.mContext);
                }
            }
        }
        return mInstance;
    }
}
