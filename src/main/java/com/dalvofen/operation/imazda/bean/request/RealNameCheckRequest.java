/*
 * Serializable holder for a real-name check. It keeps identifier, name, credentials type and id
 * number as strings, plus three java.io.File references and three matching name strings grouped by
 * the a, b and c prefixes. The File fields hold paths, not file contents, so serializing the
 * object carries only the paths, and the files must still exist where they point when the paths
 * are read. Each of the ten fields has a plain getter and setter.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.File;
import java.io.Serializable;

public class RealNameCheckRequest implements Serializable {
    /**
     * credentialsType  证件类型
     * identifier 用于账号的内容
     * realName   车主姓名
     * idCardNum  证件号
     */

    private String identifier;
    private String realName;
    private String credentialsType;
    private String idCardNum;
    private File afileInputStream;
    private File bfileInputStream;
    private File cfileInputStream;
    private String aIdCardName;
    private String bIdCardName;
    private String cIdCardName;

    /**
     * Returns the File set by setAfileInputStream, or null. The file is not opened or checked for
     * existence here.
     */
    public File getAfileInputStream() {
        return afileInputStream;
    }

    public File getBfileInputStream() {
        return bfileInputStream;
    }

    public File getCfileInputStream() {
        return cfileInputStream;
    }

    public String getCredentialsType() {
        return credentialsType;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * The accessors for the a, b and c name fields use a lowercase letter after get and set,
     * matching the field names as written.
     */
    public String getaIdCardName() {
        return aIdCardName;
    }

    public String getbIdCardName() {
        return bIdCardName;
    }

    public String getcIdCardName() {
        return cIdCardName;
    }

    public void setAfileInputStream(File afileInputStream) {
        this.afileInputStream = afileInputStream;
    }

    public void setBfileInputStream(File bfileInputStream) {
        this.bfileInputStream = bfileInputStream;
    }

    public void setCfileInputStream(File cfileInputStream) {
        this.cfileInputStream = cfileInputStream;
    }

    public void setCredentialsType(String credentialsType) {
        this.credentialsType = credentialsType;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setaIdCardName(String aIdCardName) {
        this.aIdCardName = aIdCardName;
    }

    public void setbIdCardName(String bIdCardName) {
        this.bIdCardName = bIdCardName;
    }

    public void setcIdCardName(String cIdCardName) {
        this.cIdCardName = cIdCardName;
    }
}
