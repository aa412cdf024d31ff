/*
 * Submits a feedback entry. Text fields go out through getParamsMap, and up to four image files go
 * out through getFileParamsMap; both are filled from values the caller sets beforehand. getUrl
 * returns the fixed commitQuestions endpoint, and getJson is not overridden. Both maps are rebuilt
 * on every call, so they reflect the field values at that moment.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 提交意见与问题
 */
public class QuestionsProtocol extends BaseProtocol<BaseBean> {

    /**
     *问题与意见描述
     */
    private String opinionDescribe;
    /**
     * 回复的电话号码
     */
    private String telephone;
    /**
     *使用者
     */
    private String person;
    /**
     *来自
     */
    private int comefrom;
    /**
     * 照片ID1
     */
    private String picNameA;
    /**
     * 照片ID2
     */
    private String picNameB;
    /**
     * 照片ID3
     */
    private String picNameC;
    /**
     * 照片ID4
     */
    private String picNameD;

    /**
     * 图片1
     */
    private File imgAStream;
    /**
     * 图片2
     */
    private File imgBStream;
    /**
     * 图片3
     */
    private File imgCStream;
    /**
     * 图片4
     */
    private File imgDStream;

    @Override
    public Map<String, File> getFileParamsMap() {
        // Only images that were set are added, so four null files yield an empty map, and each key
        // can appear at most once.
        Map<String, File> fileParamsMap = new HashMap<String, File>();
        if (imgAStream!=null)fileParamsMap.put("imgAStream",imgAStream);
        if (imgBStream!=null)fileParamsMap.put("imgBStream",imgBStream);
        if (imgCStream!=null)fileParamsMap.put("imgCStream",imgCStream);
        if (imgDStream!=null)fileParamsMap.put("imgDStream",imgDStream);
        return fileParamsMap;
    }

    @Override
    public Map<String, String> getParamsMap() {
        // This assigns the inherited paramsMap field, not a local variable, and replaces whatever
        // map it held before with a fresh one.
        paramsMap = new HashMap<>();
        // Unlike the file map, every text key is put even when its value is null, since HashMap
        // accepts null values.
        paramsMap.put("opinionDescribe",opinionDescribe);
        paramsMap.put("telephone",telephone);
        paramsMap.put("person",person);
        // The int field is turned into text by string concatenation. For example, 3 becomes "3",
        // and an unset value becomes "0".
        paramsMap.put("comefrom",comefrom+"");
        paramsMap.put("picNameA",picNameA);
        paramsMap.put("picNameB",picNameB);
        paramsMap.put("picNameC",picNameC);
        paramsMap.put("picNameD",picNameD);
        return paramsMap;
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/questionFeedback/commitQuestions";
    }

    public void setOpinionDescribe(String opinionDescribe) {
        this.opinionDescribe = opinionDescribe;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setComefrom(int comefrom) {
        this.comefrom = comefrom;
    }

    public void setPicNameA(String picNameA) {
        this.picNameA = picNameA;
    }

    public void setPicNameB(String picNameB) {
        this.picNameB = picNameB;
    }

    public void setPicNameC(String picNameC) {
        this.picNameC = picNameC;
    }

    public void setPicNameD(String picNameD) {
        this.picNameD = picNameD;
    }

    public void setImgAStream(File imgAStream) {
        this.imgAStream = imgAStream;
    }

    public void setImgBStream(File imgBStream) {
        this.imgBStream = imgBStream;
    }

    public void setImgCStream(File imgCStream) {
        this.imgCStream = imgCStream;
    }

    public void setImgDStream(File imgDStream) {
        this.imgDStream = imgDStream;
    }
}
