/*
 * Sets a password during registration and binds a vehicle. Setters store the identifier, plain
 * password, phone ID, VIN and licence plate. getJson hashes the password and serialises everything
 * in a RegisterPasdRequset with the shared Gson, and getUrl returns the fixed setPasswordRegister
 * endpoint. The getters return the stored fields as set, so getCredential gives the unhashed
 * value.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.request.RegisterPasdRequset;
import com.dalvofen.operation.imazda.http.BaseProtocol;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.SecurityUtils;

/**
 * 注册绑定车辆
 */
public class RegisterPasdProtocol extends BaseProtocol<BaseBean> {


	private String identifier;
	private String credential;
	private String authsType;
	private String phoneId;
	private String osType;
	private String vehicleVin;
	private String licencePlate;

	public String getAuthsType() {
		return authsType;
	}

	public String getCredential() {
		return credential;
	}

	public String getIdentifier() {
		return identifier;
	}

	@Override
	public String getJson() {
		RegisterPasdRequset registerPasdRequset = new RegisterPasdRequset();
		registerPasdRequset.setIdentifier(identifier);
		// The hash is taken here, so credential must hold the plain password. This is the same
		// SecurityUtils.md5 step LoginProtocol applies to its password.
		registerPasdRequset.setCredential(SecurityUtils.md5(credential));
		// Auth type and OS type are written as the fixed ints 1 and 2, the same values
		// LoginProtocol sends.
		registerPasdRequset.setAuthsType(1);
		registerPasdRequset.setPhoneId(phoneId);
		registerPasdRequset.setOsType(2);
		registerPasdRequset.setVehicleVin(vehicleVin);
		registerPasdRequset.setLicencePlate(licencePlate);
		return GsonUtil.getInstance().returnGson().toJson(registerPasdRequset);
	}

	public String getLicencePlate() {
		return licencePlate;
	}

	public String getOsType() {
		return osType;
	}

	public String getPhoneId() {
		return phoneId;
	}

	@Override
	public String getUrl() {
		return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/setPasswordRegister";
	}

	public String getVehicleVin() {
		return vehicleVin;
	}

	public void setAuthsType(String AuthsType) {
		this.authsType = AuthsType;
	}

	public void setCredential(String credential) {
		this.credential = credential;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setLicencePlate(String licencePlate) {
		this.licencePlate = licencePlate;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setVehicleVin(String vehicleVin) {
		this.vehicleVin = vehicleVin;
	}

}
