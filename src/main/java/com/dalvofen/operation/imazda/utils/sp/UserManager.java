/*
 * Keeps the signed-in user's profile, session flags and settings as key/value pairs through one
 * shared SPUtils wrapper. getInstance lazily builds the single instance from
 * MazdaApplication.mContext as it stands at the first call, so every later caller shares that
 * wrapper. Each getter reads the same fixed string key its matching save method writes, so a
 * stored value survives only while both sides keep the identical spelling. clear hands the whole
 * store to SPUtils at once instead of key by key.
 */
package com.dalvofen.operation.imazda.utils.sp;

import android.content.Context;

import com.dalvofen.operation.imazda.base.MazdaApplication;

public class UserManager {


    /**
     * Single shared instance; stays null until the first getInstance call creates it.
     */
    private static UserManager mInstance;
    private SPUtils mSpUtils;
    /**
     * Private so that getInstance is the only way to obtain the manager and its SPUtils.
     */
    private UserManager(Context context){
        mSpUtils = new SPUtils(context);
    }
    /**
     * The outer null check skips locking once the instance exists; the inner check stops a second
     * thread that also saw null from building a second manager after the first one leaves the
     * lock.
     */
    public static UserManager getInstance(){
        if(mInstance == null){
            synchronized (UserManager.class){
                if (mInstance == null){
                    mInstance = new UserManager(MazdaApplication.mContext);
                }
            }
        }
        return mInstance;
    }

    /**
     * Delegates to SPUtils.clear; every key read below goes through that same wrapper, so all of
     * them are affected together.
     */
    public void clear() {
        this.mSpUtils.clear();
    }

    /**
     * Passes 0 as the fallback value for the int key, the same as getId and getObd.
     */
    public int getAid() {
        return this.mSpUtils.getIntValue("aid", 0);
    }

    /**
     * The key is spelled autokLogin here and in saveAutokLogin; renaming only one side would stop
     * reading previously stored values.
     */
    public boolean getAutokLogin() {
        return this.mSpUtils.getBooleanValue("autokLogin");
    }
    public String getCarCode() {
        return this.mSpUtils.getStringValue("carCode");
    }

    public String getCity() {
        return this.mSpUtils.getStringValue("city");
    }

    public String getContactPersonName() {
        return this.mSpUtils.getStringValue("contactPersonName");
    }
    public String getContactPersonPhone() {
        return this.mSpUtils.getStringValue("contactPersonPhone");
    }

    /**
     * Unlike the int getters, no fallback value is passed here, so an absent key yields whatever
     * SPUtils.getLongValue chooses.
     */
    public long getCreateTime() {
        return this.mSpUtils.getLongValue("createTime");
    }

    /**
     * Reads the fixed key headPic that saveHeadPic writes, whatever picKey holds.
     */
    public String getHeadPic(String picKey) {
        return this.mSpUtils.getStringValue("headPic");
    }

    public int getId() {
        return this.mSpUtils.getIntValue("id", 0);
    }

    public String getIdNum() {
        return this.mSpUtils.getStringValue("idNum");
    }

    public String getIsAuth() {
        return this.mSpUtils.getStringValue("isAuth");
    }

    public boolean getIsLogin() {
        return this.mSpUtils.getBooleanValue("isLogin");
    }

    public String getLatitude() {
        return this.mSpUtils.getStringValue("latitude");
    }

    public String getLongitude() {
        return this.mSpUtils.getStringValue("longitude");
    }

    /**
     * Uses the key mgsCount, matching saveMsgCount, not a key spelled msgCount.
     */
    public String getMsgCount() {
        return this.mSpUtils.getStringValue("mgsCount");
    }

    public int getObd() {
        return this.mSpUtils.getIntValue("obd", 0);
    }

    public String getOldPassword() {
        return this.mSpUtils.getStringValue("oldPassword");
    }

    public String getPassword() {
        return this.mSpUtils.getStringValue("password");
    }

    public String getProvince() {
        return this.mSpUtils.getStringValue("province");
    }

    /**
     * Reads the key registeId, the one saveRegisteID writes, although the two method names are
     * spelled differently.
     */
    public String getRegistrID() {
        return this.mSpUtils.getStringValue("registeId");
    }

