/*
 * Serializes three strings, an identifier, a verification code and a specific code, into a new
 * RegisterPhonNumRequest using the Gson from GsonUtil. That request type is reused here instead of
 * one named after this class. getUrl returns the fixed endpoint address. The setters must be
 * called before getJson, which reads the fields at call time.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.RegisterPhonNumRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

public class AddVehicleProtocol extends BaseProtocol<BaseBean> {
    private String identifier;
    private String verificationCode;
    private String specificCode;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setSpecificCode(String specificCode) {
        this.specificCode = specificCode;
    }

    @Override
    public String getJson() {
        // Only these three values are set on the RegisterPhonNumRequest. Any other properties that
        // type has keep their defaults.
        RegisterPhonNumRequest addPlateNumRequest = new RegisterPhonNumRequest();
        addPlateNumRequest.setIdentifier(identifier);
        addPlateNumRequest.setVerificationCode(verificationCode);
        addPlateNumRequest.setSpecificCode(specificCode);
        Gson gson = GsonUtil.getInstance().returnGson();
        String json = gson.toJson(addPlateNumRequest);
        return json;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/app-prod/mobile-api/accountVehicleMazda/checkVerificationCode";
    }
}
