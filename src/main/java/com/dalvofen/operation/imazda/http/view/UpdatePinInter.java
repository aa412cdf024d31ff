/*
 * Both callbacks take no arguments, so listeners learn only which outcome happened.
 */
package com.dalvofen.operation.imazda.http.view;


/**
 * 用来接收修改PIN码的结果
 */
public interface UpdatePinInter {
    void updatePinSuccese();

    void updatePinFailed();
}
