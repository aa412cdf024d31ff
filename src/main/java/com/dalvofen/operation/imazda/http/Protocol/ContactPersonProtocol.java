/*
 * Sends the emergency contact name and phone for the current account and reads the reply as a
 * ContactPersonBean. It builds no request bean: getJson fills a HashMap with three string entries
 * and serializes the map with the shared Gson instance.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.ContactPersonBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import java.util.HashMap;
import java.util.Map;

public class ContactPersonProtocol extends BaseProtocol<ContactPersonBean> {

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/contact/updateEmergencyContact";
    }

    private String emergencyName;
    private String emergencyPhone;

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getEmergencyName() {
        return emergencyName;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    @Override
    public String getJson() {
        Map<String, String> map = new HashMap<>();
        map.put("emergencyName", emergencyName);
        map.put("emergencyPhone", emergencyPhone);
        // The id comes from UserManager at serialization time, not from a setter; string
        // concatenation turns whatever getAid returns into text, so an aid of 42 is sent as "42".
        map.put("id",("" + UserManager.getInstance().getAid()));
        return GsonUtil.getInstance().returnGson().toJson(map);
    }

}
