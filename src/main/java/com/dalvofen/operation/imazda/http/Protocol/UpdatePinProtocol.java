/*
 * Builds the PIN-change body: getJson copies account, old PIN, new PIN and password into an
 * UpdatePinRequest and serializes it with the shared Gson, with a BaseBean as the reply.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.UpdatePinRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 修改PIN码，password为短信验证码
 */
public class UpdatePinProtocol extends BaseProtocol<BaseBean> {

    /**
     * All four values are Strings held exactly as set and are not checked or trimmed here. Any
     * value not set before getJson goes out null.
     */
    private String account;
    private String oldPin;
    private String pin;
    private String password;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/updatePin";
    }

    @Override
    public String getJson() {
        UpdatePinRequest request = new UpdatePinRequest();
        request.setAccount(account);
        request.setOldPin(oldPin);
        request.setPin(pin);
        request.setPassword(password);
        return GsonUtil.getInstance().returnGson().toJson(request);
    }

    public void setAccount(String account) {
        this.account = account;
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
