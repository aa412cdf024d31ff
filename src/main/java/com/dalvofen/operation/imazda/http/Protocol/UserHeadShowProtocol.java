/*
 * Asks for the stored head-picture name: the path setter fills a one-entry params map, and the
 * response is typed as a plain String.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.http.BaseProtocol;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询头像图片名，data接在path后为图片地址
 */
public class UserHeadShowProtocol extends BaseProtocol<String> {

    private String path;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/showHeadPic";
    }

    @Override
    public Map<String, String> getParamsMap() {
        // Rebuilt on each call, replacing the inherited paramsMap.
        paramsMap = new HashMap<>();
        paramsMap.put("path", path);
        return paramsMap;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