    public boolean getRememberPasd() {
        return this.mSpUtils.getBooleanValue("rememberPasd");
    }

    public String getToken() {
        return this.mSpUtils.getStringValue("token");
    }

    public String getUser() {
        return this.mSpUtils.getStringValue("user");
    }

    public String getUuid() {
        return this.mSpUtils.getStringValue("uuid");
    }

    /**
     * Keys are case-sensitive, so this capitalised ValidationRules key must match
     * saveValidationRules exactly.
     */
    public String getValidationRules() {
        return this.mSpUtils.getStringValue("ValidationRules");
    }

    public String getVehicleVin() {
        return this.mSpUtils.getStringValue("vehicleVin");
    }


    /**
     * Each save method writes one value under the same literal key its getter reads; changing a
     * literal in only one place splits old and new data.
     */
    public void saveAid(int aid) {
        this.mSpUtils.saveIntValue("aid", aid);
    }


    public void saveAutokLogin(boolean autokLogin) {
        this.mSpUtils.saveBooleanValue("autokLogin", autokLogin);
    }

    public void saveCarCode(String carCode) {
        this.mSpUtils.saveStringValue("carCode", carCode);
    }

    public void saveCity(String city) {
        this.mSpUtils.saveStringValue("city", city);
    }

    public void saveContactPersonName(String contactPersonName) {
        this.mSpUtils.saveStringValue("contactPersonName", contactPersonName);
    }

    public void saveContactPersonPhone(String contactPersonPhone) {
        this.mSpUtils.saveStringValue("contactPersonPhone", contactPersonPhone);
    }

    public void saveCreateTime(long createTime) {
        this.mSpUtils.saveLongValue("createTime", createTime);
    }

    public void saveHeadPic(String headPic) {
        this.mSpUtils.saveStringValue("headPic", headPic);
    }
    public void saveId(int id) {
        this.mSpUtils.saveIntValue("id", id);
    }

    public void saveIdNum(String idNum) {
        this.mSpUtils.saveStringValue("idNum", idNum);
    }

    public void saveIsAuth(String isAuth) {
        this.mSpUtils.saveStringValue("isAuth", isAuth);
    }

    public void saveIsLogin(boolean isLogin) {
        this.mSpUtils.saveBooleanValue("isLogin", isLogin);
    }
    public void saveLatitude(String latitude) {
        this.mSpUtils.saveStringValue("latitude", latitude);
    }
    public void saveLongitude(String longitude) {
        this.mSpUtils.saveStringValue("longitude", longitude);
    }
    /**
     * Stores under mgsCount so getMsgCount can find the value.
     */
    public void saveMsgCount(String mgsCount) {
        this.mSpUtils.saveStringValue("mgsCount", mgsCount);
    }
    public void saveObd(int obd) {
        this.mSpUtils.saveIntValue("obd", obd);
    }
    public void saveOldPassword(String oldPassword) {
        this.mSpUtils.saveStringValue("oldPassword", oldPassword);
    }
    public void savePassword(String password) {
        this.mSpUtils.saveStringValue("password", password);
    }
    public void saveProvince(String province) {
        this.mSpUtils.saveStringValue("province", province);
    }

    /**
     * Writes registeId, the key getRegistrID reads.
     */
    public void saveRegisteID(String registeId) {
        this.mSpUtils.saveStringValue("registeId", registeId);
    }

    public void saveRememberPasd(boolean rememberPasd) {
        this.mSpUtils.saveBooleanValue("rememberPasd", rememberPasd);
    }

    public void saveToken(String token) {
        this.mSpUtils.saveStringValue("token", token);
    }

    public void saveUser(String user) {
        this.mSpUtils.saveStringValue("user", user);
    }

    public void saveUuid(String uuid) {
        this.mSpUtils.saveStringValue("uuid", uuid);
    }

    public void saveValidationRules(String ValidationRules) {
        this.mSpUtils.saveStringValue("ValidationRules", ValidationRules);
    }

    public void saveVehicleVin(String vehicleVin) {
        // The last key pair; a new setting needs both a save and a get method with one shared
        // literal key.
        this.mSpUtils.saveStringValue("vehicleVin", vehicleVin);
    }
}
