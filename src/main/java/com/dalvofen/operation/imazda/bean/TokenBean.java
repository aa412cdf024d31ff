/*
 * Holds token fields under snake_case names, with expires_in as an int. It extends no base class.
 */
package com.dalvofen.operation.imazda.bean;

/**
 * Token返回格式
 */
public class TokenBean {

    public String access_token;
    public String token_type;
    public String refresh_token;
    public int expires_in;

}
