/*
 * Holds the respCode and respMsg pair that the response beans extending it inherit, mapped by Gson
 * to the annotated JSON names.
 */
package com.dalvofen.operation.imazda.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseBean implements Serializable {
	@SerializedName("respCode")
	public int respCode;
	@SerializedName("respMsg")
	public String respMsg;
}
