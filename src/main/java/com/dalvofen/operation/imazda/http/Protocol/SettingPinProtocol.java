/*
 * Builds the request that sets the PIN, and expects a BaseBean reply. The caller sets the
 * identifier, the old PIN, the new PIN and password. getJson copies these into a SettingPinRequest
 * and serializes it with the shared Gson.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.SettingPinRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 设置PIN码（修改、忘记PIN），password为短信验证码
 */
public class SettingPinProtocol extends BaseProtocol<BaseBean> {

    private String identifier;
    private String oldPin;
    private String pin;
    /**
     * The value from setPassword travels as the request's credential, not under a password field.
     */
    private String password;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/settingPin";
    }

    @Override
    public String getJson() {
        SettingPinRequest request = new SettingPinRequest();
        request.setIdentifier(identifier);
        request.setOldPin(oldPin);
        request.setPin(pin);
        // The credential is filled from password; this is the only place the two names meet.
        request.setCredential(password);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
