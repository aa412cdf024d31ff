/*
 * Collects real name, ID number, identifier, VIN and licence plate through setters. getJson copies
 * them into a Register2Request and serialises it with the shared Gson. getUrl returns the fixed
 * endpoint that checks identifier and VIN together. All fields are read at call time, so unset
 * ones reach the request as null.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.Register2Request;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;

/**
 * 登陆之后是否绑定车(实名制)
 */
public class Register2Protocol extends BaseProtocol<BaseBean> {

    private String realName;
    private String idCardNum;
    private String identifier;
    private String vehicleVin;
    private String licencePlate;


    @Override
    public String getJson() {
        Register2Request register2Request = new Register2Request();
        register2Request.setRealName(realName);
        register2Request.setIdCardNum(idCardNum);
        register2Request.setVehicleVin(vehicleVin);
        // The credential type cannot be set here and always goes out as the string "1", the same
        // value RealNameCheckProtocol sends.
        register2Request.setCredentialsType("1");
        register2Request.setLicencePlate(licencePlate);
        register2Request.setIdentifier(identifier);
        return GsonUtil.getInstance().returnGson().toJson(register2Request);
    }

    @Override
    public String getUrl() {
        return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/checkRegisterAppWithIdentifierAndVin";
    }


    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

}
