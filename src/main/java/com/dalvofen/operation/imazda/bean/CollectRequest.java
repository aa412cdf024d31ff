/*
 * Pairs the inherited respCode and respMsg with a plain string data payload.
 */
package com.dalvofen.operation.imazda.bean;

public class CollectRequest extends BaseBean{

    public String data;
}
