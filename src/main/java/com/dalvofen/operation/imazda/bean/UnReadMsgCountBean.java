/*
 * data is a String rather than a number, so a caller must parse the count.
 */
package com.dalvofen.operation.imazda.bean;

/**
 * 查询未读消息数
 */
public class UnReadMsgCountBean extends BaseBean {

   public String data;

}
