/*
 * Prepares a multipart upload. getParamsMap gives the two text fields, and getFileParamsMap gives
 * the image file under the key headFile. Both take their values from setters called beforehand.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传头像
 */
public class UploadHeadProtocol extends BaseProtocol<BaseBean> {

    private String identifier;
    private String headImgName;
    private File headFile;

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/uploadHeadPic";
    }

    @Override
    public Map<String, String> getParamsMap() {
        // Reassigns the inherited paramsMap on every call, so values from an earlier call never
        // linger in it.
        paramsMap = new HashMap<>();
        paramsMap.put("identifier", identifier);
        paramsMap.put("headImgName", headImgName);
        return paramsMap;
    }

    @Override
    public Map<String, File> getFileParamsMap() {
        Map<String, File> fileParamsMap = new HashMap<>();
        // The file reference is stored as given, including null, without checking that the file
        // exists.
        fileParamsMap.put("headFile", headFile);
        return fileParamsMap;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setHeadImgName(String headImgName) {
        this.headImgName = headImgName;
    }

    public void setHeadFile(File headFile) {
        this.headFile = headFile;
    }
}
