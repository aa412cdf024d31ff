/*
 * Success gets only a ContactPersonBean, and failure carries no response or exception.
 */
package com.dalvofen.operation.imazda.http.view;

import com.dalvofen.operation.imazda.bean.ContactPersonBean;

public interface ContactPersonInter {
    void updateContactPersonSuccess(ContactPersonBean bean);

    void updateContactPersonFail();
}
