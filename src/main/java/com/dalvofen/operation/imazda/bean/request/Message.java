/*
 * Serializable holder for a message title and a push date, both plain strings that stay null until
 * their setters run. The date is not parsed or checked.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class Message implements Serializable {
    private String messageTitle;
    private String messagePushDate;

    public String getMessagePushDate() {
        return messagePushDate;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessagePushDate(String messagePushDate) {
        this.messagePushDate = messagePushDate;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }
}
