/*
 * Submits a real-name check with three document images. getFileParamsMap supplies the ID card
 * front, the ID card back and the vehicle certificate files. getParamsMap supplies their names
 * along with the real name, ID number, identifier and VIN, and getUrl returns the fixed
 * realNameCheckRegister endpoint. Both maps are built fresh on each call from fields set
 * beforehand, and getJson is not overridden.
 */
package com.dalvofen.operation.imazda.http.Protocol;

import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.http.BaseProtocol;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RealNameCheckProtocol extends BaseProtocol<BaseBean> {


	/**
	 * 身份证正面
	 */
	private File afileInputStream;
	/**
	 * 身份证反面
	 */
	private File bfileInputStream;
	/**
	 * 车辆合格证
	 */
	private File cfileInputStream;

	/**
	 * 身份证正面名字
	 */
	private String aIdCardName;
	/**
	 * 身份证反面名字
	 */
	private String bIdCardName;
	/**
	 * 车辆合格证名字
	 */
	private String cIdCardName;

	/**
	 * 真实姓名
	 */
	private String realName;

	/**
	 * 身份证号
	 */
	private String idCardNum;

	/**
	 * 证件类型 暂时传为1写死
	 */
	private String credentialsType;

	/**
	 * 用户标识
	 */
	private String identifier;

	/**
	 * 车辆vin
	 */
	private String vehicleVin;

	@Override
	public Map<String, File> getFileParamsMap() {
		Map<String, File> map = new HashMap<>();

		// All three keys are always present, even for a file that was never set, because the map
		// is filled without null checks. QuestionsProtocol, by contrast, skips null images.
		map.put("afileInputStream", afileInputStream);
		map.put("bfileInputStream", bfileInputStream);
		map.put("cfileInputStream", cfileInputStream);

		return map;
	}

	@Override
	public Map<String, String> getParamsMap() {
		// This replaces the inherited paramsMap field with a new map on every call, so entries
		// from an earlier call never carry over.
		paramsMap = new HashMap<>();

		paramsMap.put("aIdCardName", aIdCardName);
		paramsMap.put("bIdCardName", bIdCardName);
		paramsMap.put("cIdCardName", cIdCardName);
		paramsMap.put("realName", realName);
		paramsMap.put("idCardNum", idCardNum);
		paramsMap.put("credentialsType", "1");
		paramsMap.put("identifier", identifier);
		// Unset fields are stored as null values, which HashMap accepts.
		paramsMap.put("vehicleVin", vehicleVin);

		return paramsMap;
	}

	@Override
	public String getUrl() {
		return "https://api.example:8443/mazda-prod/mobile-api/accountMazda/realNameCheckRegister";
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

	public void setaIdCardName(String aIdCardName) {
		this.aIdCardName = aIdCardName;
	}

	public void setbIdCardName(String bIdCardName) {
		this.bIdCardName = bIdCardName;
	}

	public void setcIdCardName(String cIdCardName) {
		this.cIdCardName = cIdCardName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setIdCardNum(String idCardNum) {
		this.idCardNum = idCardNum;
	}

	public void setCredentialsType(String credentialsType) {
		this.credentialsType = credentialsType;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setVehicleVin(String vehicleVin) {
		this.vehicleVin = vehicleVin;
	}
}
