/*
 * Sends an identifier together with a current credential and a new credential. In getJson, each
 * credential is passed through SecurityUtils.md5 before it goes into a new ChangePasdRequest. The
 * request is then serialized with the Gson from GsonUtil, and getUrl supplies the fixed endpoint
 * address.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.google.gson.Gson;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.ChangePasdRequest;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.SecurityUtils;

public class ChangePasdProtocol extends BaseProtocol<BaseBean> {
    private String identifier;
    private String credential;
    private String newCredential;

    /**
     * The getters return the values exactly as the setters stored them, before md5 is applied.
     * Only the JSON carries the hashed forms.
     */
    public String getCredential() {
        return credential;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNewCredential() {
        return newCredential;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setNewCredential(String newCredential) {
        this.newCredential = newCredential;
    }

    @Override
    public String getJson() {
        ChangePasdRequest changePasdRequest = new ChangePasdRequest();
        changePasdRequest.setIdentifier(identifier);
        // Hashing happens here, on every call, and the fields keep their unhashed text. Calling
        // getJson twice therefore hashes the stored text again, never an already hashed value, and
        // both calls give the same body.
        changePasdRequest.setCredential(SecurityUtils.md5(credential));
        changePasdRequest.setNewCredential(SecurityUtils.md5(newCredential));
        Gson gson = GsonUtil.getInstance().returnGson();
        String json = gson.toJson(changePasdRequest);
        return json;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/app-prod/mobile-api/accountMazda/updatePassword";
    }
}
